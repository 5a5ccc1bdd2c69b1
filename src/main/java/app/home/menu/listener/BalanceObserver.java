/*
 * Listens for balance fetch results and copies a successful amount into the credit field of the
 * first user profile stored in the local database, then saves that profile back.
 */
package app.home.menu.listener;

import androidx.lifecycle.Observer;

import app.core.resource.Result;
import app.model.UserProfile2;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;

public final class BalanceObserver implements Observer {
    public final VelnoVioReceiptFragment fragment;

    public BalanceObserver(VelnoVioReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // Only a Success carrying a non-null response and a non-null amount changes anything;
        // Loading, Error and empty results are ignored.
        Result result = (Result) it;
        if (result instanceof Result.Success) {
            GetBalanceResponse response = (GetBalanceResponse) ((Result.Success) result).data;
            if (response != null) {
                Number amount = response.getAmount();
                if (amount != null) {
                    // longValue drops any fraction, so an amount of 1500.7 is stored as 1500.
                    long balance = amount.longValue();
                    TorleTraDatabase.Companion companion = TorleTraDatabase.Companion;
                    // Store the new balance on the locally saved user profile
                    UserProfile2 profile = companion.getInstance().userDao().getFirst();
                    // With no saved profile there is nowhere to store the balance, so it is
                    // discarded.
                    if (profile != null) {
                        profile.credit = balance;
                        companion.getInstance().userDao().update(profile);
                    }
                }
            }
        }
    }
}
