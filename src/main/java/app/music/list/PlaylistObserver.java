/*
 * Applies each state of a playlist page request to the fragment. On Success each PlaylistItem
 * becomes a MusicContentParcelable. The items go to the bound audio service when there is one, and
 * to the view model in every case except an empty first page, which shows the music_no_item text
 * instead. An unbound first page, where the view model's playListId is 0, takes totalCount from
 * the response and calls showContent; the other cases refresh the adapter. canLoadMore is cleared
 * while Loading and set again on Success or Error, and favOffset is copied from playListId on each
 * Success.
 */
package app.music.list;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.GetPlaylistResponse;
import com.fennolin.torletra.data.model.remote.response.PlaylistItem;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PlaylistObserver implements Observer {

    public final MusicMiddleFragment fragment;

    public PlaylistObserver(MusicMiddleFragment musicMiddleFargment) {
        this.fragment = musicMiddleFargment;
    }

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Result result = (Result) o;
        int i = fragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            // favOffset takes playListId before the items are built, so appendItems below receives
            // that value as its offset.
            fragment.favOffset = fragment.getViewModel().playListId;
            MainPlayerBinding mainPlayerBinding = fragment.binding;
            if (mainPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = mainPlayerBinding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView);
            // Set before the payload is checked, so loading is re-enabled even when the response
            // or its entities are null.
            fragment.canLoadMore = true;
            ArrayList<MusicContentParcelable> items = new ArrayList<>();
            GetPlaylistResponse getPlaylistResponse = (GetPlaylistResponse) ((Result.Success) result).data;
            if (getPlaylistResponse != null) {
                List<PlaylistItem> entities = getPlaylistResponse.getEntities();
                if (entities != null) {
                    // Only an empty first page shows the empty message. An empty later page goes
                    // through the loop with nothing to add and still refreshes the adapter.
                    if (fragment.getViewModel().playListId == 0 && entities.isEmpty()) {
                        MainPlayerBinding mainPlayerBinding2 = fragment.binding;
                        if (mainPlayerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView lottieAnimationView2 = mainPlayerBinding2.emptyAnimation;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.emptyAnimation");
                        ViewUtils.hide(lottieAnimationView2);
                        MainPlayerBinding mainPlayerBinding3 = fragment.binding;
                        if (mainPlayerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The message is set before it is made visible, and the early return skips
                        // all list and service updates.
                        mainPlayerBinding3.regularSubText.setText(fragment.getString(R.string.music_no_item));
                        MainPlayerBinding mainPlayerBinding4 = fragment.binding;
                        if (mainPlayerBinding4 != null) {
                            mainPlayerBinding4.regularSubText.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        for (PlaylistItem playlistItem : entities) {
                            MusicContentParcelable musicContentParcelable = new MusicContentParcelable();
                            Bundle bundle = new Bundle();
                            // link and fileLink are always set to an empty string; the other
                            // fields depend on the item.
                            bundle.putString("fileLink", "");
                            musicContentParcelable.setLink("");
                            // Each field is copied only when present, so a null id, image,
                            // duration, name or agents list leaves the parcelable's default and
                            // adds no bundle key.
                            Number id = playlistItem.getId();
                            if (id != null) {
                                long longValue = id.longValue();
                                AppHelpers.setIdAndPutLong(longValue, musicContentParcelable, bundle, "id", longValue);
                            }
                            String imageUrl = playlistItem.getImageUrl();
                            if (imageUrl != null) {
                                musicContentParcelable.setImageUrl(imageUrl);
                                bundle.putString("image", imageUrl);
                            }
                            Number duration = playlistItem.getDuration();
                            if (duration != null) {
                                // intValue drops any fraction, so a duration of 212.7 is stored as
                                // 212.
                                int intValue = duration.intValue();
                                AppHelpers.setDurationAndPutInt(intValue, musicContentParcelable, bundle, "duration", intValue);
                            }
                            String nameFa = playlistItem.getNameFa();
                            if (nameFa != null) {
                                musicContentParcelable.setName(nameFa);
                                bundle.putString("name", nameFa);
                            }
                            List<PersonParcelable> agents = playlistItem.getAgents();
                            if (agents != null) {
                                musicContentParcelable.setAgents(agents);
                                // artist is the first agent's name, or an empty string when the
                                // agents list is empty.
                                bundle.putString("artist", !agents.isEmpty() ? agents.get(0).getName() : "");
                            }
                            items.add(musicContentParcelable);
                        }
                        // After a bound service receives the items, control falls through to
                        // addItems and refreshAdapter below; only the unbound first page takes the
                        // showContent path and returns.
                        if (fragment.isServiceBound) {
                            MusicAudioService musicAudioService = fragment.musicService;
                            if (musicAudioService != null) {
                                musicAudioService.appendItems(items, fragment.favOffset);
                            } else {
                                // If the bound flag is set but no service is stored, this throws
                                // UninitializedPropertyAccessException under the name mService.
                                Intrinsics.throwUninitializedPropertyAccessException("mService");
                                throw null;
                            }
                        } else if (fragment.getViewModel().playListId == 0) {
                            Number count = getPlaylistResponse.getCount();
                            if (count != null) {
                                // totalCount is read only on the unbound first page; if count is
                                // null it keeps its previous value.
                                fragment.totalCount = count.intValue();
                            }
                            fragment.getViewModel().addItems(items);
                            fragment.showContent();
                            return;
                        }
                        // Reached by the bound path and by unbound later pages, both of which
                        // append and then refresh the adapter.
                        fragment.getViewModel().addItems(items);
                        fragment.refreshAdapter();
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            // On error, loading is re-enabled and favOffset is left unchanged.
            fragment.canLoadMore = true;
            MainPlayerBinding mainPlayerBinding5 = fragment.binding;
            if (mainPlayerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = mainPlayerBinding5.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView3);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            MainPlayerBinding mainPlayerBinding6 = fragment.binding;
            if (mainPlayerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView4 = mainPlayerBinding6.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView4, "binding.emptyAnimation");
            ViewUtils.show(lottieAnimationView4);
            // canLoadMore is cleared after the animation is shown and stays false until a Success
            // or an Error arrives.
            fragment.canLoadMore = false;
        }
    }
}
