/*
 * Drives the watch-later row of MyListMovieBookmarkedFragment from a stream of Result states.
 * Loading shows the loader and hides secondLayout and thirdLayout. Success hides the loader and
 * either fills secondGrid with a new MyListBookmarkedMovieAdapter or hides the row, records the
 * outcome in watchLaterLoaded and shows thirdLayout when neither watchLaterLoaded nor
 * favoriteLoaded is set. Error hides the loader and shows an error dialog. Results of any other
 * type are ignored.
 */
package app.mylist.ui;

import android.view.View;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.VideoEntity;
import com.fennolin.torletra.data.model.remote.response.MyListMovieResponse;

import java.util.ArrayList;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.home.carousel.MyListBookmarkedMovieAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.HorizontalLottieBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Applies the watch-later movie result to MyListMovieBookmarkedFragment. Every branch reads binding, so
 * results must arrive only while it is set; otherwise the code throws.
 */
public final class MovieBookmarkObserver implements Observer {
    /**
     * The fragment whose binding, watchLaterAdapter and watchLaterLoaded this observer updates.
     * Its fields are read afresh on every result.
     */
    public final MyListMovieBookmarkedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MyListMovieBookmarkedFragment myListMovieFragment = this.fragment;
        // The observed value must be a Result or the cast fails. A null value matches no branch
        // and is ignored.
        Result result = (Result) obj;
        int i = MyListMovieBookmarkedFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(myListMovieFragment, "this$0");
        if (result instanceof Result.Success) {
            HorizontalLottieBinding horizontalLottieBinding = myListMovieFragment.binding;
            if (horizontalLottieBinding != null) {
                LottieAnimationView lottieAnimationView = horizontalLottieBinding.lottieAnimationView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMyListMovieBookmarked");
                ViewUtils.hide(lottieAnimationView);
                // A Success with null data stops after hiding the loader and leaves the grid, the
                // flag and thirdLayout untouched.
                MyListMovieResponse myListMovieResponse = (MyListMovieResponse) ((Result.Success) result).data;
                if (myListMovieResponse != null) {
                    ArrayList<VideoEntity> entities = myListMovieResponse.getEntities();
                    Number count = myListMovieResponse.getCount();
                    // With null entities the row is left alone, and watchLaterLoaded keeps its
                    // earlier value, which still feeds the thirdLayout decision below.
                    if (entities != null) {
                        // Each non-empty result builds a fresh adapter over the new list and
                        // replaces the grid's adapter, so a second Success shows the latest list
                        // instead of adding to the old one.
                        if (entities.size() > 0) {
                            HorizontalLottieBinding horizontalLottieBinding2 = myListMovieFragment.binding;
                            if (horizontalLottieBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // secondLayout is made visible before the adapter is set, which undoes
                            // the GONE applied by a preceding Loading.
                            horizontalLottieBinding2.secondLayout.setVisibility(View.VISIBLE);
                            MyListBookmarkedMovieAdapter myListBookmarkedMovieAdapter = new MyListBookmarkedMovieAdapter(entities, myListMovieFragment);
                            // The adapter is kept on the fragment as watchLaterAdapter, and it
                            // also receives the fragment itself.
                            myListMovieFragment.watchLaterAdapter = myListBookmarkedMovieAdapter;
                            HorizontalLottieBinding horizontalLottieBinding3 = myListMovieFragment.binding;
                            if (horizontalLottieBinding3 != null) {
                                horizontalLottieBinding3.secondGrid.setAdapter(myListBookmarkedMovieAdapter);
                                HorizontalLottieBinding horizontalLottieBinding4 = myListMovieFragment.binding;
                                if (horizontalLottieBinding4 != null) {
                                    HorizontalGridView horizontalGridView = horizontalLottieBinding4.secondGrid;
                                    Intrinsics.checkNotNullExpressionValue(horizontalGridView, "binding.rvMyListMovieBookmarkedWatchLater");
                                    // Focus moves to the grid only after its adapter is attached.
                                    // watchLaterLoaded then records that the row holds items.
                                    myListMovieFragment.requestFocusOn(horizontalGridView);
                                    myListMovieFragment.watchLaterLoaded = true;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // An empty list hides the row with GONE, so it takes no space, and
                            // clears watchLaterLoaded.
                            HorizontalLottieBinding horizontalLottieBinding5 = myListMovieFragment.binding;
                            if (horizontalLottieBinding5 != null) {
                                horizontalLottieBinding5.secondLayout.setVisibility(View.GONE);
                                myListMovieFragment.watchLaterLoaded = false;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    if (count != null) {
                        count.longValue();
                    }
                    // thirdLayout appears only when both flags are false, for example an empty
                    // watch-later list while favoriteLoaded is still false. This branch never sets
                    // it GONE; only the Loading branch does. A Success that finds items therefore
                    // relies on a preceding Loading to have hidden it.
                    if (!myListMovieFragment.watchLaterLoaded && !myListMovieFragment.favoriteLoaded) {
                        HorizontalLottieBinding horizontalLottieBinding6 = myListMovieFragment.binding;
                        if (horizontalLottieBinding6 != null) {
                            horizontalLottieBinding6.thirdLayout.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Error) {
            HorizontalLottieBinding horizontalLottieBinding7 = myListMovieFragment.binding;
            if (horizontalLottieBinding7 != null) {
                LottieAnimationView lottieAnimationView2 = horizontalLottieBinding7.lottieAnimationView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderMyListMovieBookmarked");
                ViewUtils.hide(lottieAnimationView2);
                Result.Error error = (Result.Error) result;
                // The error code, response body and exception are passed on unchanged, and the row
                // visibilities are left as they were.
                DialogHelper.showErrorForFragment(myListMovieFragment, error.code, error.errorResponseBody, error.exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Loading) {
            HorizontalLottieBinding horizontalLottieBinding8 = myListMovieFragment.binding;
            if (horizontalLottieBinding8 != null) {
                LottieAnimationView lottieAnimationView3 = horizontalLottieBinding8.lottieAnimationView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderMyListMovieBookmarked");
                ViewUtils.show(lottieAnimationView3);
                HorizontalLottieBinding horizontalLottieBinding9 = myListMovieFragment.binding;
                if (horizontalLottieBinding9 != null) {
                    horizontalLottieBinding9.secondLayout.setVisibility(View.GONE);
                    HorizontalLottieBinding horizontalLottieBinding10 = myListMovieFragment.binding;
                    if (horizontalLottieBinding10 != null) {
                        horizontalLottieBinding10.thirdLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public MovieBookmarkObserver(MyListMovieBookmarkedFragment myListMovieFragment) {
        this.fragment = myListMovieFragment;
    }
}
