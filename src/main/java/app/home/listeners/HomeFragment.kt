/*
 * Builds the home screen. onCreateView looks up every required view and wraps them in a
 * HomeBinding; onViewCreated registers card click listeners, configures and starts the
 * auto-cycling slider, and runs the slider loader. The loader runnable reposts itself every
 * intervalMs while offline; once online it drops its handler, launches homeSliderCoroutine on the
 * view model's scope and observes the Result with HomeSliderObserver. onPageSelected reads sliders
 * to decide whether the watch button shows and where up-focus from the upper cards goes.
 * onDestroyView clears the handler before the view goes.
 */
package app.home.listeners

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.resource.Result
import app.di.AppConstants
import app.store.more.fetch.ViewUtils
import app.ui.binding.HomeBinding
import app.ui.common.BaseFragment
import com.daimajia.slider.library.Indicators.PagerIndicator
import com.fennolin.torletra.components.view.CustomButtonMedium
import com.fennolin.torletra.components.view.ExtendedSliderLayout
import com.fennolin.torletra.data.model.others.Menu
import com.fennolin.torletra.data.model.remote.response.HomeSliderResponse
import com.fennolin.torletra.data.model.remote.response.Slider
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.home.HomeViewModel
import com.daimajia.slider.library.Animations.DescriptionAnimation
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.Tricks.ViewPagerEx.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered in onViewCreated as the slider's page change listener; only onPageSelected has a
 * body.
 */
class HomeFragment : BaseHiltFragment(), OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Rewires the watch button for the slide at position, an index into sliders. A null list, or a
     * slide whose type is "none" in any letter case, hides the button and sends up-focus from the
     * movie, music, audio book and magazine cards to the profile image, since a gone button cannot
     * take focus. Any other type shows the button, labelled with buttonTitle or the learn-more
     * string when that is null, and points those four cards' up-focus at it.
     */
    override fun onPageSelected(position: Int) {
        if (sliders != null) {
            if (sliders!![position].type.equals("none", true)) {
                binding.watchButton.visibility = View.GONE
                binding.movieCard.nextFocusUpId = R.id.imgProfile
                binding.musicCard.nextFocusUpId = R.id.imgProfile
                binding.audioBookCard.nextFocusUpId = R.id.imgProfile
                binding.magazineCard.nextFocusUpId = R.id.imgProfile
            } else {
                if (sliders!![position].buttonTitle != null) {
                    binding.watchButton.text = sliders!![position].buttonTitle
                } else {
                    binding.watchButton.text = getString(R.string.home_learn_more)
                }
                binding.watchButton.visibility = View.VISIBLE
                binding.movieCard.nextFocusUpId = R.id.btnWatchSliderContent
                binding.musicCard.nextFocusUpId = R.id.btnWatchSliderContent
                binding.audioBookCard.nextFocusUpId = R.id.btnWatchSliderContent
                binding.magazineCard.nextFocusUpId = R.id.btnWatchSliderContent
                // Each page change replaces the previous listener, so a click acts on the slide
                // last selected with a visible button.
                binding.watchButton.setOnClickListener(SliderItemClickListener(this, position))
            }
        } else {
            binding.watchButton.visibility = View.GONE
            binding.movieCard.nextFocusUpId = R.id.imgProfile
            binding.musicCard.nextFocusUpId = R.id.imgProfile
            binding.audioBookCard.nextFocusUpId = R.id.imgProfile
            binding.magazineCard.nextFocusUpId = R.id.imgProfile
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    lateinit var binding: HomeBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Null whenever no loader is pending: clearSliderCallbacks nulls it, and the ?. in
     * sliderRunnable then turns the retry into a no-op.
     */
    private var sliderHandler: Handler? = null
    /**
     * Milliseconds between network checks while offline: if the network returns at 7 seconds,
     * checks run at 0, 3000 and 6000 ms and the fetch starts on the check at 9000 ms.
     */
    private val intervalMs: Long = 3000
    private val sliderRunnable: Runnable = object : Runnable {
        override fun run() {
            // Once online the handler is cleared first, so no queued copy of this runnable fires
            // again and the loop ends with this one fetch.
            if (ViewUtils.isNetworkAvailable()) {
                clearSliderCallbacks()
                if (ViewUtils.isNetworkAvailable()) {
                    val liveData = MutableLiveData<Result<HomeSliderResponse>>()
                    // Runs on the IO dispatcher inside the view model's scope, so the request is
                    // tied to the view model rather than the view; homeSliderCoroutine posts with
                    // postValue for that reason. A fresh LiveData per run keeps separate runs
                    // apart.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        homeSliderCoroutine(liveData, viewModel)
                    }
                    // Observing with viewLifecycleOwner removes the observer when the view is
                    // destroyed; reading viewLifecycleOwner after onDestroyView throws, which is
                    // why onDestroyView stops this runnable first.
                    liveData.observe(viewLifecycleOwner, HomeSliderObserver(this@HomeFragment))
                }
            } else sliderHandler?.postDelayed(this, intervalMs)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each required view is looked up by id, and a missing one fails here with a
        // NullPointerException naming its resource rather than later on first use.
        val root = inflater.inflate(R.layout.fragment_home, container, false)

        // R.layout.fragment_home 利用
        val btnWatchSliderContent = root.findViewById<CustomButtonMedium>(R.id.btnWatchSliderContent)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnWatchSliderContent)))

        val constraintLayoutBottom = root.findViewById<ConstraintLayout>(R.id.constraintLayoutBottom)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.constraintLayoutBottom)))

        val imgHomeAppStoreAndSeries = root.findViewById<AppCompatImageView>(R.id.imgHomeAppStoreAndSeries)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.imgHomeAppStoreAndSeries)))

        val imgHomeGameAndMagazine = root.findViewById<AppCompatImageView>(R.id.imgHomeGameAndMagazine)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.imgHomeGameAndMagazine)))

        val rlHomeAppStoreAndSeries = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomeAppStoreAndSeries)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomeAppStoreAndSeries)))

        val rlHomeAudioBook = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomeAudioBook)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomeAudioBook)))

        val rlHomeGameAndMagazine = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomeGameAndMagazine)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomeGameAndMagazine)))

        val rlHomeMagazineAndNews = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomeMagazineAndNews)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomeMagazineAndNews)))

        val rlHomeMovieAndSeries = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomeMovieAndSeries)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomeMovieAndSeries)))

        val rlHomeMusic = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomeMusic)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomeMusic)))

        val rlHomePodcast = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomePodcast)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomePodcast)))

        val rlHomeVelnoVio = root.findViewById<androidx.cardview.widget.CardView>(R.id.rlHomeVelnoVio)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlHomeVelnoVio)))

        val slider = root.findViewById<ExtendedSliderLayout>(R.id.slider)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.slider)))

        // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown; the same root also serves as rootBottom.
        binding = HomeBinding(
            rootView = root as androidx.constraintlayout.widget.ConstraintLayout,
            watchButton = btnWatchSliderContent,
            constraintLayoutBottom = constraintLayoutBottom,
            appStoreImage = imgHomeAppStoreAndSeries,
            gameImage = imgHomeGameAndMagazine,
            rootBottom = root,
            appStoreCard = rlHomeAppStoreAndSeries,
            audioBookCard = rlHomeAudioBook,
            gameCard = rlHomeGameAndMagazine,
            magazineCard = rlHomeMagazineAndNews,
            movieCard = rlHomeMovieAndSeries,
            musicCard = rlHomeMusic,
            podcastCard = rlHomePodcast,
            velnoVioCard = rlHomeVelnoVio,
            slider = slider
        )
        return binding.root
    }

    /**
     * Stops the loader before super.onDestroyView so a pending runnable cannot reach
     * viewLifecycleOwner or binding after the view is gone.
     */
    override fun onDestroyView() {
        clearSliderCallbacks()
        binding.slider.stopAutoCycle()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestFocusOn(binding.movieCard)
        requestFocusOn(binding.movieCard)
        requestFocusOn(binding.musicCard)
        requestFocusOn(binding.audioBookCard)
        requestFocusOn(binding.magazineCard)
        requestFocusOn(binding.podcastCard)
        requestFocusOn(binding.appStoreCard)
        requestFocusOn(binding.gameCard)
        requestFocusOn(binding.velnoVioCard)

        // カード クリック イベント 登録
        binding.movieCard.setOnClickListener(HomeVideoCardClickListener(this))
        binding.musicCard.setOnClickListener(HomeMusicCardClickListener(this))
        binding.audioBookCard.setOnClickListener(AudioBookCardClickListener(this))
        binding.magazineCard.setOnClickListener(HomeNewsCardClickListener(this))
        binding.podcastCard.setOnClickListener(PodcastCardClickListener(this))
        binding.appStoreCard.setOnClickListener(AppStoreCardClickListener(this))
        binding.gameCard.setOnClickListener(HomeCardClickListener(this))
        binding.velnoVioCard.setOnClickListener(VelnoVioCardClickListener(this))

        binding.slider.setPresetIndicator(SliderLayout.PresetIndicators.Left_Bottom)
        binding.slider.pagerIndicator.apply {
            setDefaultSelectedIndicatorSize(10f, 10f, PagerIndicator.Unit.DP)
            setDefaultUnselectedIndicatorSize(10f, 10f, PagerIndicator.Unit.DP)
            // Bottom padding is a fifth of the screen height in integer pixels: a 1080 pixel tall
            // screen gives (1080 * 2) / 10 = 216; the other sides get 30 pixels.
            setPadding(30, 30, 30, ((ViewUtils.getScreenHeight() * 2) / 10))
            val selectedColor = ViewUtils.context!!.resources.getColor(R.color.white)
            val unselectedColor = ViewUtils.context!!.resources.getColor(R.color.black_gray_600)
            // colors apply only where no custom indicator drawable was set
            setDefaultIndicatorColor(selectedColor, unselectedColor)
        }
        // Auto-cycle period in milliseconds, so each slide stays 10 seconds before the Fade
        // transformer moves on.
        binding.slider.setDuration(10000)
        binding.slider.setPresetTransformer(SliderLayout.Transformer.Fade)
        binding.slider.setCustomAnimation(DescriptionAnimation())
        binding.slider.startAutoCycle()

        // register this fragment once as page change listener of the slider pager
        binding.slider.addOnPageChangeListener(this)

        // Clearing first drops any handler left from an earlier view of this fragment instance;
        // the first run then happens synchronously here on the main thread.
        clearSliderCallbacks()
        sliderHandler = Handler()
        sliderRunnable.run()

        // The package flag picks the images for the app store and game cards: app store and game
        // artwork, or series and magazine artwork.
        if (AppConstants.isTorletraPackage) {
            binding.appStoreImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context!!, R.mipmap.home_card_app_store))
            binding.gameImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context!!, R.mipmap.home_card_game))
        } else {
            binding.appStoreImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context!!, R.mipmap.home_card_series))
            binding.gameImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context!!, R.mipmap.home_card_magazine))
        }
    }

    // <editor-fold desc="slider">

    @JvmField
    var sliders: List<Slider>? = null

    // </editor-fold desc="slider">

    // <editor-fold desc="show menu ">

    fun showMenu(menu: Menu, fl: BaseFragment) {
        // Forwards to openMenu only when the host is a HomeActivity; detached or hosted elsewhere,
        // the call does nothing.
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.openMenu(menu, fl)
        }
    }

    // </editor-fold desc="show menu">

    // 安全にスライダーのコールバックを全て破棄
    fun clearSliderCallbacks() {
        // removeCallbacksAndMessages(null) drops everything queued on this handler, and nulling it
        // turns later calls and the runnable's retry into no-ops, so onViewCreated, onDestroyView
        // and sliderRunnable can all call this repeatedly.
        sliderHandler?.removeCallbacks(sliderRunnable)
        sliderHandler?.removeCallbacksAndMessages(null)
        sliderHandler = null
    }

    companion object {
        @JvmStatic
        fun newInstance(config: Bundle? = null): HomeFragment {
            val f = HomeFragment()
            // A null config leaves the fragment without an arguments bundle.
            f.arguments = config
            return f
        }
    }
}
