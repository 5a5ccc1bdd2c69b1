/*
 * Receiver for update progress: onUpdate gets each UpdatingModel step and onComplete signals the
 * end.
 */
package app.update.callback;

import app.update.model.UpdatingModel;

public interface UpdateCallback {

    void onUpdate(UpdatingModel data);

    void onComplete();
}
