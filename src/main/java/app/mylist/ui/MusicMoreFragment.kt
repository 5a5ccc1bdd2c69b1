/*
 * Shows the user's favorite items of one music content type in a seven-column grid and loads them
 * page by page. onViewCreated restores contentType from the arguments, subscribes a StateObserver
 * to MyListItemHolder events on RxBus, attaches a LoadMoreScrollListener and starts with
 * fetchMusic(true). Each fetch observes MyListMusicViewModel through a MusicMoreObserver, which
 * writes results back into the public fields isLoading, totalCount, musicEntities, musicAdapter
 * and pageIndex. Choosing a position opens MusicMiddleFragment with the loaded list when logged
 * in, or LoginActivity otherwise.
 */
package app.mylist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import app.di.RxBus
import app.home.carousel.MusicAdapter
import app.music.list.MusicMiddleFragment
import app.mylist.events.MyListItemHolder
import app.news.category.listeners.PositionCallback
import app.store.more.fetch.ViewUtils.disposeAll
import app.store.more.fetch.ViewUtils.isLoggedIn
import app.store.more.fetch.ViewUtils.isNetworkAvailable
import app.ui.binding.MyListMusicMoreBinding
import com.airbnb.lottie.LottieAnimationView
import com.fennolin.torletra.components.view.CustomTextViewRegular
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.data.model.others.my_list.MusicEntity
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.auth.ui.LoginActivity
import com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel
import io.reactivex.rxjava3.disposables.Disposable

class MusicMoreFragment : HiltMyListPagedFragment(), PositionCallback {

    lateinit var binding: MyListMusicMoreBinding

    private val viewModel by viewModels<MyListMusicViewModel>()
    /**
     * Holds the RxBus subscriptions made in onViewCreated so that onDestroyView can dispose of
     * them together.
     */
    private val subscriptions = HashSet<Disposable>()

    /**
     * Content type requested from the favorites list; for audiobook-content or podcast-content,
     * fetchMusic also asks for the matching parent type.
     */
    @JvmField
    var contentType = ""

    var musicEntities: ArrayList<MusicEntity>? = null
    /**
     * Number of entries asked for per request, and the step by which MusicMoreObserver moves
     * pageIndex back after a failed later page.
     */
    @JvmField
    val pageSize = 50

    /**
     * Passed as the paging argument of getMyListMusic and as favOffset to MusicMiddleFragment;
     * fetchMusic resets it to 0 on a refresh.
     */
    @JvmField
    var pageIndex = 0
    @JvmField
    var isLoading = false
    /**
     * Total from the latest response that carried a count; it keeps its old value when the count
     * is absent.
     */
    @JvmField
    var totalCount = 0L
    @JvmField
    var musicAdapter: MusicAdapter? = null

    // Factory to create fragment with arguments
    companion object {
        /**
         * MusicMoreObserver compares pageIndex to this to decide between installing a new adapter
         * and appending to the current one.
         */
        const val INITIAL_PAGE = 0
        @JvmStatic
        fun newInstance(bundle: Bundle): MusicMoreFragment {
            val fragment = MusicMoreFragment()
            val args = Bundle()
            // contentType is copied onto the instance from the given bundle and kept in the
            // fragment's own arguments bundle.
            bundle.getString("content type", "").also { fragment.contentType = it }
            args.putString("content type", fragment.contentType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The list handed on holds only adapter items that have content, so the chosen position shifts
     * down once for each contentless item before it. Example: items A, B (no content), C and
     * position 2 give the list A, C and favPosition 1, which still points at C. Nothing happens
     * when the chosen item lacks content or a type.
     */
    override fun onPosition(position: Int) {
        if (isLoggedIn()) {
            val entities = musicAdapter!!.items
            val entity = musicAdapter!!.items[position].content
            if (entity != null) {
                val type = entities[position].type
                if (type != null) {
                    val musicContentList = ArrayList<MusicContentParcelable>()
                    var favPosition = position
                    for ((index, content) in musicAdapter!!.items.withIndex()) {
                        val item = content.content
                        if (item == null) {
                            if (index < position) favPosition--
                            continue
                        }
                        musicContentList.add(MusicContentParcelable().apply {
                            imageUrl = item.imageUrl
                            name = item.nameFa
                            item.agents?.let { agents = it }
                            duration = item.duration
                            id = item.id
                            link = ""
                        })
                    }
                    val args = Bundle().apply {
                        putLong("contentId", entity.id!!)
                        putLong("contentId", entity.id!!)
                        putString("contentType", type)
                        putParcelableArrayList("favMusic", musicContentList)
                        putInt("favPosition", favPosition)
                        putInt("favOffset", pageIndex)
                        putInt("favCount", totalCount.toInt())
                    }
                    val fragment = MusicMiddleFragment.newInstance(args)
                    hideAndAdd(fragment, R.id.homeFragmentContainer)
                }
            }
        } else {
            // When the user is not logged in, the login screen opens instead and no list is built.
            startActivityKeepFocus(
                Intent(
                    activity,
                    LoginActivity::class.java
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_list_music_more, container, false)
        val rootLayout = view as ConstraintLayout
        // Bind the required child views; report the first one that is missing
        var missingId = R.id.loaderMyListMusicMore
        val loader = view.findViewById<LottieAnimationView>(R.id.loaderMyListMusicMore)
        if (loader != null) {
            missingId = R.id.rvMyListMusicMore
            val grid = view.findViewById<VerticalGridView>(R.id.rvMyListMusicMore)
            if (grid != null) {
                missingId = R.id.txtMyListMusicMoreTitle
                val title = view.findViewById<CustomTextViewRegular>(R.id.txtMyListMusicMoreTitle)
                if (title != null) {
                    // The root ConstraintLayout fills both the root slot and the
                    // clMyListMusicMoreContainer slot of the binding, so setTopMargin in
                    // onViewCreated acts on the root view.
                    binding = MyListMusicMoreBinding(rootLayout, rootLayout, loader, grid, title)
                    return binding.root
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view, and its
        // resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the RxBus subscription made in onViewCreated; a new one is made each time the
        // view is created again.
        disposeAll(subscriptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again from the arguments, because a fragment that the system recreates keeps its
        // arguments bundle but loses the fields set in newInstance.
        arguments?.getString("content type")?.let { contentType = it }
        setTopMargin(binding.clMyListMusicMoreContainer)
        requestFocusOn(binding.rvMyListMusicMore)

        subscriptions.add(
            RxBus.subscribe(
                MyListItemHolder::class.java,
                StateObserver(this)
            )
        )

        val layoutManager = binding.rvMyListMusicMore.layoutManager
        binding.rvMyListMusicMore.setNumColumns(7)
        binding.rvMyListMusicMore.addOnScrollListener(LoadMoreScrollListener(this, layoutManager))

        fetchMusic(true)
    }

    fun fetchMusic(refresh: Boolean?) {
        // Without a network connection nothing happens: no loader, no request and no change to the
        // adapter.
        if (isNetworkAvailable(activity)) {
            // Any other content type is requested alone; for example, podcast-content becomes
            // podcast-content plus podcastparent-content.
            var typeList: List<String> = listOf(contentType)

            when (contentType) {
                "audiobook-content" -> typeList = listOf(
                    "audiobookparent-content",
                    "audiobook-content"
                )

                "podcast-content" -> typeList = listOf(
                    "podcast-content",
                    "podcastparent-content"
                )
            }

            // A refresh restarts at page 0 with an empty adapter, so old entries vanish at once;
            // MusicMoreObserver then replaces this adapter because pageIndex equals INITIAL_PAGE.
            if (refresh!!) {
                pageIndex = 0
                musicAdapter =
                    MusicAdapter(ArrayList(), this@MusicMoreFragment, activity as Context, true)
                binding.rvMyListMusicMore.adapter = musicAdapter
            }

            // Each call observes a new LiveData with a new MusicMoreObserver tied to
            // viewLifecycleOwner, so the observation ends when the view is destroyed.
            viewModel.getMyListMusic(typeList, "favorite", pageSize, pageIndex)
                .observe(viewLifecycleOwner, MusicMoreObserver(this))
        }
    }
}
