/*
 * Handles taps on the favorite control, choosing a route by login and service state. A logged-out
 * user is sent to LoginActivity. With the audio service bound, the currently playing item is
 * toggled through the service, and isLoading is set so that FavoriteStateObserver toasts the state
 * that comes back. Without the service, the view model item at fragment.startPosition is favorited
 * or unfavorited by a coroutine in the view model scope, with shuffleEnabled choosing which.
 */
package app.music.list;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import app.music.favorite.coroutine.SetDisFavAMusicCoroutineKt;
import app.music.favorite.coroutine.SetFavAMusicCoroutineKt;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import com.google.android.exoplayer2.MediaItem;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlayClickListener implements View.OnClickListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onClick(View view) {
        MusicMiddleFragment fragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (ViewUtils.isLoggedIn()) {
            if (fragment.isServiceBound) {
                MusicAudioService musicAudioService = fragment.musicService;
                if (musicAudioService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mService");
                    throw null;
                }
                MediaItem currentItem = musicAudioService.getPlayer().getCurrentMediaItem();
                // Only an item whose media metadata carries extras is toggled. Otherwise nothing
                // changes: isLoading stays as it was and the button stays clickable.
                if (currentItem != null && currentItem.mediaMetadata.extras != null) {
                    // isLoading must be set before toggleFavorite so that FavoriteStateObserver
                    // treats the resulting state as a user action and shows a toast. The button
                    // stays locked until that observer unlocks it.
                    fragment.isLoading = true;
                    MainPlayerBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.shareButton.setClickable(false);
                    MusicAudioService musicAudioService2 = fragment.musicService;
                    if (musicAudioService2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mService");
                        throw null;
                    }
                    musicAudioService2.toggleFavorite(currentItem);
                }
            } else {
                MainPlayerBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button is locked before the id is looked up. If the id is null, no request
                // is launched and this path leaves the button unclickable.
                binding.shareButton.setClickable(false);
                // True sends the unfavorite request and false sends the favorite one, both for the
                // id at startPosition with a ContentActivityRequest of "favorite".
                if (fragment.shuffleEnabled) {
                    if (ViewUtils.isLoggedIn()) {
                        ContentActivityRequest contentActivityRequest = new ContentActivityRequest("favorite");
                        Number id = fragment.getViewModel().items.get(fragment.startPosition).getId();
                        if (id != null) {
                            long longValue = id.longValue();
                            MusicMiddleViewModel model = fragment.getViewModel();
                            Objects.requireNonNull(model);
                            Intrinsics.checkNotNullParameter(contentActivityRequest, "request");
                            // The request runs on Dispatchers.IO inside the view model's scope, so
                            // it is tied to the view model's lifetime rather than the fragment's,
                            // and the click returns before the request completes.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SetDisFavAMusicCoroutineKt.setDisFavAMusic(model, longValue, contentActivityRequest, continuation));
                        }
                    }
                } else if (ViewUtils.isLoggedIn()) {
                    ContentActivityRequest contentActivityRequest2 = new ContentActivityRequest("favorite");
                    Number id2 = fragment.getViewModel().items.get(fragment.startPosition).getId();
                    if (id2 != null) {
                        long longValue = id2.longValue();
                        MusicMiddleViewModel model = fragment.getViewModel();
                        Objects.requireNonNull(model);
                        Intrinsics.checkNotNullParameter(contentActivityRequest2, "request");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SetFavAMusicCoroutineKt.setFavAMusic(model, longValue, contentActivityRequest2, continuation));
                    }
                }
            }
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        }
    }

    public PlayClickListener(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
