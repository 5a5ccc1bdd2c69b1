/*
 * Applies each state of a recommendations request to the fragment, along the same lines as the
 * playlist observer, but without an empty-list message and without touching favOffset on Success.
 * Success maps every field present on each RecommendsItem, sends the items to the bound service
 * when there is one, and updates the view model and the list. The view model's recommenderCount
 * decides whether the list is shown in full or only refreshed. Error re-enables loading, lowers
 * favOffset by pageSize and opens the error dialog, and Loading disables loading and shows the
 * emptyAnimation view.
 */
package app.music.list;

import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.GetMusicRecommenderResponse;
import com.fennolin.torletra.data.model.remote.response.RecommendsItem;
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

// Observer for recommended songs. It maps the songs to parcelables and hands them to the player service and the list.
public final class RecommendsObserver implements Observer {

    /**
     * Keeps the fragment whose binding, counters and service each handled state uses.
     */
    public RecommendsObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }

    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Result result = (Result) o;
        int i = fragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            MainPlayerBinding mainPlayerBinding = fragment.binding;
            if (mainPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = mainPlayerBinding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView);
            // Re-enabled before the payload is checked, so a null response or a null recommends
            // list still leaves loading enabled.
            fragment.canLoadMore = true;
            ArrayList<MusicContentParcelable> items = new ArrayList<>();
            GetMusicRecommenderResponse getMusicRecommenderResponse = (GetMusicRecommenderResponse) ((Result.Success) result).data;
            if (getMusicRecommenderResponse != null) {
                List<RecommendsItem> recommends = getMusicRecommenderResponse.getRecommends();
                if (recommends != null) {
                    for (RecommendsItem recommendsItem : recommends) {
                        MusicContentParcelable musicContentParcelable = new MusicContentParcelable();
                        Bundle bundle = new Bundle();
                        // link and fileLink are always an empty string; every other field is
                        // copied only when the item has it.
                        bundle.putString("fileLink", "");
                        musicContentParcelable.setLink("");
                        Number id = recommendsItem.getId();
                        // A null value skips both the parcelable setter and the bundle key,
                        // leaving the parcelable's default.
                        if (id != null) {
                            long longValue = id.longValue();
                            AppHelpers.setIdAndPutLong(longValue, musicContentParcelable, bundle, "id", longValue);
                        }
                        String imageUrl = recommendsItem.getImageUrl();
                        if (imageUrl != null) {
                            musicContentParcelable.setImageUrl(imageUrl);
                            bundle.putString("image", imageUrl);
                        }
                        Number duration = recommendsItem.getDuration();
                        if (duration != null) {
                            // intValue truncates toward zero, so a duration of 180.9 becomes 180.
                            int intValue = duration.intValue();
                            AppHelpers.setDurationAndPutInt(intValue, musicContentParcelable, bundle, "duration", intValue);
                        }
                        String nameFa = recommendsItem.getNameFa();
                        if (nameFa != null) {
                            musicContentParcelable.setName(nameFa);
                            bundle.putString("name", nameFa);
                        }
                        List<PersonParcelable> agents = recommendsItem.getAgents();
                        if (agents != null) {
                            musicContentParcelable.setAgents(agents);
                            // artist is the first agent's name, or an empty string when there are
                            // no agents.
                            bundle.putString("artist", !agents.isEmpty() ? agents.get(0).getName() : "");
                        }
                        items.add(musicContentParcelable);
                    }
                    // A bound service receives the items with favOffset as the offset, and control
                    // then still falls through to addItems and refreshAdapter below.
                    if (fragment.isServiceBound) {
                        MusicAudioService musicAudioService = fragment.musicService;
                        if (musicAudioService != null) {
                            musicAudioService.appendItems(items, fragment.favOffset);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mService");
                            throw null;
                        }
                    } else if (fragment.getViewModel().recommenderCount == 0) {
                        Number count = getMusicRecommenderResponse.getCount();
                        if (count != null) {
                            // totalCount is one more than the reported count; for example, a count
                            // of 24 gives 25. A null count leaves the previous total.
                            fragment.totalCount = count.intValue() + 1;
                        }
                        fragment.getViewModel().addItems(items);
                        fragment.showContent();
                        return;
                    }
                    // Reached by the bound path and by unbound responses after the first; an empty
                    // recommends list still gets here and refreshes the adapter.
                    fragment.getViewModel().addItems(items);
                    fragment.refreshAdapter();
                }
            }
        } else if (result instanceof Result.Error) {
            fragment.canLoadMore = true;
            MainPlayerBinding mainPlayerBinding2 = fragment.binding;
            if (mainPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = mainPlayerBinding2.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView2);
            // favOffset drops by one pageSize on failure; for example, 40 with a pageSize of 20
            // becomes 20.
            fragment.favOffset -= fragment.pageSize;
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Cleared before the animation shows; the playlist observer does the same two steps in
            // the other order and ends in the same state.
            fragment.canLoadMore = false;
            MainPlayerBinding mainPlayerBinding3 = fragment.binding;
            if (mainPlayerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = mainPlayerBinding3.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.emptyAnimation");
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
