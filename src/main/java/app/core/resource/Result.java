package app.core.resource;

import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * Base of the three states a request can be in: Success, Error or Loading.
 */
public abstract class Result<T> {
    public Result() {}

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            super();
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An Error or Loading never equals a Success, even when data matches.
            if (!(o instanceof Result.Success)) {
                return false;
            }
            Result.Success<?> other = (Result.Success<?>) o;
            return Objects.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ')';
        }
    }

    public static final class Error<T> extends Result<T> {
        public final Integer code;
        public final ResponseBody errorResponseBody;
        public final Exception exception;

        // Each set bit of defaultMask replaces the matching argument with null
        public Error(Integer code, ResponseBody errorResponseBody, Exception exception, int defaultMask) {
            super();
            this.code = (defaultMask & 1) != 0 ? null : code;
            this.errorResponseBody = (defaultMask & 2) != 0 ? null : errorResponseBody;
            this.exception = (defaultMask & 4) != 0 ? null : exception;
        }

        public Error() {
            // Mask 7 sets bits 1, 2 and 4, so code, body and exception are all null.
            this(null, null, null, 7);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result.Error)) {
                return false;
            }
            Result.Error<?> other = (Result.Error<?>) o;
            return Objects.equals(code, other.code)
                    && Objects.equals(errorResponseBody, other.errorResponseBody)
                    && Objects.equals(exception, other.exception);
        }

        @Override
        public int hashCode() {
            // Null fields count as 0; code 404 with no body or exception hashes to 404 * 31 * 31.
            int result = (code == null ? 0 : code.hashCode()) * 31;
            result = (result + (errorResponseBody == null ? 0 : errorResponseBody.hashCode())) * 31;
            return result + (exception != null ? exception.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Error(code=" + code + ", errorResponseBody=" + errorResponseBody
                    + ", exception=" + exception + ')';
        }
    }

    /**
     * Loading does not override equals, so two Loading instances are equal only if they are the
     * same object.
     */
    public static final class Loading<T> extends Result<T> {
        public Loading() {
            super();
        }
    }
}
