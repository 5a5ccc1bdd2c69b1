package app.core.resource

import okhttp3.ResponseBody

/**
 * Base of the three states a request can be in: Success, Error or Loading.
 */
sealed class Result<T> {

    data class Success<T>(@JvmField val data: T) : Result<T>()

    /**
     * Every field is optional: Kotlin callers name what they have (code, errorResponseBody,
     * exception); Java callers use the positional forms.
     */
    data class Error<T> @JvmOverloads constructor(
        @JvmField val code: Int? = null,
        @JvmField val errorResponseBody: ResponseBody? = null,
        @JvmField val exception: Exception? = null
    ) : Result<T>() {

        // Each set bit of defaultMask replaces the matching argument with null
        constructor(code: Int?, errorResponseBody: ResponseBody?, exception: Exception?, defaultMask: Int) : this(
            if (defaultMask and 1 != 0) null else code,
            if (defaultMask and 2 != 0) null else errorResponseBody,
            if (defaultMask and 4 != 0) null else exception
        )
    }

    /**
     * Loading does not override equals, so two Loading instances are equal only if they are the
     * same object.
     */
    class Loading<T> : Result<T>()
}
