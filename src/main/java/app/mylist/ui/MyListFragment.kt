/*
 * Builds the "my list" screen. It looks up each view of the inflated layout by id into a
 * `FragmentMyListBinding`, and fails fast, naming the first missing view. After the view is
 * created, it pushes the container down by `AppConstants.mode` if its top margin is still zero. It
 * then attaches focus and click listeners to the five category cards, and clicks the movie card so
 * that category starts selected. `categoryViews` remembers one selected card: `updateCategoryIcon`
 * returns it to the plain style, and `highlightCategory` gives a card the selected style.
 */
package app.mylist.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.fennolin.torletra.components.view.CustomTextViewMedium
import com.fennolin.torletra.components.view.CustomTextViewRegular
import com.fennolin.torletra.tv.nl.R
import app.ui.common.BaseFragment
import app.ui.binding.FragmentMyListBinding
import ui.mylist.view.MyListCategoryView
import app.di.AppConstants
import app.store.more.fetch.ViewUtils
import androidx.appcompat.content.res.AppCompatResources

class MyListFragment : BaseFragment() {

    // region : Variables
    lateinit var binding: FragmentMyListBinding
    @JvmField
    var categoryViews: MyListCategoryView? = null
    // endregion

    // region : Constants & Companion Object
    companion object {
        /**
         * Compared with the container's top margin in `onViewCreated`: a margin equal to this
         * value means the offset has not been applied yet.
         */
        const val DEFAULT_ROW = 0
    }
    // endregion

    fun updateCategoryIcon() {
        categoryViews?.apply {
            img.foreground = AppCompatResources.getDrawable(
                activity as Context, R.drawable.curve6_blackgray900_transparent90
            )
            tv.setTypeface(ViewUtils.regularTypeface, Typeface.NORMAL)
            // The icon is picked by matching the label text against the five category strings; a
            // label matching none keeps its current icon.
            when (tv.text.toString()) {
                getString(R.string.my_list_movies_and_series) -> {
                    icon.setImageResource(R.drawable.ic_film)
                }
                getString(R.string.my_list_music) -> {
                    icon.setImageResource(R.drawable.ic_music)
                }
                getString(R.string.my_list_podcast) -> {
                    icon.setImageResource(R.drawable.ic_microphone)
                }
                getString(R.string.my_list_mag_and_news) -> {
                    icon.setImageResource(R.drawable.ic_news)
                }
                getString(R.string.my_list_audio_book) -> {
                    icon.setImageResource(R.drawable.ic_book)
                }
            }
        }
    }

    // region : LifeCycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment framework attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_my_list, container, false)
        // Id of the view being looked up; reported if it is missing from the layout
        var missingId = R.id.clMyListAudioBookImage
        // Each lookup below first sets `missingId` and then exits this labelled block on null.
        // After an early exit, `missingId` therefore names the first view not found, and control
        // falls through to the throw after the block.
        run bind@{
            val clMyListAudioBookImage = view.findViewById<ConstraintLayout>(missingId) ?: return@bind
            missingId = R.id.clMyListContainer
            val clMyListContainer = view.findViewById<ConstraintLayout>(missingId) ?: return@bind
            missingId = R.id.clMyListMovieImage
            val clMyListMovieImage = view.findViewById<ConstraintLayout>(missingId) ?: return@bind
            missingId = R.id.clMyListMusicImage
            val clMyListMusicImage = view.findViewById<ConstraintLayout>(missingId) ?: return@bind
            missingId = R.id.clMyListNewsImage
            val clMyListNewsImage = view.findViewById<ConstraintLayout>(missingId) ?: return@bind
            missingId = R.id.clMyListPodcastImage
            val clMyListPodcastImage = view.findViewById<ConstraintLayout>(missingId) ?: return@bind
            missingId = R.id.cvMyListAudioBookCategory
            val cvMyListAudioBookCategory = view.findViewById<CardView>(missingId) ?: return@bind
            missingId = R.id.cvMyListMovieCategory
            val cvMyListMovieCategory = view.findViewById<CardView>(missingId) ?: return@bind
            missingId = R.id.cvMyListMusicCategory
            val cvMyListMusicCategory = view.findViewById<CardView>(missingId) ?: return@bind
            missingId = R.id.cvMyListNewsCategory
            val cvMyListNewsCategory = view.findViewById<CardView>(missingId) ?: return@bind
            missingId = R.id.cvMyListPodcastCategory
            val cvMyListPodcastCategory = view.findViewById<CardView>(missingId) ?: return@bind
            missingId = R.id.flMyListFragmentContainer
            val flMyListFragmentContainer = view.findViewById<FrameLayout>(missingId) ?: return@bind
            missingId = R.id.ivMyListAudioBookIcon
            val ivMyListAudioBookIcon = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListAudioBookImg
            val ivMyListAudioBookImg = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListMovieIcon
            val ivMyListMovieIcon = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListMovieImg
            val ivMyListMovieImg = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListMusicIcon
            val ivMyListMusicIcon = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListMusicImg
            val ivMyListMusicImg = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListNewsIcon
            val ivMyListNewsIcon = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListNewsImg
            val ivMyListNewsImg = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListPodcastIcon
            val ivMyListPodcastIcon = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            missingId = R.id.ivMyListPodcastImg
            val ivMyListPodcastImg = view.findViewById<AppCompatImageView>(missingId) ?: return@bind
            // The layout root must be a `NestedScrollView`; otherwise this cast throws
            // `ClassCastException` rather than the missing-view error. The same instance fills
            // both the root slot and a second slot of the binding.
            val scrollView = view as NestedScrollView
            missingId = R.id.txtMyListAudioBook
            val txtMyListAudioBook = view.findViewById<CustomTextViewRegular>(missingId) ?: return@bind
            missingId = R.id.txtMyListMovie
            val txtMyListMovie = view.findViewById<CustomTextViewRegular>(missingId) ?: return@bind
            missingId = R.id.txtMyListMusic
            val txtMyListMusic = view.findViewById<CustomTextViewRegular>(missingId) ?: return@bind
            missingId = R.id.txtMyListNews
            val txtMyListNews = view.findViewById<CustomTextViewRegular>(missingId) ?: return@bind
            missingId = R.id.txtMyListPodCast
            val txtMyListPodCast = view.findViewById<CustomTextViewRegular>(missingId) ?: return@bind
            missingId = R.id.txtMyListTitle
            val txtMyListTitle = view.findViewById<CustomTextViewMedium>(missingId) ?: return@bind
            binding = FragmentMyListBinding(
                scrollView, clMyListAudioBookImage,
                clMyListContainer, clMyListMovieImage, clMyListMusicImage, clMyListNewsImage,
                clMyListPodcastImage, cvMyListAudioBookCategory, cvMyListMovieCategory,
                cvMyListMusicCategory, cvMyListNewsCategory,
                cvMyListPodcastCategory, flMyListFragmentContainer, ivMyListAudioBookIcon,
                ivMyListAudioBookImg, ivMyListMovieIcon,
                ivMyListMovieImg, ivMyListMusicIcon, ivMyListMusicImg, ivMyListNewsIcon,
                ivMyListNewsImg,
                ivMyListPodcastIcon, ivMyListPodcastImg, scrollView, txtMyListAudioBook,
                txtMyListMovie, txtMyListMusic, txtMyListNews, txtMyListPodCast,
                txtMyListTitle
            )
            // Returning here leaves `onCreateView` entirely, so the code after the block runs only
            // when a lookup failed.
            return binding.root
        }
        // `getResourceName` gives the full `package:type/entry` name, so the message identifies
        // the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the container's layout params to be `FrameLayout.LayoutParams`. The
        // offset is applied only while the top margin is still `DEFAULT_ROW` (0), so a margin
        // already set in the layout is kept.
        if ((binding.clMyListContainer.layoutParams as FrameLayout.LayoutParams).topMargin == DEFAULT_ROW) {
            val params = binding.clMyListContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The left, right and bottom margins become 0 and the top becomes `AppConstants.mode`.
            // For example, a mode of 48 gives a 48px top margin.
            params.setMargins(
                0, AppConstants.mode, 0, 0
            )
            // Assigning the params back is what makes the view lay itself out again with the new
            // margin.
            binding.clMyListContainer.layoutParams = params
        }

        // The movie card receives initial focus before any listeners are attached.
        this.requestFocusOn(view = binding.cvMyListMovieCategory)

        // Each of the five cards gets a focus listener and a click listener built with this
        // fragment, which lets them call back into its methods.
        binding.cvMyListMovieCategory.onFocusChangeListener = MovieCategoryFocusListener(this)
        binding.cvMyListMovieCategory.setOnClickListener(MovieCategoryClickListener(this))

        binding.cvMyListMusicCategory.onFocusChangeListener = MusicCategoryFocusListener(this)
        binding.cvMyListMusicCategory.setOnClickListener(MusicCategoryClickListener(this))

        binding.cvMyListPodcastCategory.onFocusChangeListener = PodcastCategoryFocusListener(this)
        binding.cvMyListPodcastCategory.setOnClickListener(PodcastTabClickListener(this))

        binding.cvMyListNewsCategory.onFocusChangeListener = NewsCategoryFocusListener(this)
        binding.cvMyListNewsCategory.setOnClickListener(NewsClickListener(this))

        binding.cvMyListAudioBookCategory.onFocusChangeListener = AudioBookFocusListener(this)
        binding.cvMyListAudioBookCategory.setOnClickListener(AudioBookClickListener(this))

        // `callOnClick` runs the movie card's click listener directly, so the movie category acts
        // as selected when the screen first appears, without any user input.
        binding.cvMyListMovieCategory.callOnClick()
    }
    // endregion

    fun initCategoryViews(
        image: AppCompatImageView,
        title: CustomTextViewRegular,
        icon: AppCompatImageView,
        card: CardView
    ) {
        // Note the argument order: `MyListCategoryView` takes the title first, then the image,
        // icon and card.
        categoryViews = MyListCategoryView(title, image, icon, card)
    }

    /**
     * Gives a category the selected look. Its counterpart is `updateCategoryIcon`, which undoes
     * this for the card held in `categoryViews`.
     */
    fun highlightCategory(
        image: AppCompatImageView,
        title: CustomTextViewRegular,
        icon: AppCompatImageView,
        imageId: Int
    ) {
        // `activity` must be non-null; casting a null activity to `Context` throws, so this must
        // only run while the fragment is attached.
        image.foreground = AppCompatResources.getDrawable(
            this@MyListFragment.activity as Context, R.drawable.fg_category_selected
        )
        title.setTypeface(ViewUtils.boldTypeface, Typeface.BOLD)
        // The icon shown while a card is selected comes from the caller's `imageId`, whereas
        // `updateCategoryIcon` restores the fixed unselected icon for each category.
        icon.setImageResource(imageId)
    }
}
