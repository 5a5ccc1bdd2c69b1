/*
 * Styles a movie row as it gains or loses focus and keeps the adapter tracking one focused holder.
 * On gaining focus, it first unbinds the previously focused holder. It then scales the card,
 * records this holder as boundHolder, shows the overlay, picks the watch control or the price and
 * buy controls from the saleable flag, highlights the row and raises it. On losing focus, it
 * unbinds this holder and resets its elevation.
 */
package app.movie.list.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.VideoContent;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Classes
public final class MovieItemFocusListener implements View.OnFocusChangeListener {

    // Fields
    public final MovieMoreListAdapter adapter;
    public final MovieMoreListAdapter.ViewHolder holder;
    public final VideoContent video;

    // Methods
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        final MovieMoreListAdapter moreListAdapter = this.adapter;
        final MovieMoreListAdapter.ViewHolder viewHolder = this.holder;
        VideoContent videoContent = this.video;

        Intrinsics.checkNotNullParameter(moreListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
        Intrinsics.checkNotNullParameter(videoContent, "$currentItem");

        if (hasFocus) {
            // Unbinding the old holder before storing the new one keeps the focused styling on one
            // row. If the old holder is this same one, it is unbound and then styled again below.
            MovieMoreListAdapter.ViewHolder boundHolder = moreListAdapter.boundHolder;
            if (boundHolder != null) {
                moreListAdapter.unbind(boundHolder);
            }

            CardView cardView = viewHolder.binding.cvMovieMoreListAdapter;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMovieMoreListAdapter");
            ViewUtils.scaleUp(cardView);
            moreListAdapter.boundHolder = viewHolder;
            viewHolder.binding.focusOverlay.setVisibility(View.VISIBLE);
            
            // A missing or false saleable flag shows the watch button instead of the price
            Unit unit = null;
            // True leaves the current visibility of price, buy and watch untouched. unit only
            // records that the flag was present, so the next block runs just for null. False and
            // null both end with watch shown and price and buy hidden.
            Boolean saleable = videoContent.getSaleable();
            if (saleable != null) {
                if (!saleable.booleanValue()) {
                    viewHolder.binding.priceLabel.setVisibility(View.GONE);
                    viewHolder.binding.buyButton.setVisibility(View.GONE);
                    viewHolder.binding.watchButton.setVisibility(View.VISIBLE);
                }
                unit = Unit.INSTANCE;
            }

            if (unit == null) {
                viewHolder.binding.priceLabel.setVisibility(View.GONE);
                viewHolder.binding.buyButton.setVisibility(View.GONE);
                viewHolder.binding.watchButton.setVisibility(View.VISIBLE);
            }

            FocusFixFrameLayout frameLayout = viewHolder.binding.flMovieMoreListAdapterRow;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flMovieMoreListAdapterRow");
            ViewUtils.highlight(frameLayout);
            FocusFixFrameLayout frameLayout2 = viewHolder.binding.flMovieMoreListAdapterRow;
            // Elevation 1 lifts the focused row above its neighbours so the scaled card draws over
            // them, and 0 on blur restores the flat order.
            ViewCompat.setElevation(frameLayout2, 1f);
        } else {
            // boundHolder is left as it is here. The next row to gain focus unbinds whatever
            // holder it still points to.
            moreListAdapter.unbind(viewHolder);
            FocusFixFrameLayout frameLayout3 = viewHolder.binding.flMovieMoreListAdapterRow;
            ViewCompat.setElevation(frameLayout3, 0f);
        }
    }

    // Constructors
    public MovieItemFocusListener(MovieMoreListAdapter movieMoreListAdapter,
            MovieMoreListAdapter.ViewHolder viewHolder, VideoContent videoContent) {
        this.adapter = movieMoreListAdapter;
        this.holder = viewHolder;
        this.video = videoContent;
    }
}
