/*
 * Reacts to each state of the internet package config request on the first package screen. Loading
 * shows the Lottie loader. An error hides it and shows an error dialog. Success hides it and finds
 * the duration groups whose operator matches the fragment's operator. For each match it stores the
 * durations in the view model, builds a DurationFilterAdapter on that list with the fragment as
 * pick listener, sets it on secondList, and schedules FocusFirstRowRunnable to select and focus
 * the first duration.
 */
package app.internet.packages;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.internet.packages.adapter.DurationFilterAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.Duration;
import com.fennolin.torletra.data.model.remote.response.GetInternetPackageConfigResponse;
import com.fennolin.torletra.data.model.remote.response.ListDuration;
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the fragment so that each emitted Result can update its binding, view model and adapter.
 */
public final class DurationConfigObserver implements Observer {
    public final InternetPackageFragment fragment;

    public DurationConfigObserver(InternetPackageFragment internetPackageFragment) {
        this.fragment = internetPackageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        InternetPackageFragment internetPackageFragment = this.fragment;
        Result result = (Result) obj;
        int i = InternetPackageFragment.initialIndex;
        Intrinsics.checkNotNullParameter(internetPackageFragment, "this$0");
        // A Success whose data is null does nothing at all, so the loader keeps whatever
        // visibility Loading gave it.
        if (result instanceof Result.Success) {
            GetInternetPackageConfigResponse response = (GetInternetPackageConfigResponse) ((Result.Success) result).data;
            if (response != null) {
                LottieAnimationView loader = internetPackageFragment.getBinding().loadingAnimation;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
                ViewUtils.hide(loader);
                List<ListDuration> listDuration = response.getListDuration();
                if (listDuration != null) {
                    // Every matching group runs the body again. If two groups match, the second
                    // adapter replaces the first and two focus runnables are posted.
                    for (ListDuration duration : listDuration) {
                        // Only the durations of the chosen operator are shown
                        if (StringsKt.equals(internetPackageFragment.operator, duration.getOperator(), true) && duration.getDurations() != null) {
                            VelnoVioInternetPackageViewModel model = internetPackageFragment.getViewModel();
                            List<Duration> durations = duration.getDurations();
                            Objects.requireNonNull(model);
                            Intrinsics.checkNotNullParameter(durations, "durations");
                            // The view model keeps the list. The adapter below is built from that
                            // same field, read back, so the screen and the view model share one
                            // list.
                            model.durations = durations;
                            List<Duration> storedDurations = internetPackageFragment.getViewModel().durations;
                            // The field was just set from a list already checked as non-null, so
                            // this throw only covers the field being read as null.
                            if (storedDurations == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("durations");
                                throw null;
                            }
                            // The fragment is handed in as the DurationPickListener, so row taps
                            // reach it through onDurationChosen.
                            internetPackageFragment.durationAdapter = new DurationFilterAdapter(storedDurations, internetPackageFragment);
                            internetPackageFragment.getBinding().secondList.setAdapter(internetPackageFragment.durationAdapter);
                            Looper mainLooper = Looper.getMainLooper();
                            // The 50 ms delay on the main thread gives the list time to lay out
                            // its rows after the adapter is set. Before then, row 0 may have no
                            // view holder.
                            new Handler(mainLooper).postDelayed(new FocusFirstRowRunnable(internetPackageFragment), 50L);
                        }
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            LottieAnimationView loader = internetPackageFragment.getBinding().loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            // The status code, the error body and the exception all go to the dialog helper, which
            // picks the message.
            DialogHelper.showErrorForFragment(internetPackageFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView loader = internetPackageFragment.getBinding().loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.show(loader);
        }
    }
}
