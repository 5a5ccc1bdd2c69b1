/*
 * Shows the favourite news and magazine items in a paged grid. onViewCreated subscribes a
 * NewsLoadObserver to MyListItemModel events on RxBus, adds a paging scroll listener and loads the
 * first page. fetchNews resets the page and adapter on refresh, starts getMyListNews in the view
 * model's scope and hands the result to NewsObserver. Subscriptions live from onViewCreated to
 * onDestroyView, and tapping an item opens a NewsDetailFragment in homeFragmentContainer.
 */
package app.mylist.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.resource.Result
import app.di.BackPressable
import app.di.RxBus
import app.home.carousel.NewsAdapter
import app.mylist.events.MyListItemModel
import app.mylist.news.coroutine.getMyListNews
import app.news.category.listeners.PositionCallback
import app.news.detail.listener.NewsDetailFragment
import app.snap.CenterSnapHelper
import app.store.more.fetch.ViewUtils
import app.ui.binding.RecyclerBinding
import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity
import com.fennolin.torletra.data.model.remote.response.MyListNewsResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.my_list.viewModel.MyListNewsViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

class MyListNewsFragment : HiltMyListBookmarkFragment(), PositionCallback, BackPressable {

    override fun canGoBack(): Boolean = false

    lateinit var binding: RecyclerBinding

    private val viewModel: MyListNewsViewModel by viewModels()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Paging state is kept in public fields; the observer and scroll listener objects built with
     * this fragment can reach them.
     */
    @JvmField
    var page: Int = 0
    @JvmField
    var loading: Boolean = false

    @JvmField
    var adapter: NewsAdapter? = null
    @JvmField
    var newsItems: ArrayList<NewsMagazineEntity>? = null
    @JvmField
    val pageSize = 50

    @JvmField
    var selectedId = 0L

    val subscriptions = HashSet<Disposable>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onViewCreated adds a new RxBus subscription, so disposing them here keeps a
        // recreated view from having two active ones.
        ViewUtils.disposeAll(subscriptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscriptions.add(RxBus.subscribe(MyListItemModel::class.java, NewsLoadObserver(this)))
        // The layout manager set on appsRv must be a GridLayoutManager, or this cast throws.
        val layoutManager: GridLayoutManager = binding.appsRv.layoutManager as GridLayoutManager
        binding.appsRv.addOnScrollListener(
            MyListMoviePagingScrollListener(this, layoutManager)
        )
        fetchNews(true)
    }

    fun fetchNews(isRefresh: Boolean?) {
        // With no network, the call does nothing, and page and adapter keep their old values.
        if (ViewUtils.isNetworkAvailable(activity)) {
            // A null isRefresh throws here.
            if (isRefresh!!) {
                page = 0
                // On refresh a new CenterSnapHelper is made and passed to the new NewsAdapter,
                // along with this fragment as its position callback.
                val snapHelper = CenterSnapHelper()
                snapHelper.attachToRecyclerView(binding.appsRv)
                adapter = NewsAdapter(
                    arrayListOf(),
                    null,
                    this,
                    activity as Context,
                    0,
                    1,
                    snapHelper
                )
                binding.appsRv.adapter = adapter
            }
            // Only these two content types are asked for, under the "favorite" list, up to
            // pageSize (50) items per call.
            val filter = listOf("news-content", "magazine-content")
            val limit = pageSize
            val offset = page
            // Each call creates a new LiveData. getMyListNews sets its value, so it runs on the
            // main dispatcher. Observing with viewLifecycleOwner delivers to NewsObserver only
            // while the view exists.
            val result: MutableLiveData<Result<MyListNewsResponse>> = MutableLiveData()
            viewModel.viewModelScope.launch {
                viewModel.getMyListNews(result, filter, "favorite", limit, offset)
            }
            result.observe(
                viewLifecycleOwner, NewsObserver(this)
            )
        }
    }

    override fun onPosition(position: Int) {
        // newsItems must already be filled, and the item at position must have content with an id
        // and a type, or the !! operators throw.
        val id = newsItems!![position].content!!.id
        val type = newsItems!![position].type!!
        val detail = NewsDetailFragment()
        val bundle = Bundle()
        // The keys come from the detail fragment itself, so it reads back the same names it
        // defines.
        bundle.putLong(detail.newsIdKey, id!!)
        bundle.putString(detail.typeKey, type)
        detail.arguments = bundle
        hideAndAdd(detail, R.id.homeFragmentContainer)
    }
}
