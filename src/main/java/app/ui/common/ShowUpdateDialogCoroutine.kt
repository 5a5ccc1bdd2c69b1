/*
 * Decides from the server's update info whether to prompt for an app update, and if so builds a
 * sized dialog on the given activity. A required version above this build gives a non-cancelable
 * dialog; a newer optional version gives a cancelable one only on HomeActivity, gated by stored
 * preferences. activity.refreshing is shared with the activity: it blocks building a second dialog
 * and is cleared again when nothing is shown. The OK, cancel and dismiss listeners receive the
 * dialog, the force flag and the update version code.
 */
package app.ui.common

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.settings.SettingsStore
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.remote.response.AppAvailableUpdateResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.home.HomeActivity
import kotlin.jvm.internal.Ref

class ShowUpdateDialogCoroutine(private val activity: BaseActivity, private val response: AppAvailableUpdateResponse) {
  suspend operator fun invoke() {
      // Nothing happens when updateInfo is null.
      response.updateInfo?.let { updateInfo ->
          with(updateInfo) {
              var forceUpdate : Boolean
              val forceUpdateVersionCode = forceUpdateVersionCode
              val updateVersionCode = updateVersionCode
              // Version code of this build
              val versionCode = 149

              // With versionCode 149, a forceUpdateVersionCode of 150 gives (true, true). A
              // forceUpdateVersionCode of 100 with an updateVersionCode of 150 gives (true,
              // false). Both at or below 149 give (false, false), so no dialog. The force test
              // comes first, so it wins when both thresholds exceed the build.
              val conditionResult : Pair<Boolean , Boolean> =
                  when {
                      versionCode < forceUpdateVersionCode -> {
                          forceUpdate = true
                          Pair(true, true)
                      }
                      versionCode < updateVersionCode -> {
                          forceUpdate = false
                          Pair(true, false)
                      }
                      else -> Pair(false, false)
                  }

              val shouldShowDialog = conditionResult.first
              forceUpdate = conditionResult.second

              // Skipped while refreshing is already true, as it is while a dialog built here is
              // pending.
              if (shouldShowDialog && !activity.refreshing) {
                  val dialog = Dialog(activity).apply {
                      requestWindowFeature(Window.FEATURE_NO_TITLE)
                      setContentView(R.layout.dialog_confirm_update)
                      window!!.setBackgroundDrawableResource(android.R.color.transparent)
                  }
                  val txtDesc = dialog.findViewById<AppCompatTextView>(R.id.txtDesc)!!
                  val btnOk = dialog.findViewById<AppCompatButton>(R.id.btnOk)!!
                  val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)!!
                  // This is set before any show() call and cleared again below when the optional
                  // branch shows nothing.
                  activity.refreshing = true
                  val wmlp = WindowManager.LayoutParams()
                  wmlp.copyFrom(dialog.window!!.attributes)
                  // Tablets get half the screen width and others two thirds. Because division
                  // comes first, a 1000 px screen gives 500 or 333 * 2 = 666.
                  wmlp.width = if (ViewUtils.isTablet(activity)) ViewUtils.getScreenWidth() / 2 else (
                          ViewUtils.getScreenWidth() / 3 * 2
                          )
                  wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                  dialog.window!!.attributes = wmlp
                  dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                  // Forced prompts hide cancel and ignore back and outside taps, leaving only OK;
                  // they show on any activity type.
                  if (forceUpdate) {
                      txtDesc.text = activity.getString(R.string.dialog_confirm_update_force_update_desc)
                      btnCancel.visibility = View.GONE
                      dialog.run {
                          setCancelable(false)
                          setCanceledOnTouchOutside(false)
                          show()
                      }
                  } else {
                      // When nothing is stored, the defaults are 1 and true.
                      val lastCheckedAppVersionCode = SettingsStore.getInstance().serverPrefs.getInt("lastCheckedAppVersionCode", 1)
                      val checkThisVersionCode = SettingsStore.getInstance().serverPrefs
                              .getBoolean("checkThisVersionCode", true)
                      // An update newer than the last checked code shows the dialog on
                      // HomeActivity, after setCheckThisVersionCode(true). For example, stored 140
                      // and update 150 show it.
                      if (lastCheckedAppVersionCode < updateVersionCode) {
                          if (activity is HomeActivity) {
                              txtDesc.text = activity.getString(R.string.dialog_confirm_update_update_desc)
                              btnCancel.visibility = View.VISIBLE
                              dialog.run {
                                  setCancelable(true)
                                  setCanceledOnTouchOutside(true)
                              }
                              SettingsStore.getInstance().setCheckThisVersionCode(true)
                              dialog.show()
                          }
                      } else if (checkThisVersionCode && activity is HomeActivity) {
                          txtDesc.text = activity.getString(R.string.dialog_confirm_update_update_desc)
                          btnCancel.visibility = View.VISIBLE
                          dialog.run {
                              setCancelable(true)
                              setCanceledOnTouchOutside(true)
                              show()
                          }
                      }
                  }
                  // If no branch showed the dialog, refreshing is released so a later check can
                  // try again.
                  if (!dialog.isShowing) activity.refreshing = false
                  dialog.setOnDismissListener(DialogDismissListener(activity))
                  // Each listener gets its own BooleanRef holding forceUpdate, so the two
                  // listeners share no mutable flag.
                  btnOk.setOnClickListener(UpdateAcceptClickListener(response, activity, Ref.BooleanRef().apply { element = forceUpdate }, dialog, updateVersionCode))
                  btnCancel.setOnClickListener(UpdateCancelClickListener(dialog, Ref.BooleanRef().apply { element = forceUpdate }, updateVersionCode))
              }
          }
      }
  }
}
