/*
 * Shows a grid of favorites and opens a playlist screen when a playlist is selected. The
 * constructor sets up a lazily resolved KidsFavoriteViewModel scoped to this fragment.
 * onCreateView builds the grid binding. onViewCreated focuses the grid and, on TV devices only,
 * starts FavoriteVideoContentLoader on the IO dispatcher. onViewReady observes contentLiveData
 * through FavoritesStateObserver, which fills the grid with an adapter that reports selections
 * back to this fragment.
 */
package app.kids.favorites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;

import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.kids_mode.favorite.view_model.KidsFavoriteViewModel;

import app.ui.binding.GridFrameBinding;

import app.kids.movie.content.listener.MovieSeriesSelectListener;
import app.kids.movie.content.listener.PlaylistSelectListener;
import app.kids.morecontent.portrait.MoreKidsFragment;
import app.kids.favorite.content.FavoriteVideoContentLoader;
import app.store.more.fetch.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class KidsFavoritesFragment extends BaseInjectedFragment implements PlaylistSelectListener, MovieSeriesSelectListener {
    public static final int defaultFlag;
    /**
     * Set in onCreateView; onViewCreated and FavoritesStateObserver throw if they run before that.
     */
    public GridFrameBinding binding;
    public final Lazy viewModel$delegate;

    @Override
    public void onPlaylistSelected(PlaylistKidsContent playlistKidsContent, boolean z) {
        // The new fragment gets an empty argument Bundle and is shown in kidsMainFragmentContainer
        // through hideAndAdd.
        MoreKidsFragment moreKidsFragment = new MoreKidsFragment();
        moreKidsFragment.setArguments(new Bundle());
        hideAndAdd(moreKidsFragment, R.id.kidsMainFragmentContainer);
    }

    @Override
    public void onVideoContentSelected(VideoContent videoContent, boolean z) {
    }

    static {
        defaultFlag = 0;
    }

    public KidsFavoritesFragment() {
        // The view model is resolved lazily from this fragment's ViewModelStore
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        // With a null factory producer, the lazy falls back to getDefaultViewModelProviderFactory,
        // which BaseInjectedFragment routes through the injection factory. Creation extras come
        // from this fragment.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(KidsFavoriteViewModel.class), new ViewModelStoreSupplier(fragmentOwnerSupplier), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_kid_favorites, viewGroup, false);
        FrameLayout rootLayout = (FrameLayout) view;
        VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rvKidsFavorite);
        // findViewById returns null when the layout lacks rvKidsFavorite, and the exception names
        // the missing resource.
        if (gridView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rvKidsFavorite);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root serves both as the binding's root view and as its rootLayout.
        GridFrameBinding inflate = new GridFrameBinding((FrameLayout) view, rootLayout, gridView);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout root = inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GridFrameBinding gridFrameBinding = this.binding;
        if (gridFrameBinding != null) {
            VerticalGridView verticalGridView = gridFrameBinding.gridView;
            Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvKidsFavorite");
            requestFocusOn(verticalGridView);
            // When isTvDevice returns false, no load is started here.
            if (ViewUtils.isTvDevice(getActivity())) {
                KidsFavoriteViewModel kidsFavoriteViewModel = (KidsFavoriteViewModel) this.viewModel$delegate.getValue();
                Objects.requireNonNull(kidsFavoriteViewModel);
                // The coroutine runs on Dispatchers.IO in the view model's scope, so it is
                // cancelled when the view model is cleared, not when the view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(kidsFavoriteViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavoriteVideoContentLoader(kidsFavoriteViewModel, null));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Observing with the view lifecycle owner removes the observer when the view is destroyed, and
     * a recreated view registers a fresh one.
     */
    @Override
    public void onViewReady() {
        ((KidsFavoriteViewModel) this.viewModel$delegate.getValue()).contentLiveData.observe(getViewLifecycleOwner(), new FavoritesStateObserver(this));
    }
}
