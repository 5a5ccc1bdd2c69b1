/*
 * Handles the saved-music result for MyListMusicFragment2 and decides what the screen shows next.
 * With at least one music entity, it hides the loader and adds a MyListFragment to
 * homeFragmentContainer. With none, and a network available, it starts a playlist fetch on the
 * view model's scope using the IO dispatcher and hands the result to MusicObserver. An error hides
 * the loader and shows an error dialog, and Loading shows the loader.
 */
package app.mylist.ui;

import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.mylist.news.coroutine.MusicAllPlaylistFetchKt;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.SettingsScreenBinding;

import java.util.Collection;
import java.util.Objects;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MyListMusicObserver implements Observer {
    public final MyListMusicFragment2 fragment;

    @Override
    public final void onChanged(Object obj) {
        MyListMusicFragment2 myListHostFragment = this.fragment;
        Result result = (Result) obj;
        final int defaultRequest = MyListMusicFragment2.DEFAULT_COLUMN;
        Intrinsics.checkNotNullParameter(myListHostFragment, "this$0");
        if (result instanceof Result.Success) {
            MyListMusicResponse data = (MyListMusicResponse) ((Result.Success) result).data;
            // A success that carries no data returns without touching the loader or the views.
            if (data == null) {
                return;
            }
            Collection entities = data.getEntities();
            // Without saved music, the playlists decide whether the list is shown
            if (entities == null || entities.isEmpty()) {
                // Without a network, nothing is requested and the loader is left as it is.
                if (ViewUtils.isNetworkAvailable(myListHostFragment.getActivity())) {
                    // The view model comes from the fragment's lazy delegate. requireNonNull turns
                    // a missing instance into a NullPointerException before the launch.
                    final MyListMusicViewModel myListMusicViewModel = (MyListMusicViewModel) myListHostFragment.viewModelDelegate.getValue();
                    Objects.requireNonNull(myListMusicViewModel);
                    // A new MutableLiveData is made on each call. The coroutine is given it, and
                    // MusicObserver, registered on it below with the view's lifecycle owner,
                    // handles what it emits.
                    final MutableLiveData v = new MutableLiveData<>();
                    // launch returns at once and the observer is attached right after. LiveData
                    // delivers its latest value to an observer once that observer's lifecycle is
                    // active.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(myListMusicViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MusicAllPlaylistFetchKt.MusicAllPlaylistFetch(v, myListMusicViewModel, 1, 0, continuation));
                    v.observe(myListHostFragment.getViewLifecycleOwner(), new MusicObserver(myListHostFragment));
                }
            } else {
                SettingsScreenBinding settingsScreenBinding = myListHostFragment.binding;
                if (settingsScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = settingsScreenBinding.loadingAnimation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMyList");
                ViewUtils.hide(lottieAnimationView);
                // Saved music exists, so the list screen is shown without checking playlists.
                MyListFragment myListFragment = new MyListFragment();
                myListFragment.setArguments(new Bundle());
                myListHostFragment.addFragment(myListFragment, R.id.homeFragmentContainer);
            }
        } else if (result instanceof Result.Error) {
            SettingsScreenBinding settingsScreenBinding2 = myListHostFragment.binding;
            if (settingsScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = settingsScreenBinding2.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderMyList");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(myListHostFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // The loader is shown only here. It is hidden again on Error and on success with saved
            // music in this observer, and on the playlist path by MusicObserver.
            SettingsScreenBinding settingsScreenBinding3 = myListHostFragment.binding;
            if (settingsScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = settingsScreenBinding3.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderMyList");
            ViewUtils.show(lottieAnimationView3);
        }
    }

    public MyListMusicObserver(final MyListMusicFragment2 myListHostFragment) {
        this.fragment = myListHostFragment;
    }
}
