/*
 * Runs the two-step sign-in screen: the user types a mobile number, requests an SMS code, then
 * submits it. Each request runs as a coroutine in the LoginViewModel scope on the IO dispatcher,
 * posting to a fresh MutableLiveData that a dedicated observer watches on this activity. A
 * successful verification chains into a wallet-balance fetch with the new token. Only after the
 * balance arrives does onBalanceReceived store the user, the token timing and the provider record,
 * show a welcome toast and finish. keyId ties the code request to its verification, and
 * countDownTimer is cancelled on reset and on destroy.
 */
package com.fennolin.torletra.ui.auth.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.request.GetVerificationCodeRequest;
import com.fennolin.torletra.data.model.remote.request.VerifyMobileRequest;
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse;
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel;
import com.fennolin.torletra.utils.content_provider.ContentProviderUtility;

import java.util.UUID;

import app.auth.viewmodel.GetVerificationCodeCoroutine;
import app.auth.viewmodel.GetWalletBalanceCoroutine;
import app.auth.viewmodel.VerifyMobileCoroutine;
import app.core.resource.Result;
import app.model.Platform;
import app.model.UserProfile2;
import app.settings.SettingsStore;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.auth.listeners.BalanceObserver;
import app.ui.auth.listeners.CancelClickListener;
import app.ui.auth.listeners.CodeEditorActionListener;
import app.ui.auth.listeners.CodeFocusListener;
import app.ui.auth.listeners.EditBackgroundFocusListener;
import app.ui.auth.listeners.InjectableActivity;
import app.ui.auth.listeners.LoginClickListener;
import app.ui.auth.listeners.LoginWithPodClickListener;
import app.ui.auth.listeners.LoginWithPodFocusListener;
import app.ui.auth.listeners.MobileEditorActionListener;
import app.ui.auth.listeners.MobileFocusListener;
import app.ui.auth.listeners.NameFocusListener;
import app.ui.auth.listeners.RetryVerifyCodeClickListener;
import app.ui.auth.listeners.RolesAndConditionsClickListener;
import app.ui.auth.listeners.RolesAndConditionsFocusListener;
import app.ui.auth.listeners.VerificationCodeObserver;
import app.ui.auth.listeners.VerifyCodeClickListener;
import app.ui.auth.listeners.VerifyMobileStatusObserver;
import app.ui.binding.LoginBinding;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Sign-in on demand, opened wherever an action needs a session: mobile number, then the SMS code
 * (or the SSO account); on success the session is stored and the screen closes, back to the page
 * that opened it. Cancel on the code step goes back to the mobile step, on the mobile step closes.
 */
public final class LoginActivity extends InjectableActivity {
    public static int Q;

    public LoginBinding binding;
    /**
     * Resolved lazily from this activity's ViewModelStore and default factory. The same
     * LoginViewModel therefore survives configuration changes and is created on the first
     * getViewModel call.
     */
    public final ViewModelLazy<LoginViewModel> viewModelLazy = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(LoginViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    /**
     * Not created anywhere in this class. cancelTimer does nothing while it is still null.
     */
    public CountDownTimer countDownTimer;
    /** Key of the code last sent; sent back with the code. */
    public String keyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener is attached, because each listener gets this
        // activity and reaches the views through binding.
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Editor actions on the number and code fields go to listeners that hold this activity and
        // can call back into its request methods.
        binding.editMobile.setOnEditorActionListener(new MobileEditorActionListener(this));
        binding.editVerifyCode.setOnEditorActionListener(new CodeEditorActionListener(this));
        binding.editMobile.setOnFocusChangeListener(new EditBackgroundFocusListener(this));
        binding.btnGetVerifyCode.setOnFocusChangeListener(new MobileFocusListener(this));
        binding.btnLogin.setOnFocusChangeListener(new CodeFocusListener(this));
        binding.btnRetryVerifyCode.setOnFocusChangeListener(new NameFocusListener(this));
        binding.btnLoginWithPodAccount.setOnFocusChangeListener(new LoginWithPodFocusListener(this));
        binding.btnRolesAndConditions.setOnFocusChangeListener(new RolesAndConditionsFocusListener(this));

        binding.btnGetVerifyCode.setOnClickListener(new VerifyCodeClickListener(this));
        binding.btnRetryVerifyCode.setOnClickListener(new RetryVerifyCodeClickListener(this));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this));
        binding.btnCancel.setOnClickListener(new CancelClickListener(this));
        binding.btnLoginWithPodAccount.setOnClickListener(new LoginWithPodClickListener(this));
        binding.btnRolesAndConditions.setOnClickListener(new RolesAndConditionsClickListener(this));

        // Focus starts on the number field with the keyboard raised, because the mobile step comes
        // first.
        binding.editMobile.requestFocus();
        ViewUtils.showKeyboard(binding.editMobile);
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown before super.onDestroy keeps its callbacks from firing once the
        // activity is gone.
        cancelTimer();
        super.onDestroy();
    }

    public final LoginViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * Trims the text, then rejects an empty number with one message and anything shorter than 10
     * characters with another. For example, "912345678" (9 characters) fails and "9123456789"
     * passes. There is no upper limit and no digit check.
     */
    public final boolean validateMobile(AppCompatEditText mobileEditText) {
        String mobile = String.valueOf(mobileEditText.getText()).trim();
        if (mobile.isEmpty()) {
            ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.intro_third_page_please_enter_mobile_number));
            return false;
        }
        if (mobile.length() >= 10) {
            return true;
        }
        ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.intro_third_page_please_enter_mobile_number_correctly));
        return false;
    }

    /**
     * Accepts exactly 6 characters after trimming. "12345" and "1234567" both get the same error
     * toast.
     */
    public final boolean validateVerifyCode(AppCompatEditText codeEditText) {
        if (String.valueOf(codeEditText.getText()).trim().length() == 6) {
            return true;
        }
        ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.intro_third_page_please_enter_verify_code_correctly));
        return false;
    }

    /** Asks for an SMS code for the typed number ("0" is put in front); offline nothing is sent. */
    public final void requestVerificationCode() {
        if (!ViewUtils.isNetworkAvailable(this)) {
            return;
        }
        // ANDROID_ID may be null, in which case String.valueOf gives "null". hashCode still works,
        // and the same id always yields the same uniqueId, since the UUID uses a fixed high part
        // and the id's hash as its low part.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String uniqueId = new UUID(1634, String.valueOf(androidId).hashCode()).toString();
        // The typed text is used untrimmed here, unlike in validateMobile. A leading space in "
        // 9123456789" would be sent as "0 9123456789".
        GetVerificationCodeRequest request = new GetVerificationCodeRequest(Platform.ANDROID.name(), Build.VERSION.RELEASE,
                "TV Device", "deviceId:" + androidId + "\nuniqueId:" + uniqueId, Build.MODEL, "149",
                "0" + binding.editMobile.getText());
        LoginViewModel viewModel = getViewModel();
        // Each request gets its own LiveData and observer, so answers from separate requests never
        // share one stream.
        MutableLiveData<Result<GetVerificationCodeResponse>> result = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetVerificationCodeCoroutine(result, viewModel, request).invoke(continuation));
        // LiveData keeps its latest value, so a result posted before this observe call is still
        // delivered once the observer is active. Only the last of several quick posts would be
        // seen.
        result.observe(this, new VerificationCodeObserver(this));
    }

    /** Sends the typed code with the key of the code request. */
    public final void submitVerifyCode() {
        if (!ViewUtils.isNetworkAvailable(this)) {
            return;
        }
        // keyId is whatever the last code answer left there, and null if no code was requested.
        // The number is rebuilt from the field, so editing it between the steps sends the edited
        // number.
        VerifyMobileRequest request = new VerifyMobileRequest("0" + binding.editMobile.getText(),
                String.valueOf(binding.editVerifyCode.getText()), keyId);
        LoginViewModel viewModel = getViewModel();
        MutableLiveData<Result<VerifyMobileResponse>> result = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new VerifyMobileCoroutine(result, viewModel, request).invoke(continuation));
        result.observe(this, new VerifyMobileStatusObserver(this));
    }

    /** Signed in (by code or SSO): the wallet balance is fetched with the new token. */
    public final void onMobileVerified(VerifyMobileResponse response) {
        if (!ViewUtils.isNetworkAvailable(this)) {
            return;
        }
        // The token comes straight from the verification answer, which is not stored yet.
        // response.getToken() must be non-null at this point.
        String token = response.getToken().getToken();
        LoginViewModel viewModel = getViewModel();
        MutableLiveData<Result<GetBalanceResponse>> result = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetWalletBalanceCoroutine(result, viewModel, token).invoke(continuation));
        // The observer carries the verification response along, so onBalanceReceived can store it
        // together with the fetched balance.
        result.observe(this, new BalanceObserver(this, response));
    }

    /** Stores the session (user row, token times, provider record) and returns to the caller. */
    public final void onBalanceReceived(VerifyMobileResponse response, long balance) {
        // Profile fields are copied only when the answer includes a user. The tokens below are
        // read from response.getToken() either way.
        UserProfile2 userProfile = new UserProfile2();
        if (response.getUser() != null) {
            userProfile.userId = response.getUser().getUserId();
            userProfile.userName = response.getUser().getUsername();
            userProfile.nickName = response.getUser().getNickname();
            userProfile.firstName = response.getUser().getFirstName();
            userProfile.lastName = response.getUser().getLastName();
            userProfile.cellphoneNumber = response.getUser().getCellphoneNumber();
            userProfile.profileImageUrl = response.getUser().getImageUrl();
            if (response.getUser().getFinancialLevel() != null) {
                // Without a financial level in the answer, financialLevel keeps the default of a
                // new UserProfile2.
                userProfile.financialLevel = response.getUser().getFinancialLevel().getValue();
            }
        }
        userProfile.token = response.getToken().getToken();
        userProfile.refreshToken = response.getToken().getRefreshToken();
        // The stored row is flagged as the current user and carries the balance just fetched as
        // its credit.
        userProfile.isCurrentUser = true;
        userProfile.credit = balance;
        TorleTraDatabase.Companion.getInstance().userDao().insert(userProfile);

        // The expiry from the answer is stored together with the moment it was received, in epoch
        // milliseconds, so a later check can tell when the token runs out.
        SettingsStore.getInstance().setExpireTokenDuration(response.getToken().getExpireIn());
        SettingsStore.getInstance().setLastTimeGetToken(System.currentTimeMillis());
        ContentProviderUtility provider = new ContentProviderUtility();
        // The device id and id token go into the content provider record. The handshake is then
        // redone with the new token through introRepository, which is inherited from
        // InjectableActivity.
        provider.saveRecord(null, response.getToken().getDeviceId(), response.getToken().getIdToken());
        provider.refreshHandShake(introRepository, response.getToken().getToken());

        // The welcome name is both names joined by a space, else whichever one exists, else the
        // generic dear-user string. For example, first "A" and last "B" give "A B"; first "A" with
        // no last name gives "A".
        String firstName = response.getUser() != null ? response.getUser().getFirstName() : null;
        String lastName = response.getUser() != null ? response.getUser().getLastName() : null;
        String fullName;
        if (firstName != null && lastName != null) {
            fullName = firstName + " " + lastName;
        } else if (firstName != null) {
            fullName = firstName;
        } else if (lastName != null) {
            fullName = lastName;
        } else {
            fullName = getString(R.string.intro_third_page_dear_user);
        }
        ToastMessages.helper.showSuccessToast(String.format(getString(R.string.intro_third_page_welcome_message), fullName));
        // Closing returns to whichever screen started sign-in; no result is set for it.
        finish();
    }

    /**
     * Does nothing when no timer exists, and cancelling an already cancelled CountDownTimer has no
     * further effect.
     */
    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /** Back on the mobile step: the countdown stops, the code is cleared, the number takes focus. */
    public final void resetLoginState() {
        // The timer is stopped first, so no countdown keeps running once the user is back on the
        // mobile step.
        cancelTimer();
        binding.editVerifyCode.setText("");
        binding.editMobile.requestFocus();
    }
}
