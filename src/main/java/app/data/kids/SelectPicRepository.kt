/*
 * Loads the pictures kids can choose from and passes the API body through unchanged inside
 * Success, or returns Error.
 */
package app.data.kids

import app.core.resource.TorletraApi
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetKidsPicturesToSelectResponse

class SelectPicRepository(private val apiService: TorletraApi) {

    suspend fun getPicturesToSelect(): Result<GetKidsPicturesToSelectResponse> {
        val response = apiService.getKidsPictures()
        if (response.isSuccessful) {
            val responseBody = response.body()
            // A successful status whose body is null counts as a failure, so callers get Error
            // carrying that success code.
            if (responseBody != null) {
                return Result.Success(responseBody)
            }
        }
        // a.d is the HTTP status code, c the error body
        return Result.Error(response.code(), response.errorBody())
    }

}
