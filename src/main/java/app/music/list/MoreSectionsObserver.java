/*
 * Handles paged "more sections" results for the fragment's list and keeps its paging state in
 * step. A loading result sets canLoadMore to false and shows the animation. A success or an error
 * sets it back to true and hides the animation, so canLoadMore is false only while a result is
 * pending. On success, the response list is converted with Gson, the item matching the fragment's
 * contentId is dropped, and the rest are added to the view model. When the service is bound, they
 * also go to the service. An error steps favOffset back one page and opens an error dialog.
 */
package app.music.list;

import android.os.Bundle;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import app.util.AppHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Observer for the tab's "more sections" results.
 * Hands the converted items to the player service, or puts them into the list.
 */
public final class MoreSectionsObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        Result result = (Result) obj;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        // Throws a NullPointerException if the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(musicMiddleFragment, "this$0");

        if (result instanceof Result.Success) {
            MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
            if (mainPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderMusicList = mainPlayerBinding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(loaderMusicList, "binding.emptyAnimation");
            ViewUtils.hide(loaderMusicList);

            // This is re-enabled on any success, even when the body turns out to be null and
            // nothing is added.
            musicMiddleFragment.canLoadMore = true;
            ArrayList<MusicContentParcelable> musicItemsList = new ArrayList<>();

            GetTabMoreSectionsResponse body = (GetTabMoreSectionsResponse) ((Result.Success) result).data;

            if (body != null) {
                Gson jsonConverter = new Gson();
                Type type = new MusicContentListTypeToken().getType();
                new LongTypeToken();
                // body.getList() is serialized and parsed again as a list of
                // MusicContentParcelable, with the element type taken from the list type token.
                List<MusicContentParcelable> content = (List<MusicContentParcelable>) jsonConverter.fromJson(jsonConverter.toJson(body.getList()), type);

                // A null body or a null parsed list ends handling here. The animation is already
                // hidden, but no items are added.
                if (content != null) {
                    // Skip the item whose id is the fragment's current content id
                    List<MusicContentParcelable> newItems = content;
                    for (MusicContentParcelable item : newItems) {
                        Long id = item.getId();
                        long currentId = musicMiddleFragment.contentId;

                        // The Long id is unboxed for a numeric compare, and items without an id
                        // are kept. Example: with contentId 42 and item ids 7, 42 and null, items
                        // 7 and null are kept and 42 is skipped.
                        if (id == null || id != currentId) {
                            MusicContentParcelable newItem = new MusicContentParcelable();
                            Bundle args = new Bundle();

                            // Each kept item is rebuilt as a new parcelable with an empty link
                            // instead of reusing the parsed object.
                            args.putString("fileLink", "");
                            newItem.setLink("");

                            Number itemId = item.getId();
                            if (itemId != null) {
                                AppHelpers.setIdAndPutLong(itemId.longValue(), newItem, args, "id", itemId.longValue());
                            }

                            String imageUrl = item.getImageUrl();
                            if (imageUrl != null) {
                                newItem.setImageUrl(imageUrl);
                                args.putString("image", imageUrl);
                            }

                            Number duration = item.getDuration();
                            if (duration != null) {
                                // intValue truncates a fractional duration, so 240.5 is passed as
                                // 240.
                                AppHelpers.setDurationAndPutInt(duration.intValue(), newItem, args, "duration", duration.intValue());
                            }

                            String nameFa = item.getNameFa();
                            if (nameFa != null) {
                                newItem.setName(nameFa);
                                args.putString("name", nameFa);
                            }

                            List<PersonParcelable> agents = item.getAgents();
                            if (agents != null) {
                                newItem.setAgents(agents);
                                if (agents.isEmpty()) {
                                    args.putString("artist", "");
                                } else {
                                    // Only the first agent's name goes under "artist". An empty
                                    // list gives an empty string, and a null list leaves the key
                                    // unset.
                                    args.putString("artist", agents.get(0).getName());
                                }
                            }
                            musicItemsList.add(newItem);
                        }
                    }

                    // When the service is bound, the new items are appended to it at the current
                    // favOffset. Control then falls through, so the items are also added to the
                    // view model and the adapter is refreshed.
                    if (musicMiddleFragment.isServiceBound) {
                        MusicAudioService musicAudioService = musicMiddleFragment.musicService;
                        // An unset service throws UninitializedPropertyAccessException, reported
                        // under the name "mService".
                        if (musicAudioService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mService");
                            throw null;
                        }
                        musicAudioService.appendItems(musicItemsList, musicMiddleFragment.favOffset);
                    } else {
                        // If no items currently in list, set total count
                        if (musicMiddleFragment.getViewModel().recommenderCount == 0) {
                            // The total is the server count plus one, so a count of 30 gives 31. A
                            // null count keeps the earlier totalCount.
                            Number totalCount = body.getCount();
                            if (totalCount != null) {
                                musicMiddleFragment.totalCount = (int) totalCount.longValue() + 1;
                            }
                            musicMiddleFragment.getViewModel().addItems(musicItemsList);
                            musicMiddleFragment.showContent();
                            // This branch shows the content and returns early, which skips the
                            // adapter refresh below.
                            return;
                        }
                    }

                    // The paths that reach here append the items and refresh the adapter instead
                    // of calling showContent.
                    musicMiddleFragment.getViewModel().addItems(musicItemsList);
                    musicMiddleFragment.refreshAdapter();
                }
            }
        } else if (result instanceof Result.Error) {
            musicMiddleFragment.canLoadMore = true;
            MainPlayerBinding binding = musicMiddleFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderMusicList = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(loaderMusicList, "binding.emptyAnimation");
            ViewUtils.hide(loaderMusicList);
            // Rolls the offset back one page; for example, favOffset 60 with pageSize 20 becomes
            // 40.
            musicMiddleFragment.favOffset -= musicMiddleFragment.pageSize;

            Result.Error error = (Result.Error) result;
            // The error's code, response body and exception are passed on to build the dialog.
            DialogHelper.showErrorForFragment(musicMiddleFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Stays false while this result is pending. A later success or error sets it back to
            // true.
            musicMiddleFragment.canLoadMore = false;
            MainPlayerBinding binding = musicMiddleFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loaderMusicList = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(loaderMusicList, "binding.emptyAnimation");
            // The animation is shown here and hidden again by the success or error branch.
            ViewUtils.show(loaderMusicList);
        }
    }

    public MoreSectionsObserver(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
