/*
 * Keeps an RxBus subscription for EmptyHolder events alive while the activity is visible, and
 * gives subclasses fragment replacement and token refresh. On resume it marks itself as the
 * current activity. Every subscription goes into one set that onStop disposes, so the resume
 * subscription and any added by bindEvents both end when the activity stops. refreshToken runs in
 * the lifecycle scope, so the request is cancelled with the activity. On success it writes the new
 * tokens to the first stored user and to settings, then redoes the handshake; on a 401 it logs out
 * and opens the login screen.
 */
package app.ui.common

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.remote.request.RefreshTokenRequest
import com.fennolin.torletra.data.model.remote.response.RefreshTokenResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.auth.ui.LoginActivity
import app.di.RxBus
import com.fennolin.torletra.utils.content_provider.ContentProviderUtility
import app.di.EmptyHolder
import app.repository.charge.ChargeRepository
import app.repository.internet.InternetRepository
import app.settings.SettingsStore
import app.snap.ToastMessages
import app.store.more.fetch.ViewUtils
import app.store.more.fetch.ViewUtils.disposeAll
import app.store.more.fetch.ViewUtils.isNetworkAvailable
import app.store.more.fetch.ViewUtils.isLoggedIn
import app.store.more.fetch.ViewUtils.logoutUser
import app.store.more.fetch.ViewUtils.setCurrentActivity
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseActivity : AppCompatActivity() {



    /**
     * A subclass or caller must set authRepository before refreshToken runs; reading it unset
     * throws inside the try and is swallowed by the catch.
     */
    lateinit var introRepository: InternetRepository
    lateinit var authRepository: ChargeRepository

    @JvmField
    var refreshing: Boolean = false
    /**
     * The activity owns these disposables; anything added here ends at the next onStop.
     */
    protected val subscriptions = HashSet<Disposable>()
    private var resumeSubscription: Disposable? = null

    override fun onResume() {
        super.onResume()
       setCurrentActivity(this)
        // Subscribed on resume unless one is still live, and disposed in onStop, so each visible
        // period holds one subscription.
        if (resumeSubscription?.isDisposed != false) {
            val subscription = RxBus.subscribe(EmptyHolder::class.java,  HomeUpdateObserver(this))
            resumeSubscription = subscription
            subscriptions += subscription
        }
    }

    override fun onStop() {
        super.onStop()
     disposeAll(subscriptions)
   }

    /**
     * Replaces whatever fills the container and records it on the back stack under the fragment's
     * simple class name, so Back brings the previous fragment back.
     */
    fun replaceFragment(fragment: BaseFragment, container: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(container, fragment)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()

    }


    fun refreshToken() {

        // Does nothing when the user is logged out or there is no network.
        if (isLoggedIn() && isNetworkAvailable()) {
            lifecycleScope.launch {
                try {
                    // With no stored user the request carries a null refresh token.
                    val user = TorleTraDatabase.getInstance().userDao().getFirst()
                    val refreshTokenRequest = RefreshTokenRequest(user?.refreshToken)
                    val response = authRepository.apiService.refreshToken(refreshTokenRequest)
                    if (response.isSuccessful) {
                        val refreshTokenResponse = response.body()!! as RefreshTokenResponse

                        // Store the new tokens and redo the handshake with them
                        withContext(Dispatchers.Main) {
                            val user = TorleTraDatabase.getInstance().userDao().getFirst()
                            // If no user is stored, nothing is saved, yet the handshake below
                            // still runs with the new token.
                            user?.let {
                                it.token = refreshTokenResponse.token
                                it.refreshToken = refreshTokenResponse.refreshToken
                                TorleTraDatabase.getInstance().userDao().update(it)
                                SettingsStore.getInstance().setExpireTokenDuration(refreshTokenResponse.expireIn!!)
                                SettingsStore.getInstance().setLastTimeGetToken(
                                    System.currentTimeMillis()
                                )
                            }
                            ContentProviderUtility().refreshHandShake(
                                introRepository,
                                refreshTokenResponse.token
                            )
                        }
                    } else {
                        // Only a 401 forces logout; any other failing code leaves the stored
                        // tokens and the screen as they are.
                        if (response.code() == 401) {
                            logoutUser()
                            ToastMessages.helper.showWarningToast(
                                ViewUtils.context.getString(R.string.please_login_at_first)
                            )
                            startActivity(Intent(this@BaseActivity, LoginActivity::class.java))

                        }
                    }
                } catch (e: Exception) {
                    // Any failure ends here without a retry, including a null body or expiry
                    // hitting the !! checks above.
                    val message = e.message.toString()
                    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                        Log.i("AppTag", message)
                    }
                }
            }
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        /**
         * This subscription is not tracked as resumeSubscription, so a later onResume still adds
         * its own, and both observers stay live until onStop.
         */
        fun bindEvents(activity: BaseActivity) {
            activity.subscriptions += RxBus.subscribe(EmptyHolder::class.java,  HomeUpdateObserver(activity))
        }
    }


}
