package app.movie.callback;

/**
 * Provide callback to notify listeners about position range changes
 *
 */
public interface RangeListener {
    /**
     * Receives the first and then the last position of the changed range.
     */
    void onRangeChanged(int first, int last);
}
