/*
 * Forwards a tap on a game row to the adapter's GameClickListener with the id of the game at the
 * captured position.
 */
package app.ui.store.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GameItemClickListener implements View.OnClickListener {
    public final GameAdapter adapter;
    public final int position;

    public GameItemClickListener(GameAdapter gameAdapter, int position) {
        this.adapter = gameAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameAdapter gameAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(gameAdapter, "this$0");
        // moreItem is always false and the position argument is always 0, not the row's index.
        gameAdapter.gameSelectedListener.onGameClick(false, gameAdapter.games.get(position).getId(), 0);
    }
}
