/*
 * Click listener for one card that forwards that card's AppModel to the adapter's listener through
 * onAppModelAdded; the adapter creates one per bind, fixed to that bind's item.
 */
package app.applications.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.applications.AppModel;

public final class ApplicationClickListener implements View.OnClickListener {
    public final ApplicationAdapter adapter;
    public final AppModel app;

    public ApplicationClickListener(ApplicationAdapter adapter, AppModel app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onAppModelAdded(app);
    }
}
