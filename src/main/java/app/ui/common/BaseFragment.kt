/*
 * Saves the focused view before navigating and gives focus back to it on resume, logs a
 * screen_view analytics event when each view is created, and wraps fragment transactions on the
 * host activity's containers. Each focus-saving helper writes savedFocusId only when some view has
 * focus, so an id saved earlier survives. Subclasses put view setup in onViewReady, which
 * onViewCreated calls after logging.
 */
package app.ui.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.di.AppConstants
import app.store.more.fetch.ViewUtils
import app.store.more.fetch.ViewUtils.setCurrentActivity

abstract class BaseFragment : Fragment() {

    /**
     * Id of the view that had focus when this fragment last navigated away; null until then.
     */
    private var savedFocusId: Int? = null

    override
    fun onResume() {
        super.onResume()
        setCurrentActivity(activity)
        savedFocusId?.let {
            // The search starts from the root view, so a target outside this fragment's own layout
            // is found too.
            val view = view?.rootView?.findViewById<View?>(it)
            view?.requestFocus()
        }
    }

    open fun onViewReady() {

    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val params = Bundle()
        // Both values use the simple class name, so a subclass named HomeFragment logs
        // "HomeFragment" for each.
        params.putString("screen_name", javaClass.simpleName)
        params.putString("screen_class", javaClass.simpleName)
        FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("screen_view", params)
        onViewReady()
    }

    fun requestFocusOn(view: View) {
        view.requestFocus()
        // requestFocusFromTouch also takes focus in touch mode, where requestFocus alone may fail.
        view.requestFocusFromTouch()
    }

    fun setTopMargin(view: View) {
        // The cast throws ClassCastException if the parent's layout params have no margins; the
        // left, right and bottom margins are reset to zero.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, AppConstants.mode, 0, 0)
        view.layoutParams = params
    }


    fun startActivityKeepFocus(intent: Intent) {
        val focusId = activity?.window?.currentFocus?.id
        if (focusId != null) {
            savedFocusId = focusId
        }
        // requireActivity throws if the fragment is detached.
        requireActivity().startActivity(intent)
    }

    fun hideAndAdd(fragment: BaseFragment, container: Int) {
        if (activity != null) {
            val focusId = activity?.window?.currentFocus?.id
            if (focusId != null) {
                savedFocusId = focusId
            }
            val manager = requireActivity().supportFragmentManager
            val transaction = manager.beginTransaction()
            // Hide the fragment currently in the container and add the new one on top
            transaction.hide(manager.findFragmentById(container)!!)
            transaction.add(container, fragment)
            transaction.addToBackStack(fragment.javaClass.simpleName)
            transaction.commit()
        }
    }

    /**
     * Does nothing when detached; otherwise it replaces the container content and adds to the back
     * stack like replaceFragment in BaseActivity.
     */
    fun addFragment(fragment: BaseFragment, container: Int) {
        if (activity != null) {
            val focusId = activity?.window?.currentFocus?.id
            if (focusId != null) {
                savedFocusId = focusId
            }
            val manager = requireActivity().supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(container, fragment)
            transaction.addToBackStack(fragment.javaClass.simpleName)
            transaction.commit()
        }
    }

    fun showFragment(fragment: BaseFragment, container: Int) {
        if (activity != null) {
            val focusId = activity?.window?.currentFocus?.id
            if (focusId != null) {
                savedFocusId = focusId
            }
            val manager = requireActivity().supportFragmentManager
            val transaction = manager.beginTransaction()
            // No back stack entry is added, so Back cannot return to the fragment replaced here.
            transaction.replace(container, fragment)
            transaction.commit()
        }
    }


    fun popFragment() {
        // popBackStack runs asynchronously and removes the most recent entry; it throws if the
        // fragment is detached.
        requireActivity().supportFragmentManager.popBackStack()
    }
}
