package app.applications.result;

import okhttp3.ResponseBody;

/**
 * A generic class that holds a value with its loading status.
 */
public abstract class Result<T> {
    public final T value;

    /**
     * Only bit 0 of defaultsMask is read here; the other arguments do not affect the stored value.
     */
    public Result(Object value, Integer errorMessage, ResponseBody error, int defaultsMask) {
        // Bit 0 of the mask means no value was given, so it falls back to null
        Object resolvedValue = (defaultsMask & 1) != 0 ? null : value;
        this.value = (T) resolvedValue;
    }

    public static final class Empty<T> extends Result<T> {
        public Empty() {
            super(null, null, null, 7);
        }
    }

    public static final class Loading<T> extends Result<T> {
        public Loading() {
            super(null, null, null, 7);
        }
    }

    /**
     * Mask 6 leaves bit 0 clear, so the given value is kept. Empty and Loading pass 7, so their
     * value is always null.
     */
    public static final class Success<T> extends Result<T> {
        public Success(T value) {
            super(value, null, null, 6);
        }
    }
}
