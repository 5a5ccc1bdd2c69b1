@file:Suppress("DEPRECATION")

package app.store.more.fetch

import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.model.MobileOperator
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.tv.nl.R
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * App-wide helpers: the application context, session and network checks, screen size, the focus
 * look of cards and rows on the TV, keyboard, fonts and number formatting. Java calls them as
 * static members; Kotlin through `ViewUtils.`.
 */
object ViewUtils {

    /** The application; MyApplication sets it first thing in onCreate. */
    @JvmStatic
    lateinit var context: Context

    private var currentActivity: WeakReference<Activity>? = null

    private const val FOCUS_SCALE = 1.1f
    private const val FOCUS_ANIMATION_MS = 150L
    private const val FOCUS_ELEVATION_DP = 4
    private const val STORAGE_PERMISSION_REQUEST = 103

    // ---- session, network, device ----

    /** Remembers the activity in front, so messages can use it. */
    @JvmStatic
    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity?.let { WeakReference(it) }
    }

    /** Drops the remembered activity when it is the one of this fragment. */
    @JvmStatic
    fun clearFragmentReference(fragment: Fragment) {
        if (currentActivity?.get() === fragment.activity) currentActivity = null
    }

    /** A session exists: user_table has a current user with a token. */
    @JvmStatic
    fun isLoggedIn(): Boolean =
        TorleTraDatabase.getInstance().openHelper.readableDatabase
            .query("SELECT token FROM user_table WHERE isCurrentUser = 1 LIMIT 1").use {
                it.moveToFirst() && !it.isNull(0) && it.getString(0).isNotEmpty()
            }

    /** Ends the session: the current user's row goes, with its tokens, and so does the sign-in data shared with other apps. */
    @JvmStatic
    fun logoutUser() {
        val database = TorleTraDatabase.getInstance().openHelper.writableDatabase
        database.execSQL("DELETE FROM user_table WHERE isCurrentUser = 1")
        database.execSQL("DELETE FROM content_provider_table")
    }

    @JvmStatic
    @JvmOverloads
    fun isNetworkAvailable(context: Context? = null): Boolean {
        val manager = (context ?: this.context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isTvDevice(context: Context?): Boolean {
        val c = context ?: this.context
        val uiMode = c.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            c.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    /** Large screens and up (a TV is one). */
    @JvmStatic
    fun isTablet(context: Context?): Boolean =
        ((context ?: this.context).resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    @JvmStatic
    fun requestPermission(activity: Activity, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /** True when a download may be written; otherwise asks for the permission and says false. */
    @JvmStatic
    fun checkStoragePermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        requestPermission(activity, permission, STORAGE_PERMISSION_REQUEST)
        return false
    }

    // ---- screen ----

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context? = null): Int = (context ?: this.context).resources.displayMetrics.widthPixels

    @JvmStatic
    @JvmOverloads
    fun getScreenHeight(context: Context? = null): Int = (context ?: this.context).resources.displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(dp: Number): Int = Math.round(dp.toFloat() * context.resources.displayMetrics.density)

    // ---- views ----

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, attachToParent: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, attachToParent)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** The focused look: the focus frame drawn over the view. */
    @JvmStatic
    fun highlight(view: View) {
        setForeground(view, getDrawable(R.drawable.frame_focus_guide_area))
    }

    @JvmStatic
    fun unhighlight(view: View) {
        setForeground(view, null)
    }

    private fun setForeground(view: View, drawable: Drawable?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) view.foreground = drawable
        else if (view is FrameLayout) view.foreground = drawable
    }

    @JvmStatic
    fun scaleUp(view: View) {
        view.animate().scaleX(FOCUS_SCALE).scaleY(FOCUS_SCALE).setDuration(FOCUS_ANIMATION_MS).start()
    }

    @JvmStatic
    fun scaleDown(view: View) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(FOCUS_ANIMATION_MS).start()
    }

    /** Lifts the view above its neighbours. */
    @JvmStatic
    fun elevate(view: View) {
        view.translationZ = dpToPx(FOCUS_ELEVATION_DP).toFloat()
    }

    @JvmStatic
    fun lower(view: View) {
        view.translationZ = 0f
    }

    /** The selected state (selectors draw it; a marquee text runs while selected). */
    @JvmStatic
    fun select(view: View) {
        view.isSelected = true
    }

    @JvmStatic
    fun unselect(view: View) {
        view.isSelected = false
    }

    /** Lets the D-pad reach the view. */
    @JvmStatic
    fun makeFocusable(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
    }

    @JvmStatic
    fun bringToFront(view: View) {
        view.bringToFront()
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the soft keyboard of an Activity, a Fragment or a View. */
    @JvmStatic
    fun hideKeyboard(target: Any?) {
        val view = when (target) {
            is Activity -> target.currentFocus ?: target.window?.decorView
            is Fragment -> target.activity?.currentFocus ?: target.view
            is View -> target
            else -> null
        } ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun Activity?.hideSystemUi() {
        this?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    @JvmStatic
    fun showToast(message: String?) {
        Toast.makeText(currentActivity?.get() ?: context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    // ---- fonts (assets/fonts) ----

    @JvmStatic
    val regularTypeface: Typeface by lazy { Typeface.createFromAsset(context.assets, "fonts/IRAN-Sans-Regular.ttf") }

    @JvmStatic
    val mediumTypeface: Typeface by lazy { Typeface.createFromAsset(context.assets, "fonts/IRAN-Sans-Medium.ttf") }

    @JvmStatic
    val boldTypeface: Typeface by lazy { Typeface.createFromAsset(context.assets, "fonts/IRAN-Sans-Bold.ttf") }

    /** The app font for Persian and Arabic text (or no language), the system font otherwise. */
    @JvmStatic
    fun typeface(language: String?): Typeface {
        val code = language?.trim()?.lowercase(Locale.ROOT)
        return if (code.isNullOrEmpty() || code.startsWith("fa") || code.startsWith("per") || code.startsWith("ar")) regularTypeface
        else Typeface.DEFAULT
    }

    // ---- text ----

    /** 1250000 -> "1,250,000"; text that is no number comes back as it is. */
    @JvmStatic
    fun formatPrice(value: String?): String {
        val number = value?.trim()?.toBigDecimalOrNull() ?: return value ?: ""
        return DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(number)
    }

    /** A byte count with its unit, e.g. "1.50 GB". */
    @JvmStatic
    fun formatFileSize(bytes: Long): String = Formatter.formatFileSize(context, bytes)

    /** At most two decimals: 1.5f -> "1.5", 999.999f -> "1000". */
    @JvmStatic
    fun formatDecimal(value: Float): String =
        DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(BigDecimal(value.toString()))

    @JvmStatic
    fun String.toPersianDigits(): String = map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")

    /** "+98 912-345 6789", "۰۹۱۲۳۴۵۶۷۸۹" -> "09123456789". */
    @JvmStatic
    fun normalizePhoneNumber(phone: String?): String {
        val digits = (phone ?: "").map {
            when (it) {
                in '۰'..'۹' -> '0' + (it - '۰')
                in '٠'..'٩' -> '0' + (it - '٠')
                else -> it
            }
        }.filter { it.isDigit() || it == '+' }.joinToString("")
        return when {
            digits.startsWith("+98") -> "0" + digits.substring(3)
            digits.startsWith("0098") -> "0" + digits.substring(4)
            digits.startsWith("98") && digits.length == 12 -> "0" + digits.substring(2)
            digits.startsWith("9") && digits.length == 10 -> "0$digits"
            else -> digits
        }
    }

    /** The operator of a mobile number by its prefix: "irancell", "mci", "rightel", or "". */
    @JvmStatic
    fun getOperatorName(phone: String?): String {
        val number = normalizePhoneNumber(phone)
        if (number.length < 4) return ""
        return when (number.substring(0, 4)) {
            "0910", "0911", "0912", "0913", "0914", "0915", "0916", "0917", "0918", "0919",
            "0990", "0991", "0992", "0993", "0994" -> MobileOperator.MCI.value
            "0900", "0901", "0902", "0903", "0904", "0905", "0930", "0933", "0935", "0936",
            "0937", "0938", "0939", "0941" -> MobileOperator.IRANCELL.value
            "0920", "0921", "0922", "0923" -> MobileOperator.RIGHTEL.value
            else -> ""
        }
    }

    /** A video quality as a resolution label: "HD" -> "720p", "FHD" -> "1080p", "480" -> "480p". */
    @JvmStatic
    fun qualityLabel(quality: String?): String {
        val q = quality?.trim() ?: return ""
        return when (q.uppercase(Locale.ROOT)) {
            "SD" -> "480p"
            "HD" -> "720p"
            "FHD", "FULLHD" -> "1080p"
            "QHD", "2K" -> "1440p"
            "UHD", "4K" -> "2160p"
            else -> if (q.isNotEmpty() && q.all { it.isDigit() }) q + "p" else q
        }
    }

    /** Disposes RxJava 2 and 3 subscriptions and empties the set. */
    @JvmStatic
    fun disposeAll(disposables: MutableCollection<*>?) {
        disposables ?: return
        for (disposable in disposables) {
            when (disposable) {
                is io.reactivex.disposables.Disposable -> disposable.dispose()
                is io.reactivex.rxjava3.disposables.Disposable -> disposable.dispose()
            }
        }
        disposables.clear()
    }
}
