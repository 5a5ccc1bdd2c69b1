/*
 * A single shared INSTANCE serves every registration. onChanged only casts each value to
 * MusicTransaction, so any other type throws ClassCastException.
 */
package app.music.list;

import com.fennolin.torletra.data.model.others.music.MusicTransaction;
import androidx.lifecycle.Observer;

public final class MusicTransactionObserver implements Observer {
    public static final MusicTransactionObserver INSTANCE = new MusicTransactionObserver();

    @Override
    public final void onChanged(Object o) {
        MusicTransaction transaction = (MusicTransaction) o;
    }
}
