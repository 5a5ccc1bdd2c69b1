/*
 * Restyles the delete button of one bought-movie row on each focus change, swapping its icon and
 * background drawable between a focused pair and an unfocused pair.
 */
package app.home.carousel;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class TrashFocusListener implements View.OnFocusChangeListener {
    public final MyListBoughtMovieAdapter.BoughtMovieViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        MyListBoughtMovieAdapter.BoughtMovieViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        // Both properties are set in each branch, so the most recent focus event alone decides the
        // look, with no state beyond this button's views.
        if (z) {
            holder.binding.imgMyListMovieBoughtDelete.setImageResource(R.drawable.ic_trash_black);
            holder.binding.rlMyListMovieBoughtDelete.setBackgroundResource(R.drawable.curve6_white);
            return;
        }
        holder.binding.imgMyListMovieBoughtDelete.setImageResource(R.drawable.ic_trash_white);
        holder.binding.rlMyListMovieBoughtDelete.setBackgroundResource(R.drawable.curve6_blackgray600);
    }

    public TrashFocusListener(MyListBoughtMovieAdapter.BoughtMovieViewHolder boughtMovieViewHolder) {
        this.holder = boughtMovieViewHolder;
    }
}
