/*
 * Callbacks that receive the AppModel that was just added or just removed.
 */
package app.applications.listener;

import com.fennolin.torletra.data.model.others.applications.AppModel;

public interface AppModelListener {
    void onAppModelAdded(AppModel model);

    void onAppModelRemoved(AppModel model);
}
