/*
 * Applies each like-state value from the view model to the movie detail screen. It stores the
 * value in the fragment's isLiked flag and swaps the like and dislike button images to match.
 */
package app.movie.detail.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

public final class LikeStateObserver implements Observer {
    public final MovieDetailFragment fragment;

    public LikeStateObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MovieDetailFragment fragment = this.fragment;
        Boolean liked = (Boolean) value;
        // LikeClickListener reads this flag on the next click to decide which way to toggle.
        fragment.isLiked = liked;
        if (liked) {
            AppCompatImageView likeButton = fragment.binding.likeButton;
            Context context = ViewUtils.context;
            likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_ic_like_filled));
            fragment.binding.dislikeButton.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_dislike_notfilled));
            // A like clears any dislike
            fragment.isDisliked = false;
        } else {
            // An unlike only empties the like icon; the dislike button and isDisliked are left as
            // they were.
            AppCompatImageView likeButton = fragment.binding.likeButton;
            Context context = ViewUtils.context;
            likeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_ic_like_notfilled));
        }
    }
}
