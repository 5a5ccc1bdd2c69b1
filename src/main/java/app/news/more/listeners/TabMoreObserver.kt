/*
 * Applies tab-section results to the NewsMoreFragment passed in as owner, with listType choosing
 * how the items are parsed and bound. News and magazine lists become MagNewsContent in a
 * NewsMoreAdapter, and category lists become CategoryContent in a CategoryAdapter. Page 0 builds a
 * new adapter, and later pages append to the existing one. After either list kind is handled, a
 * focus task is posted to the main looper. Error steps page back and shows a dialog, and Loading
 * shows the loader.
 */
package app.news.more.listeners

import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import app.core.resource.DialogHelper
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.news.CategoryContent
import com.fennolin.torletra.data.model.others.news.MagNewsContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import app.news.category.adapter.CategoryAdapter
import app.news.category.adapter.NewsMoreAdapter
import app.store.more.fetch.ViewUtils
import com.google.gson.Gson

class TabMoreObserver(private val owner: NewsMoreFragment) : Observer<Result<GetTabMoreSectionsResponse>> {
    override fun onChanged(result: Result<GetTabMoreSectionsResponse>) {
        val owner: NewsMoreFragment = owner
        when (result) {
            is Result.Success -> {
                owner.hasMore = false
                val data = result.data
                if (data != null) {
                    val loader: LottieAnimationView = owner.binding.loaderMoreNews
                    ViewUtils.hide(loader)
                    // listType is nullable, and String?.equals returns false for a null receiver
                    // here. So a null or unknown listType matches no branch, and Success only
                    // hides the loader and clears hasMore.
                    when {
                        owner.listType.equals("news-content", ignoreCase = true) || owner.listType.equals("magazine-content", ignoreCase = true) -> {
                            // Each branch stores count as lastLoadedId before parsing the list.
                            data.count?.let { owner.lastLoadedId = it.toLong() }
                            data.list?.let {
                                // Uses NewsContentListTypeAlt for the element type. The JSON round
                                // trip converts the response's list into MagNewsContent, and
                                // Gson's ArrayList result makes the cast below hold.
                                val contentList = Gson().run {
                                    fromJson<List<MagNewsContent>>(
                                        toJson(it),
                                        NewsContentListTypeAlt().type
                                    )
                                }
                                // A page of 0 swaps in a new adapter. sectionId and listType must
                                // be non-null here, or !! throws.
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
                            // Runs on the main thread about 100 ms after this callback returns, so
                            // after the adapter change above. It is posted even when list was
                            // null.
                            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(NewsFocusRunnable(owner), 100)
                        }
                        // Category lists get their own adapter type and a separate append path.
                        owner.listType.equals("category-content", ignoreCase = true) -> {
                            data.count?.let { owner.lastLoadedId = it.toLong() }
                            data.list?.let {
                                val contentList = Gson().run {
                                    fromJson<List<CategoryContent>>(
                                        toJson(it),
                                        CategoryListType().type
                                    )
                                }
                                if (owner.page == 0) {
                                    // The new CategoryAdapter replaces whatever the RecyclerView
                                    // showed, including a NewsMoreAdapter from earlier.
                                    owner.categoryAdapter = CategoryAdapter(
                                        owner.sectionId!!, owner.sectionTitle,
                                        contentList as ArrayList<CategoryContent>, owner,
                                        true, false
                                    )
                                    owner.binding.rvMoreNews.adapter = owner.categoryAdapter
                                } else {
                                    // If categoryAdapter is null, such as after a page 0 that
                                    // bound another adapter, the new page is dropped.
                                    owner.categoryAdapter?.let { adapter ->
                                        val newContent = contentList as ArrayList<CategoryContent>
                                        // Append the new page and refresh the displayed copy of the items
                                        val positionStart = adapter.categories.size
                                        adapter.categories.addAll(newContent)
                                        // displayedCategories is rebuilt from categories, so it
                                        // ends up holding the same items in the same order.
                                        adapter.displayedCategories.clear()
                                        adapter.displayedCategories.addAll(adapter.categories)
                                        adapter.notifyItemRangeInserted(positionStart, newContent.size)
                                    }
                                }
                            }
                            // Delayed like the other branch, but with NewsFocusTask.
                            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(NewsFocusTask(owner), 100)
                        }
                    }
                }
            }
            is Result.Error -> {
                // Clearing hasMore on failure lets a later scroll try again.
                owner.hasMore = false
                // A later page that failed steps page back, so the next scroll requests it again.
                if (owner.page > 0) owner.page -= owner.pageSize
                val loader: LottieAnimationView = owner.binding.loaderMoreNews
                ViewUtils.hide(loader)
                DialogHelper.showErrorForFragment(owner, result.code, result.errorResponseBody, result.exception)
            }
            is Result.Loading -> {
                // hasMore stays true while a request runs, until Success or Error resets it.
                owner.hasMore = true
                ViewUtils.show(owner.binding.loaderMoreNews)
            }
        }
    }
}
