package app.store.adapter;

import android.view.View;

/**
 * Handle click-selected events for item in row of application
 *
 * @param position index of item in the row
 */
public final class AppClickListener implements View.OnClickListener {
    public final int position;
    public final AppRowAdapter adapter;

    public AppClickListener(int position, AppRowAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Position 10 is the trailing "more" entry, so isShowMore is true only there, and its id
        // comes from an empty Application.
        adapter.clickListener.onAppSelected(position == 10, adapter.displayApps.get(position).getId(), adapter.title);
    }
}
