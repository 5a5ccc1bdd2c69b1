/*
 * Runs the phone-number login step of the intro flow. The user enters a mobile number and requests
 * a verification code, then enters a six-character code; on success a session is stored and the
 * app opens the home screen. Each network step builds a request and launches a coroutine on the
 * view model's scope with the IO dispatcher, handing it a fresh MutableLiveData of Result, which
 * is observed with the view lifecycle by an observer that receives this fragment. The steps share
 * the view binding, requestId and a countdown timer, and everything that touches binding needs
 * onCreateView to have run first.
 */
package app.intro.listeners

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader
import com.fennolin.torletra.components.view.CustomSecondaryButtonMedium
import com.fennolin.torletra.components.view.CustomSupportEditText
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder
import com.fennolin.torletra.components.view.CustomTextViewBold
import com.fennolin.torletra.components.view.CustomTextViewMedium
import com.fennolin.torletra.components.view.CustomTransparentButtonMediumWithLoader
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.data.model.remote.request.GetVerificationCodeRequest
import com.fennolin.torletra.data.model.remote.request.VerifyMobileRequest
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel
import app.model.UserProfile2
import app.model.Platform
import app.settings.SettingsStore
import app.repository.internet.InternetRepository
import app.snap.ToastMessages
import app.store.more.fetch.ViewUtils
import app.di.AppConstants
import app.core.resource.Result
import app.intro.viewmodel.coroutines.GetVerificationCodeCoroutine
import app.intro.viewmodel.coroutines.GetWalletBalanceCoroutine
import app.intro.viewmodel.coroutines.VerifyMobileCoroutine
import com.fennolin.torletra.utils.content_provider.ContentProviderUtility
import app.ui.binding.IntroLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt fills introRepository when the fragment is attached, so it is ready by the time
 * saveUserSession hands it to refreshHandShake.
 */
@AndroidEntryPoint
class IntroThirdPageFragment : BaseHiltFragment() {

    /**
     * The viewModels() delegate is lazy and fragment-scoped, so every request made here shares one
     * IntroViewModel and one viewModelScope, created on the first getViewModel call.
     */
    private val viewModelDelegate: Lazy<IntroViewModel> = viewModels()
    @Inject
    lateinit var introRepository: InternetRepository
    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException. onDestroyView does not clear it, so it keeps the last
     * inflated views.
     */
    lateinit var binding: IntroLoginBinding

    /**
     * Sent as the third field of VerifyMobileRequest; it stays null unless other code assigns this
     * public field before verifyMobileCode runs.
     */
    @JvmField
    var requestId: String? = null
    /**
     * Nothing in this class assigns the timer; the class only cancels it, in cancelTimer, which is
     * null-safe.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflatedView = inflater.inflate(R.layout.fragment_intro_third_page, container, false)

        // fails with the resource name of the first view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(id))

        // Each lookup either yields its view or throws at once with the resource name, so a layout
        // missing any of these ids fails at inflation rather than later at first use.
        val btnCancel = inflatedView.findViewById<CustomSecondaryButtonMedium>(R.id.btnCancel) ?: missingView(R.id.btnCancel)
        val btnGetVerifyCode = inflatedView.findViewById<CustomButtonMediumWithLoader>(R.id.btnGetVerifyCode) ?: missingView(R.id.btnGetVerifyCode)
        val btnLogin = inflatedView.findViewById<CustomButtonMediumWithLoader>(R.id.btnLogin) ?: missingView(R.id.btnLogin)
        val btnLoginWithPodAccount = inflatedView.findViewById<CustomTransparentButtonMediumWithLoader>(R.id.btnLoginWithPodAccount) ?: missingView(R.id.btnLoginWithPodAccount)
        val btnRetryVerifyCode = inflatedView.findViewById<CustomButtonMediumWithLoader>(R.id.btnRetryVerifyCode) ?: missingView(R.id.btnRetryVerifyCode)
        val btnRolesAndConditions = inflatedView.findViewById<CustomTransparentButtonMediumWithLoader>(R.id.btnRolesAndConditions) ?: missingView(R.id.btnRolesAndConditions)
        val divider = inflatedView.findViewById<View>(R.id.divider) ?: missingView(R.id.divider)
        val editMobile = inflatedView.findViewById<CustomSupportEditTextWithoutBorder>(R.id.editMobile) ?: missingView(R.id.editMobile)
        val editVerifyCode = inflatedView.findViewById<CustomSupportEditText>(R.id.editVerifyCode) ?: missingView(R.id.editVerifyCode)
        val guideline1 = inflatedView.findViewById<Guideline>(R.id.guideline1) ?: missingView(R.id.guideline1)
        val llLoginWithPodAndRolesAndConditions = inflatedView.findViewById<LinearLayout>(R.id.llLoginWithPodAndRolesAndConditions) ?: missingView(R.id.llLoginWithPodAndRolesAndConditions)
        val llMobile = inflatedView.findViewById<LinearLayout>(R.id.llMobile) ?: missingView(R.id.llMobile)
        val llVerifyCode = inflatedView.findViewById<LinearLayout>(R.id.llVerifyCode) ?: missingView(R.id.llVerifyCode)
        val rlMobile = inflatedView.findViewById<RelativeLayout>(R.id.rlMobile) ?: missingView(R.id.rlMobile)
        val txtCountryCode = inflatedView.findViewById<CustomTextViewMedium>(R.id.txtCountryCode) ?: missingView(R.id.txtCountryCode)
        val txtMessage = inflatedView.findViewById<CustomTextViewBold>(R.id.txtMessage) ?: missingView(R.id.txtMessage)
        val txtPageNumber = inflatedView.findViewById<CustomTextViewBold>(R.id.txtPageNumber) ?: missingView(R.id.txtPageNumber)
        val txtTimer = inflatedView.findViewById<CustomTextViewMedium>(R.id.txtTimer) ?: missingView(R.id.txtTimer)
        val viewLine = inflatedView.findViewById<View>(R.id.viewLine) ?: missingView(R.id.viewLine)

        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        binding = IntroLoginBinding(
            inflatedView as ConstraintLayout,
            btnCancel, btnGetVerifyCode, btnLogin, btnLoginWithPodAccount,
            btnRetryVerifyCode, btnRolesAndConditions, divider, editMobile, editVerifyCode,
            guideline1, llLoginWithPodAndRolesAndConditions, llMobile, llVerifyCode,
            rlMobile, txtCountryCode, txtMessage, txtPageNumber, txtTimer,
            viewLine
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the countdown here keeps its callbacks from running against views that no
        // longer exist.
        cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEditText(binding.editMobile)
        binding.editMobile.addTextChangedListener(MobileTextWatcher())
        binding.editVerifyCode.addTextChangedListener(VerifyCodeTextWatcher())
        // The editor-action and click listeners all receive this fragment, so the flow can
        // continue from the keyboard action as well as from the buttons.
        binding.editMobile.setOnEditorActionListener(PhoneEditorActionListener(this))
        binding.editVerifyCode.setOnEditorActionListener(VerifyCodeEditorActionListener(this))

        // Only the width depends on the package flag: WRAP_CONTENT when it is set, MATCH_PARENT
        // otherwise. The params object is changed in place, which takes effect because the view
        // has not been laid out yet.
        val sizeMobileEditText: LinearLayout.LayoutParams
        if (AppConstants.isTorletraPackage) {
            sizeMobileEditText = binding.llMobile.layoutParams as LinearLayout.LayoutParams
            sizeMobileEditText.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            sizeMobileEditText = binding.llMobile.layoutParams as LinearLayout.LayoutParams
            sizeMobileEditText.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        sizeMobileEditText.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Each focusable control gets its own focus listener class, so focus handling can differ
        // per button.
        binding.editMobile.onFocusChangeListener = BorderFocusListener(this)
        binding.btnGetVerifyCode.onFocusChangeListener = EditTextFocusListener(this)
        binding.btnRetryVerifyCode.onFocusChangeListener = VerifyCodeFocusListener(this)
        binding.btnLogin.onFocusChangeListener = InputFocusListener(this)
        binding.btnLoginWithPodAccount.onFocusChangeListener = LoginWithPodFocusListener(this)
        binding.btnRolesAndConditions.onFocusChangeListener = RolesAndConditionsFocusListener(this)

        binding.btnGetVerifyCode.setOnClickListener(VerifyCodeClickListener(this))
        binding.btnCancel.setOnClickListener(LoginSwitchClickListener(this))
        binding.btnRetryVerifyCode.setOnClickListener(ResendCodeClickListener(this))
        binding.btnLogin.setOnClickListener(LoginSubmitClickListener(this))
        binding.btnLoginWithPodAccount.setOnClickListener(LoginWithPodClickListener(this))
        binding.btnRolesAndConditions.setOnClickListener(RolesAndConditionsClickListener(this))
        // The keyboard opens on the mobile field, which initEditText has just focused.
        ViewUtils.showKeyboard(binding.editMobile)
    }

    fun requestVerificationCode() {
        // When there is no network the method returns without sending anything and without any
        // message.
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            // deviceInfo ends with the label "uniqueId:", and the request appends the uniqueId
            // value after it.
            val deviceInfo = "deviceId:" + Settings.Secure.getString(ViewUtils.context.contentResolver, Settings.Secure.ANDROID_ID) + "\n" +
                "uniqueId:"
            // length digits of the build fields; the result is not used
            (Build.BOARD.length % 10) + (Build.BRAND.length % 10) + (Build.CPU_ABI.length % 10) + (Build.DEVICE.length % 10) + (Build.MANUFACTURER.length % 10) + (Build.MODEL.length % 10) + (Build.PRODUCT.length % 10) +
                (Build.HOST.length % 10) + (Build.DISPLAY.length % 10) + (Build.ID.length % 10) + (Build.TAGS.length % 10) + (Build.VERSION.RELEASE.length % 10) + (Build.USER.length % 10)
            // The UUID combines a constant high half with the hash of ANDROID_ID, so one device
            // always yields the same string. 1634 is 0x662, so the string starts
            // "00000000-0000-0662-"; a negative hash sign-extends to a low half that starts with
            // ffff.
            val uniqueId = UUID(1634, Settings.Secure.getString(ViewUtils.context.contentResolver, Settings.Secure.ANDROID_ID).hashCode().toLong()).toString()
            // The number is sent with a leading zero: a ten-digit entry 9000000000 goes out as
            // 09000000000.
            val request = GetVerificationCodeRequest(Platform.ANDROID.name, Build.VERSION.RELEASE, "TV Device",
                deviceInfo + uniqueId,
                Build.MODEL, "149", "0" + binding.editMobile.text
            )

            val viewModel = getViewModel()
            // A new LiveData per call means each tap starts its own request and observer.
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // a late result does not reach dead views.
            val verificationCodeData = MutableLiveData<Result<GetVerificationCodeResponse>>()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                GetVerificationCodeCoroutine(verificationCodeData, viewModel, request).run()
            }
            verificationCodeData.observe(viewLifecycleOwner, VerifyCodeObserver(this))
        }
    }

    fun onVerifyMobileResponse(response: VerifyMobileResponse) {
        if (ViewUtils.isNetworkAvailable()) {
            val viewModel = getViewModel()
            // Both !! operators throw NullPointerException if the verify response carries no token
            // object or no access token.
            val token = response.token!!.token!!
            val balanceData = MutableLiveData<Result<GetBalanceResponse>>()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                GetWalletBalanceCoroutine(balanceData, viewModel, token).run()
            }
            // The observer receives the original verify response together with the balance result,
            // so both can later be stored side by side.
            balanceData.observe(viewLifecycleOwner, VerifyBalanceObserver(this, response))
        }
    }

    //this method is user for save response to database
    fun saveUserSession(response: VerifyMobileResponse, balance: Long?) {
        // The profile is flagged as the current user with passLock cleared, and unset user fields
        // stay null through the safe calls.
        val userProfile = UserProfile2()
        userProfile.userId = response.user?.userId
        userProfile.userName = response.user?.username
        userProfile.nickName = response.user?.nickname
        userProfile.firstName = response.user?.firstName
        userProfile.lastName = response.user?.lastName
        userProfile.cellphoneNumber = response.user?.cellphoneNumber
        userProfile.profileImageUrl = response.user?.imageUrl
        userProfile.token = response.token?.token
        userProfile.refreshToken = response.token?.refreshToken
        userProfile.isCurrentUser = true
        userProfile.passLock = null
        userProfile.financialLevel = response.user?.financialLevel?.value
        userProfile.credit = balance // save wallet balance

        // The profile row is written before the expiry check, so a response with no expireIn
        // throws on the next line with the row already inserted.
        TorleTraDatabase.getInstance().userDao().insert(userProfile)

        // The expiry duration and the time it was received are stored together, so later code can
        // measure the token's age from the current clock.
        SettingsStore.getInstance().setExpireTokenDuration(response.token?.expireIn!!)
        SettingsStore.getInstance().setLastTimeGetToken(System.currentTimeMillis())

        ContentProviderUtility().apply {
            // These !! calls throw if the token object is missing, after the database and settings
            // writes have already happened.
            saveRecord(null, response.token!!.deviceId, response.token!!.idToken)
            refreshHandShake(introRepository, response.token!!.token)
        }

        // An example: first name A with last name B gives "A B"; only A gives "A"; neither gives
        // the localized dear-user string.
        val fullName = when {
            response.user?.firstName != null && response.user?.lastName != null ->
                response.user?.firstName + " " + response.user?.lastName
            response.user?.firstName != null -> response.user?.firstName
            response.user?.lastName != null -> response.user?.lastName
            else -> getString(R.string.intro_third_page_dear_user)
        }

        ToastMessages.helper.showSuccessToast(String.format(getString(R.string.intro_third_page_welcome_message), fullName))
        val sharedPrefsEditor = SettingsStore.getInstance()
        // apply() writes the preference asynchronously, so the flag may not be on disk yet when
        // the home activity starts.
        sharedPrefsEditor.settingsEditor.putBoolean("isFirstRun", false)
        sharedPrefsEditor.settingsEditor.apply()
        // navigateToHome finishes this activity, so back does not return to the login step.
        navigateToHome()

    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }


    fun verifyMobileCode() {

        // Like requestVerificationCode, it does nothing when offline, with no message.
        if (ViewUtils.isNetworkAvailable(requireContext())) {

            // The mobile number gets the same leading zero as the code request, so both calls send
            // the same number.
            val data = VerifyMobileRequest("0" + binding.editMobile.text, binding.editVerifyCode.text.toString(), requestId)
            val viewModel = getViewModel()
            val verifyMobileData = MutableLiveData<Result<VerifyMobileResponse>>()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                VerifyMobileCoroutine(verifyMobileData, viewModel, data).run()
            }
            verifyMobileData.observe(viewLifecycleOwner, VerifyMobileObserver(this))
        }
    }

    fun getViewModel(): IntroViewModel {
        return viewModelDelegate.value
    }

    fun navigateToHome() {
        // Both steps use activity?., so when the fragment is detached neither the new activity
        // starts nor the old one finishes.
        activity?.apply { startActivity(Intent(this, HomeActivity::class.java)) }
        activity?.finish()
    }

    /**
     * The text is trimmed before checking. Empty input shows one message, one to nine characters
     * another; ten or more pass, so "  912 " gets the correct-number toast and an eleven-digit
     * entry passes.
     */
    fun validateMobile(mobileEditText: AppCompatEditText): Boolean {
        return if (mobileEditText.text.toString().trim().isEmpty()) {
            ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.intro_third_page_please_enter_mobile_number))
            false
        } else if (mobileEditText.text.toString().trim().length >= 10) {
            true
        } else {
            ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.intro_third_page_please_enter_mobile_number_correctly))
            false
        }
    }

    /** Puts the cursor in the given field, ready for input. */
    fun initEditText(editText: AppCompatEditText) {
        requestFocusOn(editText)
    }

    /** Back on the mobile step: the code countdown stops and the mobile field takes focus. */
    fun onLoginLayoutShown() {
        cancelTimer()
        requestFocusOn(binding.editMobile)
    }

    /** A complete mobile number (10 digits) moves focus on to the get-code button. */
    inner class MobileTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The count is of raw characters with no trimming, so a space counts. Focus moves only
            // when the length becomes exactly 10, and longer text does not trigger it.
            if (s != null && s.length == 10) binding.btnGetVerifyCode.requestFocus()
        }
    }

    /** A complete code (6 characters) moves focus on to the login button. */
    inner class VerifyCodeTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The count is raw with no trimming, and only the exact sixth character moves focus;
            // validateVerifyCode still checks the trimmed text separately.
            if (s != null && s.length == 6) binding.btnLogin.requestFocus()
        }
    }

    companion object {
        const val defaultTag = 0
    }

    fun validateVerifyCode(verifyCodeEditText: AppCompatEditText): Boolean {
        // Only a trimmed length of exactly 6 passes: " 123456 " is accepted and "12345" shows the
        // error toast.
        return if (verifyCodeEditText.text.toString().trim().length == 6) {
            true
        } else {
            ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.intro_third_page_please_enter_verify_code_correctly))
            false
        }
    }

}
