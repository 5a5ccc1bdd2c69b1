package app.movie.callback;

/**
 * Provide a simple callback to notify listeners about an index change
 *
 */
public interface IndexListener {
    /**
     * Called with the new index; the interface itself puts no bounds on it.
     */
    void onIndexChanged(int index);
}
