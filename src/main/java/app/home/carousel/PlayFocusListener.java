/*
 * Restyles the play button of one bought-movie row on each focus change. It swaps the text color,
 * icon and background drawable between a focused set and an unfocused set. No state is shared, so
 * the look depends only on this button's latest focus event.
 */
package app.home.carousel;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PlayFocusListener implements View.OnFocusChangeListener {
    public final MyListBoughtMovieAdapter.BoughtMovieViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        MyListBoughtMovieAdapter.BoughtMovieViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        if (z) {
            // The color is resolved against ViewUtils.context, not the view's own context.
            holder.binding.txtMyListMovieBoughtPlay.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_900));
            holder.binding.imgMyListMovieBoughtPlayIcon.setImageResource(R.drawable.ic_play_black_bg);
            holder.binding.rlMyListMovieBoughtPlay.setBackgroundResource(R.drawable.curve6_white);
            return;
        }
        // Each of the three properties is set in both branches. If a property were changed only on
        // focus gain, it would stay changed after focus leaves, so the two sets must be kept in
        // step.
        holder.binding.txtMyListMovieBoughtPlay.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
        holder.binding.imgMyListMovieBoughtPlayIcon.setImageResource(R.drawable.ic_play_white_bg);
        holder.binding.rlMyListMovieBoughtPlay.setBackgroundResource(R.drawable.curve6_blackgray600);
    }

    public PlayFocusListener(MyListBoughtMovieAdapter.BoughtMovieViewHolder boughtMovieViewHolder) {
        this.holder = boughtMovieViewHolder;
    }
}
