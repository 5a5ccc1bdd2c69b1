/*
 * Observes Result values for MyListPlaylistMoreFragment and drives its paged playlist grid.
 * Loading sets the fragment's loading flag and shows the Lottie loader; Success and Error clear
 * the flag and hide the loader. A non-empty Success page is added to fragment.playlists. On page 0
 * it installs a new MorePlaylistAdapter; on later pages it is appended to the existing adapter,
 * and then the grid is shown and focused. Error shows a dialog through DialogHelper and steps page
 * back. Any other Result type is ignored.
 */
package app.mylist.ui;

import android.view.View;
import androidx.leanback.widget.VerticalGridView;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.home.carousel.MorePlaylistAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.LottieGridBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class PlaylistLoadObserver implements Observer {
    public final MyListPlaylistMoreFragment fragment;

    public PlaylistLoadObserver(MyListPlaylistMoreFragment f) {
        fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        MyListPlaylistMoreFragment fragment = this.fragment;
        Result result = (Result) obj;
        int INITIAL_INDEX = MyListPlaylistMoreFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            fragment.loading = false;
            LottieGridBinding lottieGridBinding0 = fragment.binding;
            // binding must be set before any result arrives;
            // throwUninitializedPropertyAccessException raises when it is not, so the throw null
            // after it is never reached.
            if (lottieGridBinding0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = lottieGridBinding0.animation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMorePlaylist");
            ViewUtils.hide(lottieAnimationView);
            GetPlayListsResponse getPlayListsResponse = (GetPlayListsResponse) ((Result.Success) result).data;
            // A null response, or one whose playlist list is null or empty, stops here with the
            // loader hidden and the grid left as it was.
            if (getPlayListsResponse != null) {
                Collection<Playlist> loadedPlaylists = getPlayListsResponse.getPlaylists();
                if (loadedPlaylists != null && !loadedPlaylists.isEmpty()) {
                    Number count = getPlayListsResponse.getCount();
                    // A null count leaves contentId at its previous value.
                    if (count != null) {
                        fragment.contentId = count.longValue();
                    }
                    Collection<Playlist> loadedPlaylists2 = getPlayListsResponse.getPlaylists();
                    if (loadedPlaylists2 != null && !loadedPlaylists2.isEmpty()) {
                        fragment.playlists.addAll(getPlayListsResponse.getPlaylists());
                        // On page 0, any previous adapter is replaced by one built over this
                        // response's list and attached to the grid.
                        if (fragment.page == 0) {
                            fragment.adapter = new MorePlaylistAdapter(getPlayListsResponse.getPlaylists(), fragment);
                            LottieGridBinding lottieGridBinding = fragment.binding;
                            if (lottieGridBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            lottieGridBinding.gridView.setAdapter(fragment.adapter);
                        } else {
                            MorePlaylistAdapter morePlaylistAdapter = fragment.adapter;
                            // If there is no adapter on a later page, nothing is appended, yet the
                            // grid is still shown and focused below.
                            if (morePlaylistAdapter != null) {
                                // append the next page to the existing items
                                ArrayList<Playlist> newContent = getPlayListsResponse.getPlaylists();
                                // size is read before addAll, so it marks where the new range
                                // starts. For example, 20 existing and 10 new items give
                                // notifyItemRangeInserted(20, 10), covering positions 20 to 29.
                                int size = morePlaylistAdapter.data.size();
                                morePlaylistAdapter.data.addAll(newContent);
                                morePlaylistAdapter.notifyItemRangeInserted(size, newContent.size());
                            }
                        }
                        LottieGridBinding lottieGridBinding2 = fragment.binding;
                        if (lottieGridBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The grid is shown and focused after every non-empty
                        // page.
                        lottieGridBinding2.gridView.setVisibility(View.VISIBLE);
                        LottieGridBinding lottieGridBinding3 = fragment.binding;
                        if (lottieGridBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        VerticalGridView verticalGridView = lottieGridBinding3.gridView;
                        Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvMorePlaylist");
                        // requestFocusOn receives the grid only after it has been made visible.
                        fragment.requestFocusOn(verticalGridView);
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            fragment.loading = false;
            // A later page that failed steps page back, so the next scroll requests it again.
            if (fragment.page > 0) {
                // Example: page 40 with pageSize 20 becomes 20. Page 0 is left unchanged.
                fragment.page -= fragment.pageSize;
            }
            LottieGridBinding lottieGridBinding4 = fragment.binding;
            if (lottieGridBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = lottieGridBinding4.animation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderMorePlaylist");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            // The dialog is shown after the loader is hidden; code, body and exception are passed
            // on unchanged.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // loading stays true until a Success or Error arrives.
            fragment.loading = true;
            LottieGridBinding lottieGridBinding5 = fragment.binding;
            if (lottieGridBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = lottieGridBinding5.animation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderMorePlaylist");
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
