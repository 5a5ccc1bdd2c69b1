/*
 * Turns category-list results into changes on the NewsMoreFragment passed in as owner. Loading
 * shows the loader and sets hasMore, and Success or Error hide it and clear hasMore. On Success
 * the fragment's page decides between a fresh NewsMoreAdapter and appending to the current one. On
 * Error a later page's offset is stepped back and an error dialog is shown.
 */
package app.news.more.listeners

import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import app.core.resource.DialogHelper
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.news.MagNewsContent
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse
import app.news.category.adapter.NewsMoreAdapter
import app.store.more.fetch.ViewUtils
import com.google.gson.Gson

class MagNewsObserver(private val owner: NewsMoreFragment) : Observer<Result<GetMoreListByCategoryResponse>> {
    override fun onChanged(result: Result<GetMoreListByCategoryResponse>) {
        val owner: NewsMoreFragment = owner
        when (result) {
            is Result.Success -> {
                owner.hasMore = false
                val data = result.data
                if (data != null) {
                    val loader: LottieAnimationView = owner.binding.loaderMoreNews
                    ViewUtils.hide(loader)
                    // count is kept as lastLoadedId, widened to Long.
                    data.count?.let { owner.lastLoadedId = it.toLong() }
                    data.contents?.let {
                        // The JSON round trip turns the response's contents into MagNewsContent.
                        // Gson builds an ArrayList for a List type, which the casts below depend
                        // on.
                        val contentList = Gson().run {
                            fromJson<List<MagNewsContent>>(
                                toJson(it),
                                NewsContentListType().type
                            )
                        }
                        // Page 0 replaces the RecyclerView's adapter. Later pages append, and if
                        // magazineAdapter is null the safe call drops them.
                        if (owner.page == 0) {
                            owner.magazineAdapter = NewsMoreAdapter(
                                owner.sectionId!!, owner.sectionTitle,
                                contentList as ArrayList<MagNewsContent>, owner,
                                true, false, owner.listType!!
                            )
                            owner.binding.rvMoreNews.adapter = owner.magazineAdapter
                        } else {
                            owner.magazineAdapter?.appendItems(contentList as ArrayList<MagNewsContent>)
                        }
                    }
                }
            }
            is Result.Error -> {
                // Example: pageSize 20 and page 40 go back to 20. Page 0 is left unchanged.
                owner.hasMore = false
                // A later page that failed steps page back, so the next scroll requests it again.
                if (owner.page > 0) owner.page -= owner.pageSize
                val loader: LottieAnimationView = owner.binding.loaderMoreNews
                ViewUtils.hide(loader)
                DialogHelper.showErrorForFragment(owner, result.code, result.errorResponseBody, result.exception)
            }
            is Result.Loading -> {
                // hasMore stays true from Loading until Success or Error clears it.
                owner.hasMore = true
                ViewUtils.show(owner.binding.loaderMoreNews)
            }
        }
    }
}
