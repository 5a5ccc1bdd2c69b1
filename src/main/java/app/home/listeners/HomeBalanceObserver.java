/*
 * Reacts to balance results for the home activity. On success with a non-null response and amount,
 * the amount becomes the credit of the profile read from the local database, and that profile is
 * written back through its DAO. The amount divided by ten, price-formatted, is then shown in the
 * wallet price text. An error result opens the error dialog with its code, body and exception, and
 * a loading result changes nothing.
 */
package app.home.listeners;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import app.util.AppHelpers;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import androidx.lifecycle.Observer;

public final class HomeBalanceObserver implements Observer {
    public final HomeActivity activity;

    @Override
    public final void onChanged(Object o) {
        HomeActivity activity = this.activity;
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            GetBalanceResponse response = (GetBalanceResponse) ((Result.Success) result).data;
            if (response != null) {
                Number amount = response.getAmount();
                if (amount != null) {
                    long longValue = amount.longValue();
                    TorleTraDatabase.Companion companion = TorleTraDatabase.Companion;
                    UserProfile2 profile = AppHelpers.getRepositoryFromDatabase(companion);
                    // With no stored profile the database write is skipped, but the wallet text is
                    // still updated.
                    if (profile != null) {
                        profile.credit = longValue;
                        companion.getInstance().userDao().update(profile);
                    }
                    CustomTextViewMedium walletPrice = activity.getBinding().tvWalletPrice;
                    String string = activity.getString(R.string.toman_with_price);
                    // Integer division drops the remainder, so an amount of 125005 is shown as
                    // 12500.
                    AppHelpers.formatIntoMediumText(new Object[]{ViewUtils.formatPrice(String.valueOf(longValue / 10))}, 1, string,
                            "format(format, *args)", walletPrice);
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showError(activity, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean loading = result instanceof Result.Loading;
        }
    }

    public HomeBalanceObserver(HomeActivity activity) {
        this.activity = activity;
    }
}
