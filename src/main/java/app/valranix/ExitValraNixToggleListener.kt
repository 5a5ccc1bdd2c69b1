/*
 * Turns a button into a cancellable two-second countdown. A first click swaps the title for a
 * loader and schedules KidsForgotPasswordFragment into valraNixFragmentContainer. A click while
 * the loader shows cancels the schedule and restores the title.
 */
package app.valranix

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.kids.password.KidsForgotPasswordFragment
import com.fennolin.torletra.components.view.CustomValraNixButton
import com.fennolin.torletra.tv.nl.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ExitValraNixToggleListener(private val fragment: KidsExitFragment) :
    View.OnClickListener {

    /**
     * Scheduled add from the last starting click, kept so the next click can cancel it.
     */
    private var pendingJob: Job? = null

    override fun onClick(view: View?) {
        with(fragment) {
            // Only attach this to a CustomValraNixButton; any other view, or null, makes this cast
            // throw.
            val btn = view as CustomValraNixButton
            if (btn.loader.isVisible) {
                // A click at 1 s cancels the job before addFragment runs. After 2 s the fragment
                // is already added, and only the button resets.
                pendingJob?.cancel()
                btn.titleView.visibility = View.VISIBLE
                btn.loader.pauseAnimation()
                btn.loader.visibility = View.GONE
            } else {
                pendingJob = lifecycleScope.launch {
                    delay(2000)
                    addFragment(
                        KidsForgotPasswordFragment(),
                        R.id.valraNixFragmentContainer
                    )
                }
                btn.titleView.visibility = View.INVISIBLE
                btn.loader.playAnimation()
                btn.loader.visibility = View.VISIBLE
            }
        }
    }
}
