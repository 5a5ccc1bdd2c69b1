/*
 * Handles the terms-and-conditions button. It logs an analytics event and, when the network is
 * available, fetches the terms in a coroutine on the IO dispatcher within the view model's scope,
 * with a TermsObserver bound to the activity receiving the result.
 */
package app.ui.auth.listeners;

import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.MutableLiveData;

import app.auth.viewmodel.GetTermsAndConditionsCoroutine;
import app.store.more.fetch.ViewUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class RolesAndConditionsClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public RolesAndConditionsClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("login_roles_and_conditions_button", null);
        // When offline, the click only logs the event; nothing is fetched or shown.
        if (ViewUtils.isNetworkAvailable(loginActivity)) {
            LoginViewModel viewModel = loginActivity.getViewModel();
            Objects.requireNonNull(viewModel);
            // Each click makes its own LiveData and observer, so repeated clicks start separate
            // fetches, each delivering to its own TermsObserver.
            MutableLiveData mutableLiveData = new MutableLiveData<>();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetTermsAndConditionsCoroutine(mutableLiveData, viewModel).invoke(continuation));
            mutableLiveData.observe(loginActivity, new TermsObserver(loginActivity));
        }
    }
}
