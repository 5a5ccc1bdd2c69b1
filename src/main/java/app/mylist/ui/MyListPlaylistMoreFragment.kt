/*
 * Shows a four-column grid of playlists from the user's list, limited to the content types given
 * at creation. newInstance stores those types both in a field and in arguments, and onViewCreated
 * reads them back from arguments when the field is empty. fetchPlaylists resets paging on refresh,
 * runs MoreMyListPlaylistFetch on the IO dispatcher in the view model's scope and hands the result
 * to PlaylistLoadObserver. Tapping a playlist opens MusicMiddleFragment in homeFragmentContainer.
 */
package app.mylist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.resource.Result
import app.music.list.MusicMiddleFragment
import app.home.carousel.MorePlaylistAdapter
import app.mylist.news.coroutine.MoreMyListPlaylistFetch
import app.news.category.listeners.PositionCallback
import app.store.more.fetch.ViewUtils
import app.ui.binding.LottieGridBinding
import com.fennolin.torletra.data.model.others.my_list.Playlist
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.my_list.viewModel.MyListMoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListPlaylistMoreFragment : HiltMyListBoughtGridFragment(), PositionCallback {

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * The bundle must hold a string list under "content type". If the key is missing, the cast
         * throws. The list is kept in contentTypes and is also stored in arguments under the same key.
         */
        @JvmStatic
        fun newInstance(contentTypeBundle: Bundle): MyListPlaylistMoreFragment {
            return MyListPlaylistMoreFragment().apply {
                val arg = Bundle()
                contentTypes = contentTypeBundle.getStringArrayList("content type") as ArrayList<String>
                arg.putStringArrayList("content type", contentTypes)
                arguments = arg
            }
        }

    }

    lateinit var binding: LottieGridBinding
    private val viewModel: MyListMoreViewModel by viewModels()

    /**
     * Paging state and loaded playlists are public fields, reachable by the scroll listener and
     * observer that receive this fragment.
     */
    @JvmField
    var page: Int = INITIAL_INDEX
    @JvmField
    var loading: Boolean = false

    @JvmField
    var adapter: MorePlaylistAdapter? = null
    @JvmField
    var playlists = arrayListOf<Playlist>()
    /**
     * This is filled by newInstance, or from arguments in onViewCreated, and is sent with every
     * fetch.
     */
    var contentTypes: ArrayList<String> = arrayListOf()
    @JvmField
    val pageSize = 50

    @JvmField
    var contentId = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LottieGridBinding.inflate(inflater, container, false)

        setTopMargin(binding.label)

        requestFocusOn(binding.animation)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val layoutManager = binding.gridView.layoutManager
        // The grid always has four columns, whatever the screen size.
        binding.gridView.setNumColumns(4)
        binding.gridView.addOnScrollListener(
            MyListBookmarkScrollListener(this, layoutManager)
        )
        // A fragment rebuilt by the system uses the no-argument constructor, so this field starts
        // empty, but the arguments survive and refill it.
        if (contentTypes.isEmpty()) {
            arguments?.getStringArrayList("content type")?.let { contentTypes = it }
        }
        fetchPlaylists(true)
    }

    fun fetchPlaylists(isRefresh: Boolean?) {
        // With no network nothing is fetched, and page and adapter keep their values.
        if (ViewUtils.isNetworkAvailable(activity)) {
            // A null isRefresh throws; true starts again at offset 0 with a new empty adapter.
            if (isRefresh!!) {
                page = INITIAL_INDEX
                adapter = MorePlaylistAdapter(arrayListOf(), this)
                binding.gridView.adapter = adapter
            }
            // limit and offset are copied before launch, so later changes to page by the scroll
            // listener do not change this request.
            val limit = pageSize
            val offset = page
            val types = contentTypes
            val result: MutableLiveData<Result<GetPlayListsResponse>> = MutableLiveData()
            // The fetch runs on Dispatchers.IO, off the main thread, while the result is observed
            // on viewLifecycleOwner, so it is delivered only while the view exists.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                MoreMyListPlaylistFetch(result, viewModel, limit, offset, types)
            }
            result.observe(
                viewLifecycleOwner, PlaylistLoadObserver(this)
            )
        }
    }

    override fun onPosition(position: Int) {

        val arg = Bundle()
        // The playlist id must not be null or !! throws; entityType is passed on as it is, and
        // typeIsPlaylist is always true from this screen.
        arg.putLong("contentId", playlists[position].id!!)
        arg.putString("contentType", playlists[position].entityType)
        arg.putBoolean("typeIsPlaylist", true)
        val fragment = MusicMiddleFragment.newInstance(arg)
        hideAndAdd(fragment, R.id.homeFragmentContainer)

    }
}
