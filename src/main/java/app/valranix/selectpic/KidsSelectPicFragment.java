/*
 * Shows the child profile-picture picker: two titled image rows and a button. A
 * SelectPicKidsViewModel is scoped to this fragment, and the picture load starts when the view is
 * created. Results reach the view model's picturesToSelect LiveData, which onViewReady observes
 * with a PicsObserver that fills the rows. That observer reads the binding field set in
 * onCreateView, so onCreateView must complete first.
 */
package app.valranix.selectpic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.kids_mode.select_pic.SelectPicKidsViewModel;

import app.ui.binding.ValraNixButtonBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * فرگمنت انتخاب تصویر پروفایل کودک:
 *  - inflate کردن چیدمان و ساخت {@link ValraNixButtonBinding}.
 *  - راه‌اندازی {@link SelectPicKidsViewModel} و درخواست فهرست تصاویر.
 *  - نمایش تصاویر در دو RecyclerView از طریق {@link PicsObserver}.
 */
public final class KidsSelectPicFragment extends HiltBaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only by onCreateView, and still null if a required view is missing, because that method
     * throws before assigning it.
     */
    public ValraNixButtonBinding binding;

    /**
     * Resolved on the first getValue(); later reads return the same instance.
     */
    public final Lazy viewModel;

    public KidsSelectPicFragment() {
        // The fragment itself owns the ViewModelStore, so the view model lives as long as this
        // fragment and not only as long as its view.
        StoreOwnerSupplier storeOwnerSupplier = new StoreOwnerSupplier(this);
        Function0 storeSupplier = new ViewModelStoreSupplier(storeOwnerSupplier);
        // A null factory producer makes the lazy use getDefaultViewModelProviderFactory, which
        // HiltBaseFragment wraps with Hilt's factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectPicKidsViewModel.class), storeSupplier, this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_kids_select_pic, container, false);
        // شناسهٔ آخرین ویوی جست‌وجوشده، برای پیام خطا در صورت نبودن آن
        int id = R.id.btnKidsSelectPic;
        CustomValraNixButton modeButton = (CustomValraNixButton) view.findViewById(R.id.btnKidsSelectPic);
        if (modeButton != null) {
            id = R.id.rvKidsSelectFirstRow;
            RecyclerView firstList = (RecyclerView) view.findViewById(R.id.rvKidsSelectFirstRow);
            if (firstList != null) {
                id = R.id.rvKidsSelectSecondRow;
                RecyclerView secondList = (RecyclerView) view.findViewById(R.id.rvKidsSelectSecondRow);
                if (secondList != null) {
                    id = R.id.txtKidsSelectPicFirstRow;
                    CustomTextViewBold titleText = (CustomTextViewBold) view.findViewById(R.id.txtKidsSelectPicFirstRow);
                    if (titleText != null) {
                        id = R.id.txtKidsSelectSecondRow;
                        CustomTextViewBold subtitleText = (CustomTextViewBold) view.findViewById(R.id.txtKidsSelectSecondRow);
                        if (subtitleText != null) {
                            // Reached only when all five views exist; the cast also requires the
                            // inflated root to be a ConstraintLayout.
                            ValraNixButtonBinding binding = new ValraNixButtonBinding((ConstraintLayout) view,
                                    modeButton, firstList, secondList, titleText, subtitleText);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                            this.binding = binding;
                            ConstraintLayout root = binding.rootLayout;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Example: if rvKidsSelectSecondRow is absent, id was last set to that ID, so the message
        // ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding from onCreateView. Focus is set on the first row before any images arrive, and
     * PicsObserver requests it again after data is handled.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ValraNixButtonBinding b = binding;
        // binding is null only if onCreateView did not complete, and this branch always throws.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView firstList = b.firstList;
        Intrinsics.checkNotNullExpressionValue(firstList, "binding.rvKidsSelectFirstRow");
        requestFocusOn(firstList);

        // درخواست فهرست تصاویر در یک کوروتین
        SelectPicKidsViewModel selectPicViewModel = (SelectPicKidsViewModel) viewModel.getValue();
        // The first getValue() builds the view model through the lazy set up in the constructor.
        // The load launched next runs in viewModelScope on the main dispatcher, so it is cancelled
        // only when the view model is cleared, not when this view is destroyed.
        Objects.requireNonNull(selectPicViewModel);
        // Each run of onViewCreated starts loadPicturesToSelect again for the current view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(selectPicViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SelectPicPicturesCoroutineKt.loadPicturesToSelect(selectPicViewModel, continuation));

        // کلیک دکمه کاری انجام نمی‌دهد.
        b.valraNixButton.setOnClickListener(PicClickListener.INSTANCE);
    }

    @Override
    public void onViewReady() {
        SelectPicKidsViewModel vm = (SelectPicKidsViewModel) viewModel.getValue();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed. Each
        // call registers a new PicsObserver, and LiveData passes its current value to it once the
        // view is started.
        vm.picturesToSelect.observe(getViewLifecycleOwner(), new PicsObserver(this));
    }
}
