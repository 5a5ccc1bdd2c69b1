/*
 * Drives the store's middle page: it sizes the header image and the row list from the screen,
 * observes four view-model streams, and requests installed apps when a network is available. Each
 * observer is given this fragment, whose four public list fields feed showApplicationSections,
 * which turns them into rows in a fixed order. Each load method sets the view model's section and
 * search flag before it requests data. Choosing an item through AppSelectionListener opens either
 * a category page or a detail page in the home container.
 */
package app.store.observer

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.store.fragment.StoreMoreFragment
import app.store.adapter.MenuAdapter
import app.store.listener.AppSelectionListener
import app.store.more.fetch.ViewUtils
import app.ui.binding.FragmentStoreBinding
import app.ui.common.BaseFragment
import app.ui.store.fragment.StoreDetailFragment
import com.fennolin.torletra.data.model.others.store.Application
import com.fennolin.torletra.data.model.others.store.StoreAppsData
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreMiddlePageFragment : HiltBaseFragment(), AppSelectionListener {

    companion object {
        /**
         * The page index passed with every request here, so each load starts again from the first
         * page.
         */
        const val START_PAGE = 0
    }

    val viewModel: StoreMiddlePageViewModel by viewModels()

    lateinit var binding: FragmentStoreBinding

    /**
     * Stays 0 until onViewCreated reads the display metrics, and is handed to MenuAdapter.
     */
    var screenWidth: Int = 0
    @JvmField
    var updateApplications: ArrayList<Application>? = null
    @JvmField
    var newApplications: ArrayList<Application>? = null
    @JvmField
    var recommendedApplications: ArrayList<Application>? = null
    @JvmField
    var popularApplications: ArrayList<Application>? = null

    /**
     * Does nothing when offline. It resets the section to the default with search mode off, then
     * asks for 10 "game" items from page 0.
     */
    fun loadAllGames() {
        if (ViewUtils.isNetworkAvailable(context)) {
            viewModel.currentSection = viewModel.defaultSection
            viewModel.isSearchMode = false
            viewModel.getApplications(10, START_PAGE, "game")
        }
    }

    /**
     * Differs from loadAllGames only in turning search mode on.
     */
    fun loadFreeGames() {
        if (ViewUtils.isNetworkAvailable(context)) {
            viewModel.currentSection = viewModel.defaultSection
            viewModel.isSearchMode = true
            viewModel.getApplications(10, START_PAGE, "game")
        }
    }

    /**
     * Popular applications: the "like" ordering goes to otherResults, which FeaturedAppsObserver
     * turns into the popular row. Requested after the recommended row, like the rows before it.
     */
    fun loadPopularApps() {
        if (ViewUtils.isNetworkAvailable(context)) {
            viewModel.currentSection = "like"
            viewModel.isSearchMode = false
            viewModel.getApplications(10, START_PAGE, "game")
        }
    }

    override fun onAppSelected(
        isMoreCategories: Boolean,
        applicationId: Long?,
        selectedCategoryTitle: String
    ) {
        val bundle = Bundle()
        // A category page gets the title; anything else opens the detail page.
        val fragment: BaseFragment = if (isMoreCategories) {
            bundle.putString("title", selectedCategoryTitle)
            StoreMoreFragment().apply {
                title = bundle.getString("title", "")
                arguments = Bundle()
            }
        } else {
            // On the detail path applicationId must be non-null, or the !! throws.
            bundle.putLong("applicationId", applicationId!!)
            StoreDetailFragment().apply {
                this.applicationId = bundle.getLong("applicationId", 0)
                applicationPackageName = bundle.getString("applicationPackageName", "")
                arguments = Bundle()
            }
        }
        // The fragment goes into homeFragmentContainer through the base class helper.
        hideAndAdd(fragment, R.id.homeFragmentContainer)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        requestFocusOn(binding.rvStore)
        setTopMargin(binding.rvStore)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        val screenHeight = ViewUtils.getScreenHeight(requireActivity())
        val clStoreImgLp = binding.clStoreImage.layoutParams as ConstraintLayout.LayoutParams
        // Integer maths, for example a height of 1080 gives 1080 * 7 / 12 = 630 px for the header
        // image.
        clStoreImgLp.height = screenHeight * 7 / 12
        binding.clStoreImage.layoutParams = clStoreImgLp
        val rvStorePropLp = binding.rvStore.layoutParams
        // The division runs first and truncates, so 1080 gives 1080 / 64 = 16, then 16 * 33 = 528
        // px.
        rvStorePropLp.height = screenHeight / 64 * 33
        binding.rvStore.layoutParams = rvStorePropLp
        // Observers are bound to viewLifecycleOwner, so LiveData stops calling them once the view
        // is destroyed.
        viewModel.state.observe(viewLifecycleOwner, UpdatableAppsObserver(this@StoreMiddlePageFragment))
        viewModel.creationResults.observe(viewLifecycleOwner, AppListObserver(this@StoreMiddlePageFragment))
        viewModel.favoriteResults.observe(viewLifecycleOwner, PopularAppsObserver(this@StoreMiddlePageFragment))
        viewModel.otherResults.observe(viewLifecycleOwner, FeaturedAppsObserver(this@StoreMiddlePageFragment))
        if (ViewUtils.isNetworkAvailable(context)) {
            // This runs on the IO dispatcher in viewModelScope, so it is tied to the view model's
            // life rather than to this view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.getInstalledApps(10, START_PAGE)
            }
        }
    }

    /**
     * Rows are added in a fixed order: update, new, recommended, then popular.
     */
    fun showApplicationSections() {
        val rows = arrayListOf<StoreAppsData>()
        updateApplications?.let {
            if (it.isNotEmpty()) {
                rows.add(StoreAppsData(resources.getString(R.string.store_applications_available_for_update), it))
            }
        }
        newApplications?.let {
            if (it.isNotEmpty()) {
                rows.add(StoreAppsData(resources.getString(R.string.store_new_applications), it))
            }
        }
        recommendedApplications?.let {
            if (it.isNotEmpty()) {
                rows.add(StoreAppsData(resources.getString(R.string.store_recommended_applications), it))
            }
        }
        popularApplications?.let {
            if (it.isNotEmpty()) {
                rows.add(StoreAppsData(resources.getString(R.string.store_popular_applications), it))
            }
        }
        // With no rows, the current adapter and focus are left as they are.
        if (rows.isNotEmpty()) {
            binding.rvStore.setNumColumns(1)
            binding.rvStore.adapter = MenuAdapter(rows, binding.imgStore, this@StoreMiddlePageFragment, screenWidth)
            requestFocusOn(binding.rvStore)
        }
    }
}
