/*
 * Reacts to each balance request state emitted to it by driving the fragment's loader animation
 * and balance label. A Loading result shows the loader, while a Success or Error result hides it
 * again, so the loader is visible only while a request is in flight. On success the amount is
 * written both to the locally stored user profile and to the on-screen label. On error the code,
 * body and exception are handed to the shared error dialog helper. Any other Result subtype is
 * ignored.
 */
package app.internet.purchase;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceObserver implements Observer {
    public final VelnoVioFactorFragment fragment;

    public BalanceObserver(VelnoVioFactorFragment velnoVioFactorFragment) {
        this.fragment = velnoVioFactorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        VelnoVioFactorFragment velnoVioFactorFragment = this.fragment;
        Result result = (Result) value;
        int requestCode = VelnoVioFactorFragment.UNSET;
        Intrinsics.checkNotNullParameter(velnoVioFactorFragment, "this$0");
        if (result instanceof Result.Success) {
            LottieAnimationView loader = velnoVioFactorFragment.getBinding().loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            GetBalanceResponse response = (GetBalanceResponse) ((Result.Success) result).data;
            // A success with no body or no amount only hides the loader and leaves the previous
            // balance text in place.
            if (response != null) {
                Number amount = response.getAmount();
                if (amount != null) {
                    // longValue drops any fractional part of the amount before it is stored and
                    // displayed.
                    long balance = amount.longValue();
                    TorleTraDatabase.Companion companion = TorleTraDatabase.Companion;
                    UserProfile2 profile = AppHelpers.getRepositoryFromDatabase(companion);
                    // Without a stored profile the new credit is not persisted, but the label
                    // below is still updated.
                    if (profile != null) {
                        profile.credit = balance;
                        companion.getInstance().userDao().update(profile);
                    }
                    CustomTextViewMedium priceText = velnoVioFactorFragment.getBinding().txtVelnoVioMainBalance;
                    // For an amount of 125000 the label is filled from the string 12500, formatted
                    // by ViewUtils.formatPrice and inserted as the single argument of the
                    // toman_with_price template.
                    String format = velnoVioFactorFragment.getString(R.string.toman_with_price);
                    Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.toman_with_price)");
                    // Shows the balance (stored in rials) as tomans.
                    AppHelpers.formatIntoMediumText(new Object[]{ViewUtils.formatPrice(String.valueOf(balance / 10))}, 1, format,
                            "format(format, *args)", priceText);
                }
            }
        } else if (result instanceof Result.Error) {
            LottieAnimationView loader = velnoVioFactorFragment.getBinding().loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            // Parsing and presenting the error is left entirely to DialogHelper; this observer
            // only stops the loader first.
            DialogHelper.showErrorForFragment(velnoVioFactorFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView loader = velnoVioFactorFragment.getBinding().loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.show(loader);
        }
    }
}
