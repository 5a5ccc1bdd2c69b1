/*
 * Screen that shows a six-column grid of image cards through MoreKidsAdapter. onCreateView
 * inflates the layout and builds the binding from the loader, grid and title views. onViewCreated,
 * which runs after it, fills the adapter with a fixed list and passes the grid to requestFocusOn.
 * The view model is created lazily in the fragment's own store.
 */
package app.kids.morecontent.portrait;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import app.ui.binding.GridScreenBinding2;
import app.ui.common.BaseFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.kids_mode.movie.MovieKidsViewModel;


import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MoreKidsFragment extends BaseFragment {

    /**
     * createViewModelLazy gets the store from ViewModelStoreProvider, which asks OwnerProvider for
     * this fragment, and the creation extras from the fragment's defaults. The null factory
     * producer keeps the default factory. Nothing is created until the value is first read.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieKidsViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);

    /**
     * Assigned in onCreateView and read in onViewCreated.
     */
    public GridScreenBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View inflate = layoutInflater.inflate(R.layout.fragment_kids_more_portrait_content, viewGroup, false);

        // id tracks the lookup in progress, so the exception after the checks names the first view
        // the layout lacks.
        int id = R.id.loaderMorePortraitContentKids;
        LottieAnimationView loader = (LottieAnimationView) inflate.findViewById(R.id.loaderMorePortraitContentKids);
        if (loader != null) {
            id = R.id.rvMorePortraitContentKids;
            VerticalGridView gridView = (VerticalGridView) inflate.findViewById(R.id.rvMorePortraitContentKids);
            if (gridView != null) {
                id = R.id.txtMorePortraitContentKidsTitle;
                CustomTextViewBold titleView = (CustomTextViewBold) inflate.findViewById(R.id.txtMorePortraitContentKidsTitle);
                if (titleView != null) {
                    GridScreenBinding2 bind = new GridScreenBinding2((ConstraintLayout) inflate, loader, gridView, titleView);
                    Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");

                    this.binding = bind;
                    ConstraintLayout root = bind.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Fifteen entries, all the same address.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");
        arrayList.add("https://api.content.example/assets/screenshot/10029360?number=1");

        MoreKidsAdapter moreKidsAdapter = new MoreKidsAdapter(arrayList);
        // binding is read three times and each read is null-checked. Any failure throws
        // UninitializedPropertyAccessException naming binding, and the following throw null is
        // never reached because that call always throws.
        GridScreenBinding2 bind = this.binding;
        if (bind != null) {
            // With fifteen items and six columns, the grid shows rows of 6, 6 and 3.
            bind.verticalList.setNumColumns(6);
            GridScreenBinding2 gridScreenBinding2 = this.binding;
            if (gridScreenBinding2 != null) {
                gridScreenBinding2.verticalList.setAdapter(moreKidsAdapter);
                GridScreenBinding2 gridScreenBinding22 = this.binding;
                if (gridScreenBinding22 != null) {
                    VerticalGridView verticalGridView = gridScreenBinding22.verticalList;
                    Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvMorePortraitContentKids");
                    requestFocusOn(verticalGridView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
