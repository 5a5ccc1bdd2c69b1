/*
 * LiveData observer that renders a Result for a MyListMovieBookmarkedFragment through the owner's
 * binding. Loading shows the loader and hides both the list layout and the empty-state layout.
 * Error hides the loader and passes the error to DialogHelper. Success hides the loader, fills
 * firstGrid with a new adapter when entities are present, then sets the empty state from the
 * owner's watchLaterLoaded and favoriteLoaded flags. It writes favoriteAdapter and favoriteLoaded
 * back onto the owner, which is how this result is combined with the watch-later flag it only
 * reads.
 */
package app.mylist.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.VideoEntity;
import com.fennolin.torletra.data.model.remote.response.MyListMovieResponse;

import java.util.ArrayList;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.home.carousel.MyListBookmarkedMovieAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.HorizontalLottieBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MyListStateObserver implements Observer {
    public final MyListMovieBookmarkedFragment owner;
    
    public MyListStateObserver(final MyListMovieBookmarkedFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final MyListMovieBookmarkedFragment owner = this.owner;
        final Result result = (Result) o;
        final int defaultPage = MyListMovieBookmarkedFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (result instanceof Result.Success) {
            final HorizontalLottieBinding binding = owner.binding;
            if (binding == null) {
                // Reading binding before it is set throws UninitializedPropertyAccessException
                // rather than a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final LottieAnimationView animationView = binding.lottieAnimationView;
            Intrinsics.checkNotNullExpressionValue(animationView, "binding.loaderMyListMovieBookmarked");
            ViewUtils.hide(animationView);
            // The payload is cast without a check, so a Success carrying anything but a
            // MyListMovieResponse throws ClassCastException. A null payload skips every layout
            // change below and leaves the loader hidden.
            final MyListMovieResponse myListMovieResponse = (MyListMovieResponse)((Result.Success)result).data;
            if (myListMovieResponse != null) {
                final ArrayList<VideoEntity> entities = myListMovieResponse.getEntities();
                final Number count = myListMovieResponse.getCount();
                // Null entities leave firstLayout and favoriteLoaded as they were, so the
                // empty-state decision below uses the previous flag.
                if (entities != null) {
                    if (entities.size() > 0) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.firstLayout.setVisibility(View.VISIBLE);
                        // Each non-empty result builds a new adapter that replaces the one in
                        // firstGrid rather than updating it.
                        final MyListBookmarkedMovieAdapter favoriteAdapter = owner.favoriteAdapter = new MyListBookmarkedMovieAdapter(entities, owner);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.firstGrid.setAdapter(favoriteAdapter);
                        owner.favoriteLoaded = true;
                    }
                    else {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.firstLayout.setVisibility(View.GONE);
                        // An empty list clears the flag, so the empty state appears if
                        // watchLaterLoaded is also false.
                        owner.favoriteLoaded = false;
                    }
                }
                if (count != null) {
                    count.longValue();
                }
                // The empty state shows only when neither list has content
                if (!owner.watchLaterLoaded && !owner.favoriteLoaded) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.thirdLayout.setVisibility(View.VISIBLE);
                }
                else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.thirdLayout.setVisibility(View.GONE);
                }
            }
        }
        else if (result instanceof Result.Error) {
            // An error only hides the loader; firstLayout and thirdLayout keep whatever an earlier
            // state left, for example both GONE after a Loading.
            final HorizontalLottieBinding binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final LottieAnimationView animationView2 = binding2.lottieAnimationView;
            Intrinsics.checkNotNullExpressionValue(animationView2, "binding.loaderMyListMovieBookmarked");
            ViewUtils.hide(animationView2);
            final Result.Error error = (Result.Error)result;
            // The code, raw error body and exception are passed unchanged, leaving the message
            // DialogHelper shows up to it.
            DialogHelper.showErrorForFragment(owner, error.code, error.errorResponseBody, error.exception);
        }
        else if (result instanceof Result.Loading) {
            // Loading hides both layouts, so neither an earlier list nor the empty state shows
            // behind the loader.
            final HorizontalLottieBinding binding3 = owner.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final LottieAnimationView animationView3 = binding3.lottieAnimationView;
            Intrinsics.checkNotNullExpressionValue(animationView3, "binding.loaderMyListMovieBookmarked");
            ViewUtils.show(animationView3);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.firstLayout.setVisibility(View.GONE);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.thirdLayout.setVisibility(View.GONE);
        }
    }
}
