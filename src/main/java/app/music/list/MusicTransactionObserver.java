package app.music.list;

import com.fennolin.torletra.data.model.others.music.MusicTransaction;

/**
 * Shared stateless instance. A value that is not a MusicTransaction throws ClassCastException.
 */
public final class MusicTransactionObserver implements e.r.w {
    public static final MusicTransactionObserver INSTANCE = new MusicTransactionObserver();

    @Override
    public final void a(Object o) {
        MusicTransaction transaction = (MusicTransaction) o;
    }
}
