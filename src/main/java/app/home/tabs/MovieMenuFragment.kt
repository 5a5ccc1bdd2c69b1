/*
 * Shows the movie sections of one tab and opens the matching screen when a video, category or
 * "more" button is picked. The host sets tabId, sectionType and marginStep before the view exists,
 * because onViewCreated and every callback read them. On TV devices onViewCreated asks the view
 * model for the tab's sections and onViewReady observes the result through TabSectionsObserver,
 * which gets this fragment as its listener. Each selection callback builds a new fragment, fills
 * its fields and shows it with hideAndAdd in homeFragmentContainer. Focus changes on a video
 * update the header text and banner image.
 */
package app.home.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.viewModels
import app.di.AppConstants
import app.home.tabs.listener.CategoryListener
import app.home.tabs.listener.VideoContentListener
import app.home.tabs.listener.VideoSelectListener
import app.movie.category.fragment.MovieMoreCategoryFragment
import app.movie.detail.ui.MovieDetailFragment
import app.movie.moreepisodes.observer.MovieMoreListFragment
import app.store.more.fetch.ViewUtils
import app.ui.binding.GuidedTextBinding
import com.bumptech.glide.Glide
import com.fennolin.torletra.data.model.others.movie.CategoryContent
import com.fennolin.torletra.data.model.others.movie.VideoContent
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.movie.menu.view_model.MovieMenuViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MovieMenuFragment : TabHiltFragment(), VideoSelectListener, CategoryListener,
    VideoContentListener {
    companion object {
        /**
         * Zero serves both as the "no extra margin" marker for marginStep and as the value of the
         * other three margins.
         */
        const val NO_OFFSET = 0
    }

    lateinit var binding: GuidedTextBinding

    @JvmField var tabId = 0L
    @JvmField var sectionType = ""

    /**
     * A non-zero value moves contentLayout down in onViewCreated, so it must be set before the
     * view is created.
     */
    @JvmField var marginStep = NO_OFFSET

    private val viewModel: MovieMenuViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_movie_menu, container, false)
        binding = GuidedTextBinding.bind(view)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ViewUtils.isTvDevice(requireContext())) {
            viewModel.getTabSections(tabId)
        }

        // At zero the layout keeps its own margins. Otherwise, for example, marginStep 30 gives a
        // top margin of 60 plus AppConstants.mode, and the other sides are reset to zero.
        if (marginStep != NO_OFFSET) {
            val params = binding.contentLayout.layoutParams as MarginLayoutParams
            params.setMargins(
                /* left = */NO_OFFSET,
                /* top = */marginStep * 2 + AppConstants.mode,
                /* right = */NO_OFFSET,
                /* bottom = */NO_OFFSET
            )
            binding.contentLayout.layoutParams = params
        }
    }

    override fun onViewReady() {
        if (ViewUtils.isTvDevice(requireContext())) {
            // The observer is added with viewLifecycleOwner, so it stops when the view is
            // destroyed and a recreated view adds a new one.
            viewModel.tabSectionsResult.observe(viewLifecycleOwner, TabSectionsObserver(this))
        }
    }

    override fun onVideoSelected(
        sectionId: Long,
        sectionTitle: String?,
        videoContent: VideoContent?,
        isMoreButton: Boolean
    ) {
        if (isMoreButton) {
            val bundle = Bundle().apply {
                putLong("tabId", tabId)
                putLong("sectionId", sectionId)
                putString("sectionTitle", sectionTitle)
            }
            // The values are copied into the fragment; its own arguments bundle stays empty
            val fragment = MovieMoreListFragment()
            // The bundle holds no cameFromCategory, section type or genre keys, so this "more"
            // path always passes false and empty strings for them.
            fragment.cameFromCategory = bundle.getBoolean("cameFromCategory", false)
            fragment.tabId = bundle.getLong("tabId", 0L)
            fragment.sectionId = bundle.getLong("sectionId", 0L)
            fragment.sectionTitle = bundle.getString("sectionTitle", "")
            fragment.sectionType = bundle.getString("categoryVideoContentSectionType", "")
            fragment.genreCode = bundle.getString("categoryGenreCode", "")
            fragment.arguments = Bundle()
            hideAndAdd(fragment, R.id.homeFragmentContainer)

            FirebaseAnalytics.getInstance(ViewUtils.context).logEvent(
                /* name = */"video_row_more_list_button",
                /* params = */null
            )
        } else {
            // Needs a non-null videoContent with an id, because the !! throws otherwise.
            val bundle =
                Bundle().apply { putLong("contentId", videoContent?.id!!) }
            val fragment = MovieDetailFragment()
            fragment.contentId = bundle.getLong("contentId", 0L)
            fragment.arguments = Bundle()
            hideAndAdd(fragment, R.id.homeFragmentContainer)
        }
    }

    override fun onVideoContentSelected(content: VideoContent?, isOnFocus: Boolean) {
        // The header changes only for a non-null item reported with isOnFocus false; calls with
        // isOnFocus true leave the header as it is.
        if (!isOnFocus && content != null) {
            binding.subtitleText.text = content.nameFa
            binding.titleText.text = content.description
            val imageUrl = content.bannerUrl
            Glide.with(ViewUtils.context)
                .load(imageUrl)
                .dontAnimate()
                .placeholder(R.color.black_gray_900)
                .error(R.color.black_gray_900)
                .into(binding.iconImage)
        }
    }

    override fun onCategoryClicked(
        sectionId: Long,
        sectionTitle: String?,
        category: CategoryContent?,
        isMoreButton: Boolean
    ) {
        // The "more" button opens the full category list for this tab and section. A single
        // category opens a video list filtered by that category's genre.
        if (isMoreButton) {
            val bundle = Bundle().apply {
                putLong("tabId", tabId)
                putLong("sectionId", sectionId)
                putString("sectionTitle", sectionTitle)
                putString("categoryVideoContentSectionType", sectionType)
            }
            val fragment = MovieMoreCategoryFragment()
            fragment.tabId = bundle.getLong("tabId", 0L)
            fragment.sectionId = bundle.getLong("sectionId", 0L)
            fragment.sectionTitle = bundle.getString("sectionTitle", "")
            fragment.sectionType = bundle.getString("categoryVideoContentSectionType", "")
            fragment.arguments = Bundle()
            hideAndAdd(fragment, R.id.homeFragmentContainer)

            FirebaseAnalytics.getInstance(ViewUtils.context).logEvent(
                /* name = */"video_row_more_category_button",
                /* params = */null
            )
        } else {
            val bundle = Bundle().apply {
                // No tabId or sectionId is put here, so the list fragment gets 0 for both. A null
                // category, or a null code or name, falls back to "" through the getString
                // defaults.
                putBoolean("cameFromCategory", true)
                putString("categoryVideoContentSectionType", sectionType)
                putString("categoryGenreCode", category?.code)
                putString("sectionTitle", category?.name)
            }
            val fragment = MovieMoreListFragment()
            fragment.cameFromCategory = bundle.getBoolean("cameFromCategory", false)
            fragment.tabId = bundle.getLong("tabId", 0L)
            fragment.sectionId = bundle.getLong("sectionId", 0L)
            fragment.sectionTitle = bundle.getString("sectionTitle", "")
            fragment.sectionType = bundle.getString("categoryVideoContentSectionType", "")
            fragment.genreCode = bundle.getString("categoryGenreCode", "")
            fragment.arguments = Bundle()
            hideAndAdd(fragment, R.id.homeFragmentContainer)
        }
    }
}
