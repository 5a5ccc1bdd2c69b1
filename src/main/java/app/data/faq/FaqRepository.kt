/*
 * Requests one page of FAQ entries for a list of tab ids and turns the API response into a
 * FAQModel, or into an Error holding the status code and error body.
 */
package app.data.faq

import app.core.resource.TorletraApi
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.FAQModel
import com.fennolin.torletra.data.model.remote.response.GetFAQResponseKt

class FaqRepository(private val apiService: TorletraApi) {

    suspend fun getFaq(
        tabId: List<String>,
        page: Int,
        size: Int,
    ): Result<FAQModel> {
        val response = apiService.getFaqs(tabId, page, size)
        if (response.isSuccessful) {
            // A successful status with a null body skips this block and still ends in Error.
            response.body()?.let { getFaqResponse ->
                return Result.Success(GetFAQResponseKt.toFaq(getFaqResponse))
            }
        }
        // a.d is the HTTP status code, c the error body
        return Result.Error(response.code(), response.errorBody())
    }
}
