/*
 * Shows a player setting as a list of string options in radio buttons. newInstance packs the
 * items, title, type and last selected index into arguments, and onCreate reads them back.
 * onCreateView builds a TrackSelectionBinding and stores it in DialogHelper.binding. onViewCreated
 * then reads that shared binding to fill in the title and the buttons, so it depends on
 * onCreateView having run first. The focus and check listeners do the styling and report choices
 * to the RangeListener host attached in onAttach.
 */
package app.exo.settings

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.core.resource.DialogHelper
import app.movie.callback.RangeListener
import app.store.more.fetch.ViewUtils
import app.store.more.fetch.ViewUtils.highlight
import app.store.more.fetch.ViewUtils.dpToPx
import app.store.more.fetch.ViewUtils.hideSystemUi
import app.ui.binding.TrackSelectionBinding
import com.fennolin.torletra.components.view.CustomTextViewBold
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.movie.exoplayer.view.CustomTrackSelectionView

class SettingsDialogFragment : DialogFragment(), View.OnClickListener {

    companion object { const val DEFAULT_VALUE = 0

        @JvmStatic
        fun newInstance(
            data: ArrayList<String>,
            title: String?,
            type: Int,
            lastSelectedItem: Int
        ) =
            SettingsDialogFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putStringArrayList("arg data", data)
                    putString("arg title", title)
                    putInt("arg type", type)
                    putInt("arg last selected item", lastSelectedItem)
                }
            }
    }

    /**
     * These fields stay null until onCreate copies the arguments.
     */
    var items: ArrayList<String>? = null
    var title: String? = null
    var type: Int? = null
    var lastSelectedItem: Int? = null
    var listener: RangeListener? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without arguments every field stays null. Bundle.getInt returns 0 for a missing key, so
        // type and lastSelectedItem become 0 in that case.
        arguments?.let {
            items = it.getStringArrayList("arg data")
            title = it.getString("arg title")
            type = it.getInt("arg type")
            lastSelectedItem = it.getInt("arg last selected item")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window background is replaced with a transparent drawable, so only the layout's own
        // background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater.inflate(R.layout.dialog_exo_setting, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.dialogRadioGroup
        // Each lookup is nested inside the previous one. The first missing view leaves its id in
        // missingId and falls through to the exception below.
        val radioGroup = view.findViewById<RadioGroup>(R.id.dialogRadioGroup)
        if (radioGroup != null) {
            missingId = R.id.exo_track_selection_view
            val trackSelectionView = view.findViewById<CustomTrackSelectionView>(R.id.exo_track_selection_view)
            if (trackSelectionView != null) {
                missingId = R.id.flSetting
                val settingLayout = view.findViewById<FrameLayout>(R.id.flSetting)
                if (settingLayout != null) {
                    missingId = R.id.scrollView
                    val scrollView = view.findViewById<ScrollView>(R.id.scrollView)
                    if (scrollView != null) {
                        missingId = R.id.tvSetting
                        val settingText = view.findViewById<CustomTextViewBold>(R.id.tvSetting)
                        if (settingText != null) {
                            missingId = R.id.tvTitle
                            val titleText = view.findViewById<CustomTextViewBold>(R.id.tvTitle)
                            if (titleText != null) {
                                // The layout's root view must be a ScrollView, or this cast fails.
                                val binding = TrackSelectionBinding(
                                    view as ScrollView,
                                    radioGroup,
                                    trackSelectionView,
                                    settingLayout,
                                    scrollView,
                                    settingText,
                                    titleText
                                )
                                // The binding lives in shared static state for onViewCreated, so a
                                // later dialog overwrites it.
                                DialogHelper.binding = binding
                                return binding.scrollView
                            }
                        }
                    }
                }
            }
        }
        // The missing id is turned into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onClick(view: View?) {
    }

    override fun onResume() {
        super.onResume()
        // The host activity's system UI is hidden again each time the dialog resumes.
        activity.hideSystemUi()
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes 40% of the screen width, so a 1920-pixel-wide screen gives 768, and its
        // height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.4).toInt()
        val height = resources.displayMetrics.heightPixels

        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DialogHelper.binding.run {
            // A null title is shown as empty text.
            titleText.text = title ?: ""

            // One button is made per item, and its index is the value reported when it is checked.
            items?.forEachIndexed { index, resItem ->
                val radioButton = RadioButton(activity)

                radioButton.apply {
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(dpToPx(8f), dpToPx(8f), dpToPx(8f), dpToPx(8f))
                    // The text is right-aligned and vertically centred.
                    gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    text = resItem
                    // With type 2 the button keeps the default typeface.
                    if (this@SettingsDialogFragment.type != 2)
                        typeface = ViewUtils.regularTypeface
                    textSize = 22f
                    setTextColor(this@SettingsDialogFragment.resources.getColor(R.color.black_gray_500, null))
                    buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity as Activity, R.color.black_gray_500))
                    onFocusChangeListener = SettingFocusListener(this, this@SettingsDialogFragment)

                    // The last selected item is preselected, focused and styled white unless type
                    // is 1. This happens before the check listener is attached, so preselecting
                    // does not call onRangeChanged.
                    if (type != 1 && lastSelectedItem != null && index == lastSelectedItem) {
                        isChecked = true
                        highlight(this)
                        setTextColor(this@SettingsDialogFragment.resources.getColor(R.color.white, null))
                        buttonTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(activity as Activity, R.color.white))
                        requestFocus()
                    }

                    setOnCheckedChangeListener(
                        SettingCheckedListener(
                            this,
                            this@SettingsDialogFragment,
                            index
                        )
                    )
                }

                // Adding the button to the group makes checking one button uncheck the others.
                radioGroup.addView(radioButton)
            }
        }
    }

    /**
     * The host must implement RangeListener, or attaching throws with the context's description.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RangeListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString())
        }
    }


    override fun onDetach() {
        // With the listener cleared, the button listeners' null-safe calls do nothing after
        // detach.
        listener = null
        super.onDetach()
    }


    /**
     * The dismissal is forwarded to the host activity when it implements OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.run {
            if (this is DialogInterface.OnDismissListener)
                this.onDismiss(dialog)
        }

    }
}
