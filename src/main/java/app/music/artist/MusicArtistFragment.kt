/*
 * Builds an artist screen from a layout that must contain sixteen specific views, and packs them
 * into ArtistBinding. If any view is missing, it throws an exception naming the absent id.
 * onViewCreated sizes the banner, turns three horizontal grids into single rows with their own
 * scroll listeners, and starts a person-detail request when a network is present. onViewReady
 * passes contentType and artistId to the view model and observes four live data streams. Adapter
 * callbacks either repaint the banner with Glide or open MusicMiddleFragment with a contentId and
 * contentType bundle.
 */
package app.music.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.viewModelScope
import app.music.artist.adapter.AlbumAdapter
import app.music.artist.adapter.MusicContentAdapter
import app.music.artist.adapter.MusicContentAdapterV2
import app.music.artist.callback.AlbumActionListener
import app.music.artist.callback.AlbumSelectListener
import app.music.artist.callback.MusicContentResultListener
import app.music.artist.callback.MusicContentSelectListener
import app.music.artist.coroutine.getPersonDetailCoroutine
import app.music.list.MusicMiddleFragment
import app.store.more.fetch.ViewUtils
import app.ui.binding.ArtistBinding
import com.airbnb.lottie.LottieAnimationView
import com.fennolin.torletra.components.view.CircleImageView
import com.fennolin.torletra.components.view.CustomTextViewMedium
import com.fennolin.torletra.components.view.CustomTextViewRegular
import com.fennolin.torletra.data.model.others.music.Album
import com.fennolin.torletra.data.model.others.music.MusicContentResponse
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide

/**
 * Implements four callback interfaces itself, so adapters and scroll listeners can report focus
 * and clicks back to this fragment.
 */
class MusicArtistFragment : BaseHiltFragment(), MusicContentResultListener, AlbumSelectListener, MusicContentSelectListener, AlbumActionListener {
    @JvmField
    var artistAdapter: MusicContentAdapter? = null
    /**
     * Defaults to 0 and is copied into the view model only in onViewReady.
     */
    @JvmField
    var artistId: Long = 0
    lateinit var binding: ArtistBinding
    @JvmField
    var contentId: Long = 0
    /**
     * Goes to the view model as entityKey and is also forwarded unchanged when a music item is
     * opened.
     */
    @JvmField
    var contentType = ""
    @JvmField
    var isFirstLoad = false
    @JvmField
    var isLoading = false
    @JvmField
    var isRefreshing = false
    @JvmField
    var mostFavoriteAdapter: AlbumAdapter? = null
    @JvmField
    var personDetail: GetPersonDetailResponse? = null
    @JvmField
    var playbackPosition: Long = 0
    @JvmField
    var recentAdapter: MusicContentAdapterV2? = null
    @JvmField
    var recentMusicTimestamp: Long = 0
    val viewModel: MusicArtistViewModel by viewModels()

    /**
     * Each lookup fails fast instead of returning a half-filled binding, so later code can read
     * binding fields without null checks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_music_artist, container, false)
        val constraintLayout2 = view.findViewById<ConstraintLayout>(R.id.clMusicArtistBanner)
            ?: throw missingViewError(view, R.id.clMusicArtistBanner)
        val constraintLayout3 = view.findViewById<ConstraintLayout>(R.id.clMusicArtistMusicsAndAlbums)
            ?: throw missingViewError(view, R.id.clMusicArtistMusicsAndAlbums)
        val appCompatImageView = view.findViewById<AppCompatImageView>(R.id.imgMusicArtistBanner)
            ?: throw missingViewError(view, R.id.imgMusicArtistBanner)
        val circleImageView = view.findViewById<CircleImageView>(R.id.imgMusicArtistProfile)
            ?: throw missingViewError(view, R.id.imgMusicArtistProfile)
        val linearLayout = view.findViewById<LinearLayout>(R.id.llMusicArtistAlbums)
            ?: throw missingViewError(view, R.id.llMusicArtistAlbums)
        val linearLayout2 = view.findViewById<LinearLayout>(R.id.llMusicArtistMostFavoriteMusics)
            ?: throw missingViewError(view, R.id.llMusicArtistMostFavoriteMusics)
        val linearLayout3 = view.findViewById<LinearLayout>(R.id.llMusicArtistRecentMusics)
            ?: throw missingViewError(view, R.id.llMusicArtistRecentMusics)
        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.loaderMusicArtist)
            ?: throw missingViewError(view, R.id.loaderMusicArtist)
        val horizontalGridView = view.findViewById<HorizontalGridView>(R.id.rvMusicArtistAlbumsAdapter)
            ?: throw missingViewError(view, R.id.rvMusicArtistAlbumsAdapter)
        val horizontalGridView2 = view.findViewById<HorizontalGridView>(R.id.rvMusicArtistMostFavoriteMusicsAdapter)
            ?: throw missingViewError(view, R.id.rvMusicArtistMostFavoriteMusicsAdapter)
        val horizontalGridView3 = view.findViewById<HorizontalGridView>(R.id.rvMusicArtistRecentMusicsAdapter)
            ?: throw missingViewError(view, R.id.rvMusicArtistRecentMusicsAdapter)
        val customTextViewRegular = view.findViewById<CustomTextViewRegular>(R.id.txtMusicArtistAlbumsTitle)
            ?: throw missingViewError(view, R.id.txtMusicArtistAlbumsTitle)
        val customTextViewRegular2 = view.findViewById<CustomTextViewRegular>(R.id.txtMusicArtistMostFavoriteMusicsTitle)
            ?: throw missingViewError(view, R.id.txtMusicArtistMostFavoriteMusicsTitle)
        val customTextViewMedium = view.findViewById<CustomTextViewMedium>(R.id.txtMusicArtistName)
            ?: throw missingViewError(view, R.id.txtMusicArtistName)
        val customTextViewRegular3 = view.findViewById<CustomTextViewRegular>(R.id.txtMusicArtistRecentMusicsTitle)
            ?: throw missingViewError(view, R.id.txtMusicArtistRecentMusicsTitle)
        // The inflated root must itself be a ConstraintLayout, or this cast throws
        // ClassCastException. Arguments are positional, so their order must match ArtistBinding's
        // constructor.
        binding = ArtistBinding(view as ConstraintLayout, constraintLayout2, constraintLayout3, appCompatImageView, circleImageView, linearLayout, linearLayout2, linearLayout3, lottieAnimationView, horizontalGridView, horizontalGridView2, horizontalGridView3, customTextViewRegular, customTextViewRegular2, customTextViewMedium, customTextViewRegular3)
        return binding.root
    }

    // Built the same way as a generated view binding reports a missing child view
    private fun missingViewError(view: View, id: Int): NullPointerException {
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. An id unknown to the resources would make this call throw instead.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus is requested on the albums grid before the other rows are configured.
        requestFocusOn(binding.rvMusicArtistAlbumsAdapter)
        val screenWidth = ViewUtils.getScreenWidth(requireActivity())
        // The layout params are cast to the ConstraintLayout kind, so the banner's parent must be
        // a ConstraintLayout. They are reassigned so the new height is applied.
        binding.clMusicArtistBanner.layoutParams = (binding.clMusicArtistBanner.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Integer math gives a 7:12 banner, multiplying before dividing to keep precision. For
            // example, 1920 × 7 / 12 = 1120 pixels.
            height = screenWidth * 7 / 12
        }
        val layoutManager = binding.rvMusicArtistAlbumsAdapter.getLayoutManager()
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row grows to fit its items. The same
        // setup is repeated for all three grids.
        binding.rvMusicArtistAlbumsAdapter.setRowHeight(-2)
        binding.rvMusicArtistAlbumsAdapter.setNumRows(1)
        // Each grid gets its own listener class, built from this fragment and that grid's layout
        // manager.
        binding.rvMusicArtistAlbumsAdapter.addOnScrollListener(AlbumScrollListener(this, layoutManager))
        val layoutManager2 = binding.rvMusicArtistMostFavoriteMusicsAdapter.getLayoutManager()
        binding.rvMusicArtistMostFavoriteMusicsAdapter.setRowHeight(-2)
        binding.rvMusicArtistMostFavoriteMusicsAdapter.setNumRows(1)
        binding.rvMusicArtistMostFavoriteMusicsAdapter.addOnScrollListener(RelatedScrollListener(this, layoutManager2))
        val layoutManager3 = binding.rvMusicArtistRecentMusicsAdapter.getLayoutManager()
        binding.rvMusicArtistRecentMusicsAdapter.setRowHeight(-2)
        binding.rvMusicArtistRecentMusicsAdapter.setNumRows(1)
        binding.rvMusicArtistRecentMusicsAdapter.addOnScrollListener(ContentScrollListener(this, layoutManager3))
        // Without a network no request starts here. The screen then has only what the observers
        // attached in onViewReady deliver.
        if (ViewUtils.isNetworkAvailable(activity)) {
            val model = viewModel
            // The work runs on the IO dispatcher inside viewModelScope. It is therefore tied to
            // the view model's lifetime, not to this view, and is cancelled when the view model is
            // cleared.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.getPersonDetailCoroutine()
            }
        }
    }

    override fun onViewReady() {
        // entityKey and artistId are set here and nowhere else in this class, so view-model work
        // needing them relies on this method having run.
        viewModel.entityKey = contentType
        viewModel.artistId = artistId
        // Each observer receives this fragment so it can update the binding and adapters.
        viewModel.personDetailLiveData.observe(this, ArtistStateObserver(this))
        viewModel.albumsLiveData.observe(this, MusicArtistAlbumsObserver(this))
        viewModel.contentsByPersonLiveData.observe(this, MusicArtistMusicObserver(this))
        viewModel.recentMusicLiveData.observe(this, MusicArtistRecentMusicObserver(this))
    }

    /**
     * Called for album focus, not clicks. A null album leaves the current banner as it is. Both
     * the placeholder and the error image use the same dark colour, so a failed load looks like an
     * empty banner.
     */
    override fun onAlbumAction(album: Album?) {
        album?.let { bannerMetaData ->
            Glide.with(ViewUtils.context)
                .load(bannerMetaData.bannerUrl)
                .dontAnimate()
                .placeholder(R.color.black_gray_900)
                .error(R.color.black_gray_900)
                .into(binding.imgMusicArtistBanner)
        }
    }

    /**
     * The content type is always the fixed "album-content" here, unlike onContentResult. A null
     * album or id makes the !! throw before any navigation happens.
     */
    override fun onAlbumSelected(album: Album?) {
        val bundle = Bundle()
        bundle.putLong("contentId", album?.id!!)
        bundle.putString("contentType", "album-content")
        // hideAndAdd places the new fragment in homeFragmentContainer; the MusicMiddleFragment
        // reads contentId and contentType from this bundle.
        hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer)
    }

    /**
     * This is the click path for music items, which reuses this screen's own contentType rather
     * than a fixed value.
     */
    override fun onContentResult(item: MusicContentResponse?) {
        val bundle = Bundle()
        bundle.putLong("contentId", item?.id!!)
        bundle.putString("contentType", contentType)
        hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer)
    }

    /**
     * This mirrors onAlbumAction for music items: it loads the focused item's bannerUrl into the
     * same banner view.
     */
    override fun onContentSelected(item: MusicContentResponse?) {
        item?.let { content ->
            Glide.with(ViewUtils.context)
                .load(content.bannerUrl)
                .dontAnimate()
                .placeholder(R.color.black_gray_900)
                .error(R.color.black_gray_900)
                .into(binding.imgMusicArtistBanner)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
