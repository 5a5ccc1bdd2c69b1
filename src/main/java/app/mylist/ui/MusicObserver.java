/*
 * Handles the playlist result that MyListMusicObserver requests when no music is saved. On success
 * it hides the loader. With no playlists it swaps in the empty state, moves focus to its back
 * button and wires that button to BackClickListener. With at least one playlist it adds a new
 * MyListFragment into homeFragmentContainer. On error it hides the loader and shows an error
 * dialog for the fragment. Every read of the view binding checks for null and throws an
 * uninitialized-property exception when it is unset.
 */
package app.mylist.ui;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;
import com.fennolin.torletra.tv.nl.R;

import java.util.Collection;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.SettingsScreenBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MusicObserver implements Observer {
    public final MyListMusicFragment2 fragment;

    @Override
    public final void onChanged(Object obj) {
        MyListMusicFragment2 myListHostFragment = this.fragment;
        Result result = (Result) obj;
        final int defaultRequest = MyListMusicFragment2.DEFAULT_COLUMN;
        Intrinsics.checkNotNullParameter(myListHostFragment, "this$0");
        // The loader is hidden before the null-data check. A success that carries no data still
        // removes the animation but changes nothing else.
        if (result instanceof Result.Success) {
            SettingsScreenBinding settingsScreenBinding = myListHostFragment.binding;
            if (settingsScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = settingsScreenBinding.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMyList");
            ViewUtils.hide(lottieAnimationView);
            Result.Success success = (Result.Success) result;
            GetPlayListsResponse getListsResponse = (GetPlayListsResponse) success.data;
            if (getListsResponse == null) {
                return;
            }
            // A null playlists collection counts as empty. A response with zero playlists and one
            // whose getPlaylists returns null take the same empty-state path.
            Collection playlists = getListsResponse.getPlaylists();
            if (playlists == null || playlists.isEmpty()) {
                // Nothing saved at all: show the empty state with a back button
                SettingsScreenBinding settingsScreenBinding2 = myListHostFragment.binding;
                if (settingsScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // INVISIBLE keeps the section's space
                // in the layout.
                settingsScreenBinding2.thirdSection.setVisibility(View.INVISIBLE);
                SettingsScreenBinding settingsScreenBinding3 = myListHostFragment.binding;
                if (settingsScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // thirdSection goes invisible while secondSection becomes visible, so the list
                // area is replaced by the empty state.
                settingsScreenBinding3.secondSection.setVisibility(View.VISIBLE);
                SettingsScreenBinding settingsScreenBinding4 = myListHostFragment.binding;
                if (settingsScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CustomButtonMedium customButtonMedium = settingsScreenBinding4.primaryButton;
                Intrinsics.checkNotNullExpressionValue(customButtonMedium, "binding.btnMyListBack");
                // The back button receives focus first. The next step gives it a
                // BackClickListener, which forwards clicks to the fragment listener's onBack.
                myListHostFragment.requestFocusOn(customButtonMedium);
                SettingsScreenBinding settingsScreenBinding5 = myListHostFragment.binding;
                if (settingsScreenBinding5 != null) {
                    settingsScreenBinding5.primaryButton.setOnClickListener(new BackClickListener(myListHostFragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Any non-empty playlist collection hands the screen to a new MyListFragment,
                // started with an empty arguments Bundle.
                MyListFragment myListFragment = new MyListFragment();
                myListFragment.setArguments(new Bundle());
                myListHostFragment.addFragment(myListFragment, R.id.homeFragmentContainer);
            }
        } else if (result instanceof Result.Error) {
            SettingsScreenBinding settingsScreenBinding6 = myListHostFragment.binding;
            if (settingsScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = settingsScreenBinding6.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderMyList");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            // The error's code, response body and exception all go to DialogHelper, which builds
            // the dialog for this fragment.
            DialogHelper.showErrorForFragment(myListHostFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
        }
    }

    public MusicObserver(final MyListMusicFragment2 myListHostFragment) {
        this.fragment = myListHostFragment;
    }
}
