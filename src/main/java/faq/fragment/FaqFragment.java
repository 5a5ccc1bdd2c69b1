/*
 * Shows a paged FAQ list in a single-column vertical grid with a loading animation. onCreateView
 * builds the view binding, onViewCreated focuses the loader and attaches a FaqScrollListener, and
 * onViewReady subscribes a FaqStateObserver to the view model's faqs data. The observer fills or
 * extends the adapter and updates totalCount and loading. The scroll listener reads those two
 * fields to decide when to ask the view model for the next page. Dependency injection and the view
 * model factory come from InjectableFragment.
 */
package faq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.faq.view_model.FaqViewModel;


import app.ui.binding.AnimatedGridBinding;
import faq.adapter.FaqAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class FaqFragment extends InjectableFragment {

    /**
     * Set in onCreateView and read without null checks by onViewCreated, the observer and the
     * scroll path, so those must run only after the view exists.
     */
    @Nullable
    public AnimatedGridBinding binding;

    @Nullable
    public FaqAdapter adapter;

    public final Lazy viewModelLazy;

    /**
     * Value of the view model's currentPage that marks the first page, for which the observer
     * creates a new adapter instead of appending.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Total number of FAQs reported by the last successful result; the scroll listener stops
     * paging once the adapter holds this many.
     */
    public long totalCount;

    /**
     * True from a Loading result until a Success or Error result; while it is set, scrolling
     * requests no further pages.
     */
    public boolean loading;

    public FaqFragment() {
        // The view model is created lazily on the first getViewModel call and kept in this
        // fragment's own ViewModelStore; the null factory producer leaves the factory to
        // getDefaultViewModelProviderFactory, which InjectableFragment wraps.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FaqViewModel.class), new FaqViewModelStoreProvider(new FaqOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    }

    public final FaqViewModel getViewModel() {
        return (FaqViewModel) this.viewModelLazy.getValue();
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_faq, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id of the view looked up last, reported when it is missing
        int id = R.id.loaderFaq;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loaderFaq);
        if (loader != null) {
            id = R.id.rvFaq;
            VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rvFaq);
            if (gridView != null) {
                AnimatedGridBinding inflated = new AnimatedGridBinding((ConstraintLayout) view, constraintLayout, loader, gridView);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
                this.binding = inflated;
                ConstraintLayout root = inflated.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        LottieAnimationView loader = this.binding.animation;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderFaq");
        // The loader holds focus until a successful result moves focus to the grid.
        requestFocusOn(loader);

        AnimatedGridBinding binding = this.binding;
        final VerticalGridView rvTickets = binding.gridView;
        // The layout manager is read once here and kept by the scroll listener, so a later
        // replacement would not be seen by it.
        RecyclerView.LayoutManager layoutManager = rvTickets.getLayoutManager();
        binding.gridView.setNumColumns(1);
        rvTickets.addOnScrollListener(
                new FaqScrollListener(this, layoutManager)
        );
    }

    @Override
    public void onViewReady() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // observer is not called against a view that is gone.
        getViewModel().faqs.observe(
                getViewLifecycleOwner(),
                new FaqStateObserver(this)
        );
    }

    /**
     * Supplies the fragment itself as the owner whose ViewModelStore keeps the view model.
     */
    public static final class FaqOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

        private final Fragment fragment;

        public FaqOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Fragment invoke() {
            return fragment;
        }
    }

    public static final class FaqViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        private final Function0<Fragment> ownerProducer;

        public FaqViewModelStoreProvider(Function0<Fragment> ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public ViewModelStore invoke() {
            // The owner is cast to ViewModelStoreOwner, which every androidx Fragment implements.
            final ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }
}
