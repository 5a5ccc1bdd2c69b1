/*
 * Shows one news or magazine item: the arguments give an id and a content type, and onViewCreated
 * reads the stored font size and night-mode flag for that type, applies the theme, attaches
 * observers and focus and click listeners, and then asks the view model for the item's data. The
 * article HTML in bodyHtml is wrapped in a styled page and rendered in a WebView by loadContent,
 * which applyTheme calls after every theme change so the text colour follows the stored flag. A
 * single MediaPlayer streams an audio link, and playerPrepared keeps it from starting before
 * asynchronous preparation finishes; the player is paused on pause and released with the view.
 * Preferences are stored separately for news and magazine content, and the choice rests on whether
 * contentType equals "news-content".
 */
package app.news.detail.listener

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel
import app.news.detail.getContentActivity
import app.news.detail.getNewsDetail
import app.news.detail.likePost
import app.news.detail.tag.TagAdapter
import app.settings.SettingsStore
import app.store.more.fetch.ViewUtils
import app.ui.binding.NewsDetailBinding
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Every observer and listener created in onViewCreated is handed this fragment, so the public
 * fields and methods here form the state they share.
 */
class NewsDetailFragment : HiltBaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    //Binding
    lateinit var binding: NewsDetailBinding

    //Keys
    @JvmField
    val newsIdKey = "newsId"
    @JvmField
    val typeKey = "type"

    //Local data
    @JvmField
    var hasLoaded = false
    @JvmField
    var isNightMode = true
    /**
     * Raw article HTML; loadContent adds its own body tags only when this text lacks them.
     */
    @JvmField
    var bodyHtml: String? = ""
    /**
     * Read from the "newsId" argument in onCreate, staying 0 when no arguments are present.
     */
    @JvmField
    var newsId: Long = 0
    @JvmField
    var contentId: Long = 0
    @JvmField
    var contentType: String? = null
    @JvmField
    var newsMagazine: NewsMagazineEntity? = null

    /**
     * Set in onViewCreated from the per-type content font size preference, which defaults to 24.
     */
    @JvmField
    var fontSize = 0f

    //Variables
    @JvmField
    var themeController: TagAdapter? = null
    @JvmField
    val favoriteKey = "favorite"
    /**
     * Computed once, when the fragment instance is constructed, from 40 dp converted to pixels.
     */
    @JvmField
    val cornerRadius = ViewUtils.dpToPx(40f)
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * True only between the player's prepared callback and the next releasePlayer call.
     */
    private var playerPrepared = false

    val viewModel by viewModels<NewsDetailViewModel>()


    /**
     * Persists the choice under the key for the current content type, then swaps the background,
     * the date and time icons, the text colours and the tag adapter's selected flag. commit()
     * writes synchronously, which matters because loadContent at the end reads the same preference
     * back to pick the body text colour.
     */
    fun applyTheme(nightMode: Boolean) {
        val isNewsMode = contentType.equals("news-content", false)

        if (nightMode) {
            if (isNewsMode) {
                SettingsStore.getInstance().themeEditor.putBoolean("newsContentIsNightMode", true)
                    .commit()
            } else {
                SettingsStore.getInstance().themeEditor.putBoolean("magazineContentIsNightMode", true)
                    .commit()
            }
            binding.clNewsDetailBackground.background = ResourcesCompat.getDrawable(
                resources, R.mipmap.news_bg_dark, null
            )

            binding.txtNewsDetailDate.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat
                    .getDrawable(resources, R.drawable.ic_calendar, null), null, null, null)
            binding.txtNewsDetailTime.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat
                    .getDrawable(resources, R.drawable.ic_clock, null), null, null, null)
            themeController?.let {
                it.selected = true
                it.notifyDataSetChanged()
            }
            binding.txtNewsTitle.setTextColor(resources.getColor(R.color.white, null))
            binding.txtNewsDetailTime.setTextColor(resources.getColor(R.color.black_gray_500, null))
            binding.txtNewsDetailDate.setTextColor(resources.getColor(R.color.black_gray_500, null))
            binding.txtNewsTags.setTextColor(resources.getColor(R.color.black_gray_500, null))
        } else {
            if (isNewsMode) {
                SettingsStore.getInstance().themeEditor.putBoolean("newsContentIsNightMode", false)
                    .commit()
            } else {
                SettingsStore.getInstance().themeEditor.putBoolean("magazineContentIsNightMode", false)
                    .commit()
            }
            binding.clNewsDetailBackground.background = ResourcesCompat.getDrawable(
                resources, R.mipmap.news_bg_light, null
            )
            binding.txtNewsDetailDate.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat
                    .getDrawable(
                        resources, R.drawable.ic_calendar_dark, null
                    ), null, null, null)
            binding.txtNewsDetailTime.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat
                    .getDrawable(
                        resources, R.drawable.ic_clock_dark, null
                    ), null, null, null)
            themeController?.let {
                it.selected = false
                it.notifyDataSetChanged()
            }
            binding.txtNewsTitle.setTextColor(resources.getColor(R.color.blue_gray_900, null))
            binding.txtNewsDetailTime.setTextColor(resources.getColor(R.color.blue_gray_900, null))
            binding.txtNewsDetailDate.setTextColor(resources.getColor(R.color.blue_gray_900, null))
            binding.txtNewsTags.setTextColor(resources.getColor(R.color.blue_gray_900, null))
        }
        loadContent()
    }

    /**
     * Offline calls do nothing; connectivity is checked once, before the coroutine is launched.
     */
    fun likePost(isFavorite: Boolean) {
        if (ViewUtils.isNetworkAvailable(activity)) {
            viewModel.viewModelScope.launch {
                viewModel.likePost(newsId, contentId, LikePostRequest(isFavorite)
                ) }
        }
    }

    /**
     * Builds a complete HTML page around bodyHtml and reloads the WebView. For example,
     * "<p>Hi</p>" gets both tags added, while "<body><p>Hi</p></body>" gets neither. The start
     * check looks for the exact text "<body>", so a body tag with attributes still gets a second
     * opening tag.
     */
    fun loadContent() {
        val body = bodyHtml
        // Wrap the content in body tags only when it has none of its own
        var insertBodyTagBegin = true
        var insertBodyTagEnd = true
        if (body != null) {
            insertBodyTagBegin = !body.lowercase(Locale.getDefault()).contains("<body>")
            insertBodyTagEnd = !body.lowercase(Locale.getDefault()).contains("</body")
        }


        // Reads the night-mode flag for this content type, defaulting to true when unset, which
        // gives the light text colour. The same colour is reused for links so they look like plain
        // text.
        val primaryColor =if (contentType.equals("news-content", false)) {
                if (SettingsStore.getInstance().themePrefs.getBoolean("newsContentIsNightMode", true))
                    "color: #EEEEEE;"
                else
                    "color: #1F2742;"
            } else {
                if (SettingsStore.getInstance().themePrefs.getBoolean("magazineContentIsNightMode", true))
                    "color: #EEEEEE;"
                else
                    "color: #1F2742;"
            }

        val html = StringBuilder()
            .append("<html>")
            .append("<style type=\"text/css\">")
            .append("@font-face {")
            .append("font-family: CustomFont;")
            .append("src: url(\"file:///android_asset/fonts/IRAN-Sans-Regular.ttf\")")
            .append("}")
            .append("body {")
            .append(primaryColor)
            .append(" font-family: CustomFont;")
            .append(" font-size: medium;")
            .append(" direction: "+"rtl;")
            .append("}")
            .append(" img")
            .append("{width:100%}")
            .append(" a")
            .append("{")
            .append(primaryColor)
            .append(";text-decoration:none;outline:none;}")
            .append("a")
            .append(":hover{cursor:context-menu;}")
            .append("</style>")
            .append(if (insertBodyTagBegin) "<body>" else "")
            .append(body)
            .append(if (insertBodyTagEnd) "</body>" else "")
            .append("</html>")
            .toString()
        // The asset base URL lets relative references in the page resolve against the app's
        // assets, and about:blank serves as the history URL.
        binding.contentWebView.loadDataWithBaseURL(
            "file:///android_asset/", html,
            "text/html; charset=UTF-8", null, "about:blank"
        )

        // A transparent WebView lets the background drawable set in applyTheme show through; each
        // reload also jumps back to the top.
        binding.contentWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.contentWebView.scrollTo(0, 0)
    }

    /**
     * A first call creates and starts a new player. Later calls pause it if it is playing, or
     * resume it once preparation is done; a call made while preparation is still running returns
     * without doing anything.
     */
    fun toggleAudio(link: String) {
        //play audio
        if (mediaPlayer != null) {
            if (!mediaPlayer!!.isPlaying) {
                // Playback starts in the prepared callback while preparation is still running.
                if (!playerPrepared) return
                (activity as HomeActivity).stopOtherPlayers()
                mediaPlayer?.start()
            } else
                mediaPlayer?.pause()

        } else {
            // The player is null on this path, so this only clears playerPrepared before the new
            // player is built.
            releasePlayer()
            (activity as HomeActivity).stopOtherPlayers()


            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

            // Set the data source and prepare the player
            mediaPlayer.setDataSource(link)
            // prepareAsync returns at once, so playback begins only in the prepared callback set
            // below.
            mediaPlayer.prepareAsync() // prepare async to not block main thread.
            // Attach to when audio file is prepared for playing
            mediaPlayer.setOnPreparedListener {
// Start playing audio
                playerPrepared = true
                it.start()
            }
            // Stored on the field so the next call takes the pause and resume branch instead of
            // creating another player.
            this.mediaPlayer = mediaPlayer
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            newsId = it.getLong(newsIdKey, 0)
            // When this is null, equals("news-content") is false everywhere, so the fragment uses
            // the magazine preferences and hides the speech button.
            contentType = it.getString(typeKey)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
       // Stops and frees the player together with the view, so audio does not go on after the
       // screen is gone.
       releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Only pauses, keeping the player and its prepared state, so a later toggleAudio call
        // resumes from the same position.
        if (mediaPlayer != null)
            mediaPlayer!!.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives initial focus to the increase-font button.
        requestFocusOn(binding.ivNewsDetailIncreaseFontSize)

        binding.contentWebView.apply {
            isVerticalScrollBarEnabled = false
            setOnTouchListener(TouchYLockListener())
        }

        // News content shows the speech button and reads the news preferences; any other type
        // hides it and reads the magazine preferences. Both fall back to 24 for the font size and
        // to night mode.
        if (contentType.equals("news-content", false)) {
            binding.ivTTS.visibility = View.VISIBLE
            SettingsStore.getInstance().themePrefs.getFloat("newsHeadingTextFontSize", 28F)
            fontSize = SettingsStore.getInstance().themePrefs.getFloat("newsContentTextFontSize", 24F)
            isNightMode = SettingsStore.getInstance().themePrefs.getBoolean("newsContentIsNightMode", true)
        } else {
            binding.ivTTS.visibility = View.GONE
            SettingsStore.getInstance().themePrefs.getFloat(
                "magazineHeadingTextFontSize", 28F
            )
            fontSize = SettingsStore.getInstance().themePrefs.getFloat("magazineContentTextFontSize", 24F)
            isNightMode = (SettingsStore.getInstance().themePrefs.getBoolean("magazineContentIsNightMode", true))
        }

        // Runs the first loadContent, before any data has been requested, so the page starts with
        // whatever bodyHtml holds, which is an empty string at first.
        applyTheme(isNightMode)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are attached again if the view is recreated.
        viewModel.newsMagazine.observe(viewLifecycleOwner, NewsContentObserver(this))
        viewModel.likePostResult.observe(viewLifecycleOwner, LoaderObserver(this))
        viewModel.contentActivityResult.observe(viewLifecycleOwner, ContentActivityObserver(this))
        viewModel.removeResult.observe(viewLifecycleOwner, AddToListObserver(this))
        viewModel.updateResult.observe(viewLifecycleOwner, RemoveFromListObserver(this))
        viewModel.speechFileResult.observe(viewLifecycleOwner, SpeechFileObserver(this))
        viewModel.boolState.observe(viewLifecycleOwner, LikeStateObserver(this))

        binding.flNewsDetailArrowTop.onFocusChangeListener = TopArrowFocusListener(this)
        binding.flNewsDetailArrowBottom.onFocusChangeListener = BottomArrowFocusListener(this)
        binding.ivNewsDetailIncreaseFontSize.onFocusChangeListener = IncreaseFontFocusListener(this)
        binding.ivNewsDetailDecreaseFontSize.onFocusChangeListener = DecreaseFontFocusListener(this)
        binding.ivNewsDetailChangeColor.onFocusChangeListener = ChangeColorFocusListener(this)
        binding.ivTTS.onFocusChangeListener = TtsFocusListener(this)
        binding.likeNewsDetailIvIcon.onFocusChangeListener = UnlikeFocusListener(this)
        binding.ivNewsDetailIncreaseFontSize.setOnClickListener(IncreaseFontClickListener(this))
        binding.ivNewsDetailDecreaseFontSize.setOnClickListener(DecreaseFontClickListener(this))
        binding.ivNewsDetailChangeColor.setOnClickListener(ToggleClickListener(this))
        binding.likeNewsDetailIvIcon.setOnClickListener(FavoriteClickListener(this))
        binding.ivTTS.setOnClickListener(SpeechPlayClickListener(this))
        binding.flNewsDetailArrowTop.setOnClickListener(ScrollBackClickListener(this))
        binding.flNewsDetailArrowBottom.setOnClickListener(ScrollDownClickListener(this))

        // The detail request needs a network connection; the user's activity on the item is
        // requested only when the user is also logged in.
        if (ViewUtils.isNetworkAvailable(activity))
            viewModel.viewModelScope.launch {
                    viewModel.getNewsDetail(newsId) }

        if (ViewUtils.isLoggedIn() && ViewUtils.isNetworkAvailable(activity))
            viewModel.viewModelScope.launch {
                    viewModel.getContentActivity(newsId) }

    }

    /**
     * Safe to call when no player exists. Clearing playerPrepared makes a new player wait for its
     * own prepared callback.
     */
    fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        playerPrepared = false
    }


}
