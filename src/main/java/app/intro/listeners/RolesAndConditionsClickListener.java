/*
 * Click handler for the roles-and-conditions button. It logs an analytics event. Then, only if a
 * network is available, it starts a GetTermsAndConditionsCoroutine on the IO dispatcher in the
 * view model's scope and observes that coroutine's LiveData with a TermsResultObserver for this
 * fragment. Without a network, the click does nothing beyond the analytics event.
 */
package app.intro.listeners;

import android.view.View;

import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.intro.viewmodel.coroutines.GetTermsAndConditionsCoroutine;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * flow: roles and conditions button -> GetTermsAndConditionsCoroutine -> TermsResultObserver
 */

public final class RolesAndConditionsClickListener implements View.OnClickListener {

    public final IntroThirdPageFragment fragment;

    public RolesAndConditionsClickListener(final IntroThirdPageFragment fragment) {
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
        final FirebaseAnalytics firebaseAnalytics =
            FirebaseAnalytics.getInstance(ViewUtils.context);
        // The event is logged before the network check, so clicks made while offline are counted
        // too.
        firebaseAnalytics.logEvent("login_roles_and_conditions_button", null);

        /*
         * ensure we have a valid internet connection
         */
        if (ViewUtils.isNetworkAvailable(this$0.getActivity())) {
            final IntroViewModel model = this$0.getViewModel();
            Objects.requireNonNull(model);
            // A new LiveData for each click is the only channel between the coroutine and the
            // observer. LiveData hands its latest value to an observer when it becomes active, so
            // a result posted before observe runs is still delivered.
            final MutableLiveData liveData = new MutableLiveData<>();
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(model),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetTermsAndConditionsCoroutine(
                    liveData,
                    model
                ).run(continuation)
            );

            // Observed with the owner from getViewLifecycleOwner(). Repeated clicks each add another LiveData and
            // another TermsResultObserver.
            liveData.observe(this$0.getViewLifecycleOwner(), new TermsResultObserver(this$0));
        }
    }
}
