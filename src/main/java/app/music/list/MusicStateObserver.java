/*
 * Consumes paged Results for the fragment's my-list music and keeps the paging flags, the player
 * queue and the on-screen list in step. Loading shows emptyAnimation and clears canLoadMore while
 * a request is in flight. Success or error hides the animation and sets canLoadMore again. A
 * successful page is turned entity by entity into MusicContentParcelable objects, which go to the
 * bound service, to the view model and to the screen through refreshAdapter. An error moves
 * favOffset back by pageSize.
 */
package app.music.list;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.others.my_list.MusicContent;
import com.fennolin.torletra.data.model.others.my_list.MusicEntity;
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

import java.util.ArrayList;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MusicStateObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Result result = (Result) o;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            // The list is built fresh for each success, so the queue and the view model receive
            // only this page's items, in the order of data.getEntities().
            ArrayList<MusicContentParcelable> list = new ArrayList<>();
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView);
            // canLoadMore is set true even when data is null, so an empty success still reopens
            // paging without adding anything.
            fragment.canLoadMore = true;
            MyListMusicResponse data = (MyListMusicResponse) ((Result.Success) result).data;
            if (data != null) {
                for (MusicEntity entity : data.getEntities()) {
                    // Every entity yields one parcelable, even when its content is null. Each
                    // field below is copied only when both the content and that value are
                    // non-null; otherwise the parcelable keeps what its constructor gave it.
                    MusicContentParcelable parcelable = new MusicContentParcelable();
                    parcelable.setLink("");
                    MusicContent content = entity.getContent();
                    if (content != null) {
                        Number id = content.getId();
                        if (id != null) {
                            parcelable.setId(id.longValue());
                        }
                    }
                    MusicContent content1 = entity.getContent();
                    if (content1 != null) {
                        String imageUrl = content1.getImageUrl();
                        if (imageUrl != null) {
                            parcelable.setImageUrl(imageUrl);
                        }
                    }
                    MusicContent content2 = entity.getContent();
                    if (content2 != null) {
                        Number duration = content2.getDuration();
                        if (duration != null) {
                            // Number.intValue narrows the duration, so a value beyond the int
                            // range wraps instead of failing.
                            parcelable.setDuration(duration.intValue());
                        }
                    }
                    MusicContent content3 = entity.getContent();
                    if (content3 != null) {
                        String nameFa = content3.getNameFa();
                        if (nameFa != null) {
                            // The displayed name comes from getNameFa, so content without it gives
                            // a parcelable with no name set.
                            parcelable.setName(nameFa);
                        }
                    }
                    MusicContent content4 = entity.getContent();
                    if (content4 != null) {
                        ArrayList<PersonParcelable> agents = content4.getAgents();
                        if (agents != null) {
                            parcelable.setAgents(agents);
                        }
                    }
                    list.add(parcelable);
                }
                // Items reach the player queue only while the service is bound, appended at
                // favOffset. The page is appended to the view model items either way, before
                // refreshAdapter runs.
                if (fragment.isServiceBound) {
                    MusicAudioService musicAudioService = fragment.musicService;
                    if (musicAudioService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mService");
                        throw null;
                    }
                    musicAudioService.appendItems(list, fragment.favOffset);
                }
                // An empty entity list still reaches appendItems, addItems and refreshAdapter,
                // each with an empty list.
                fragment.getViewModel().addItems(list);
                fragment.refreshAdapter();
            }
        } else if (result instanceof Result.Error) {
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView2);
            // Example: with pageSize 20, a failure while favOffset is 40 leaves favOffset at 20.
            // The offset steps back one page, and the items already on screen are left untouched.
            fragment.favOffset -= fragment.pageSize;
            fragment.canLoadMore = true;
        } else if (result instanceof Result.Loading) {
            // Here emptyAnimation serves as the loading indicator. It is shown on Loading and
            // hidden again on both success and error.
            fragment.canLoadMore = false;
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.emptyAnimation");
            ViewUtils.show(lottieAnimationView3);
        }
    }

    public MusicStateObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
