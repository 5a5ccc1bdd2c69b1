/*
 * Reacts to the result of a data-usage request for the item held by the HomeActivity view model,
 * and keeps that item's local database row in step. A non-null success, a 401 error, or an error
 * once the stored retry count is 5 deletes the row by the item's priority and calls
 * onDataUsageHandled. Any other error raises the stored count by one. Loading states and a null
 * success body change nothing.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse;
import com.fennolin.torletra.ui.home.HomeActivity;
import app.core.resource.Result;
import app.database.dao.DataUsageDao;
import kotlin.jvm.internal.Intrinsics;

public final class DataUsageObserver implements Observer {
    public final HomeActivity activity;


    public DataUsageObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity homeActivity = this.activity;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        if (result instanceof Result.Success) {
            if ((DataUsageResponse) ((Result.Success) result).data == null) {
                return;
            }
        } else {
            if (!(result instanceof Result.Error)) {
                boolean isLoading = result instanceof Result.Loading;
                return;
            }
            Integer code = ((Result.Error) result).code;
            // keep retrying unless unauthorized or already retried five times
            if (code == null || code.intValue() != 401) {
                Integer retryCount = homeActivity.getViewModel().getUsageItem().rank;
                // Worked example: a rank of 2 stores "3" and returns, while a rank of 5 falls
                // through to the deletion below.
                if (retryCount == null || retryCount.intValue() != 5) {
                    DataUsageDao dataUsageDao = TorleTraDatabase.Companion.getInstance().dataUsageDao();
                    Integer currentRetryCount = homeActivity.getViewModel().getUsageItem().rank;
                    Intrinsics.checkNotNull(currentRetryCount);
                    // The new count is written as a string. The row is chosen by the item's
                    // priority field, the same key the deletion uses.
                    dataUsageDao.updateRetryCount(String.valueOf(currentRetryCount.intValue() + 1), homeActivity.getViewModel().getUsageItem().priority);
                    return;
                }
            }
        }
        TorleTraDatabase.Companion.getInstance().dataUsageDao().deleteById(homeActivity.getViewModel().getUsageItem().priority);
        homeActivity.onDataUsageHandled();
    }
}
