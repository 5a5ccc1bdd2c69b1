/*
 * Click handler that toggles between the two steps of the intro login page. When llMobile is
 * visible, it records in settings that the first run is over and calls navigateToHome. Otherwise
 * it resets the page to the mobile entry step: it retitles two buttons, sets the page counter,
 * shows llMobile and llLoginWithPodAndRolesAndConditions, hides llVerifyCode, and then calls
 * onLoginLayoutShown. The analytics event and keyboard hiding happen before either branch.
 */
package app.intro.listeners;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import app.ui.binding.IntroLoginBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;
import app.settings.SettingsStore;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: IntroThirdPageFragment -> IntroThirdPageFragment#navigateToHome when the login layout is shown,
 *  otherwise switches to the login layout
 */

public final class LoginSwitchClickListener implements View.OnClickListener {

    public final IntroThirdPageFragment fragment;

    public LoginSwitchClickListener(final IntroThirdPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final IntroThirdPageFragment this$0 = fragment;
        final int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        /*
         * send analytics
         */
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        final AnalyticsEvent event = AnalyticsEvent.LOGIN_CANCEL_BUTTON;
        firebaseAnalytics.logEvent("login_login_button", null);
        ViewUtils.hideKeyboard(this$0);
        final IntroLoginBinding loginBinding = this$0.binding;
        if (loginBinding != null) {
            // The visibility of llMobile is the only state checked. VISIBLE means the mobile entry
            // step is on screen, and this click ends with navigateToHome. Any other visibility,
            // INVISIBLE or GONE, means a later step is shown, and the click goes back to the
            // mobile step.
            if (loginBinding.llMobile.getVisibility() == View.VISIBLE) {
                final SettingsStore settings = SettingsStore.getInstance();
                // isFirstRun is set to false and applied before navigateToHome is called, so the
                // intro is already marked finished when navigation starts.
                settings.settingsEditor.putBoolean("isFirstRun", false);
                settings.settingsEditor.apply();
                this$0.navigateToHome();
            } else {
                // Each binding access re-reads the fragment field and repeats the null check. If
                // the binding were cleared partway through, the exception would leave the page
                // only partly reset.
                final IntroLoginBinding binding = this$0.binding;
                if (binding != null) {
                    binding.btnCancel
                            .setText(this$0.getString(R.string.intro_third_page_login_as_a_user));
                    final IntroLoginBinding loginBinding2 = this$0.binding;
                    if (loginBinding2 != null) {
                        // The counter is a fixed literal, so this branch always returns the page
                        // to step 3 of 4.
                        loginBinding2.txtPageNumber.setText("3/4");
                        final IntroLoginBinding binding2 = this$0.binding;
                        if (binding2 != null) {
                            binding2.btnGetVerifyCode
                                    .setText(this$0.getString(
                                        R.string.intro_third_page_login_signup_with_mobile));

                            final IntroLoginBinding binding3 = this$0.binding;
                            if (binding3 != null) {
                                binding3.llMobile.setVisibility(View.VISIBLE);

                                final IntroLoginBinding binding4 = this$0.binding;
                                if (binding4 != null) {
                                    // This branch shows llMobile and hides llVerifyCode in the
                                    // same pass, so the next click on this button takes the
                                    // navigateToHome branch.
                                    binding4.llVerifyCode.setVisibility(View.GONE);

                                    final IntroLoginBinding binding5 = this$0.binding;
                                    if (binding5 != null) {

                                        binding5.llLoginWithPodAndRolesAndConditions.setVisibility(View.VISIBLE);
                                        // onLoginLayoutShown runs only after every view change
                                        // above has succeeded. The explicit return marks the end
                                        // of the reset path.
                                        this$0.onLoginLayoutShown();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
