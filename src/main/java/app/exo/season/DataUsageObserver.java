/*
 * Reacts to the result of sending one locally stored data-usage record and decides whether to drop
 * it or keep it for a retry. The record is the view model's getDataUsageModelLocal(), and its
 * priority field is used as the database id. A success with a body, an error with code 401, or an
 * error once rank reaches 5 deletes the record; any other error raises rank by one and stops.
 * After a delete, syncPendingStatus is called unless the activity was destroyed.
 */
package app.exo.season;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.core.resource.Result;
import app.database.dao.DataUsageDao;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DataUsageObserver implements Observer {
    public final PlayerActivity activity;

    public DataUsageObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PlayerActivity activity = this.activity;
        Result result = (Result) o;
        int i = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result instanceof Result.Success) {
            DataUsageResponse data = (DataUsageResponse) ((Result.Success) result).data;
            // A success without a body returns before the delete and before syncPendingStatus, so
            // the record stays in the database.
            if (data == null) {
                return;
            }
            TorleTraDatabase.Companion.getInstance().dataUsageDao().deleteById(activity.getViewModel().getDataUsageModelLocal().priority);
        } else {
            if (!(result instanceof Result.Error)) {
                if (result instanceof Result.Loading) {
                    return;
                }
                return;
            }
            Result.Error error = (Result.Error) result;
            Integer num = error.code;
            if (num == null || num.intValue() != 401) {
                Integer retryCount = activity.getViewModel().getDataUsageModelLocal().rank;
                if (retryCount == null || retryCount.intValue() != 5) {
                    DataUsageDao contentProviderDao = TorleTraDatabase.Companion.getInstance().dataUsageDao();
                    Integer num2 = activity.getViewModel().getDataUsageModelLocal().rank;
                    Intrinsics.checkNotNull(num2);
                    // Example: rank 2 is stored as the string "3". Returning here skips
                    // syncPendingStatus, so this failure starts no further sync.
                    contentProviderDao.updateRetryCount(String.valueOf(num2.intValue() + 1), activity.getViewModel().getDataUsageModelLocal().priority);
                    return;
                }
            }
            TorleTraDatabase.Companion.getInstance().dataUsageDao().deleteById(activity.getViewModel().getDataUsageModelLocal().priority);
        }
        if (activity.isActivityDestroyed) {
            return;
        }
        activity.syncPendingStatus();
    }
}
