/*
 * Drives the focus highlight of one game row. Gaining focus unhighlights the adapter's previously
 * selected row, then highlights this row's card and frame and records it as selectedHolder. Losing
 * focus removes the highlight. Unlike category rows, elevation is left unchanged.
 */
package app.ui.store.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GameFocusListener implements View.OnFocusChangeListener {
    public final GameAdapter adapter;
    public final GameAdapter.GameViewHolder holder;

    public GameFocusListener(GameAdapter gameAdapter, GameAdapter.GameViewHolder gameViewHolder) {
        this.adapter = gameAdapter;
        this.holder = gameViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        GameAdapter gameAdapter = this.adapter;
        GameAdapter.GameViewHolder gameViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(gameAdapter, "this$0");
        Intrinsics.checkNotNullParameter(gameViewHolder, "$holder");
        if (hasFocus) {
            // Clear the previously focused item before marking this one
            GameAdapter.GameViewHolder gameViewHolder2 = gameAdapter.selectedHolder;
            if (gameViewHolder2 != null) {
                gameAdapter.resetHolder(gameViewHolder2);
            }
            CardView cardView = gameViewHolder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvGameItem");
            ViewUtils.highlight(cardView);
            // Set after the old row is reset, since resetHolder clears selectedHolder to null and
            // would otherwise wipe this assignment.
            gameAdapter.selectedHolder = gameViewHolder;
            FocusFixFrameLayout focusFixFrameLayout = gameViewHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flGameItemRow");
            ViewUtils.highlight(focusFixFrameLayout);
            return;
        }
        // Removes this row's highlight and leaves the adapter with no selected row until another
        // row gains focus.
        gameAdapter.resetHolder(gameViewHolder);
    }
}
