/*
 * Handles the result returned from a launched activity by applying the chosen channel or programme
 * to MiddleChannelFragment. On success with data, it copies stoppedSecond, isLive and epgId into
 * the fragment, where TvLinkObserver later seeks to stoppedSecond. A live result resets the
 * channel. A programme result shows its details, marks it as playing in the schedule and starts
 * playback.
 */
package app.tv.channel.middle;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.fennolin.torletra.data.model.remote.response.EpgList;
import com.fennolin.torletra.ui.tv.view_model.TvViewModel;

import app.iptv.adapter.ScheduleAdapter;
import app.model.ProgramTimeState;

import java.util.ArrayList;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final MiddleChannelFragment fragment;

    public ActivityResultHandler(@NonNull MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        MiddleChannelFragment fragment = this.fragment;
        ActivityResult result = obj;
        // -1 is Activity.RESULT_OK; any other code, or a missing Intent, leaves the fragment
        // untouched.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                long channelId = data.getLongExtra("channel id", 0L);
                // Missing extras default to live playback and to 0 for channel id, programme id
                // and stopped second.
                boolean isLive = data.getBooleanExtra("is live", true);
                long epgId = data.getLongExtra("epg id", 0L);
                fragment.stoppedSecond = data.getLongExtra("stopped second", 0L);
                fragment.isLive = isLive;
                fragment.epgId = epgId;
                TvViewModel model = fragment.getTvViewModel();
                if (isLive) {
                    ProgramTimeState status = ProgramTimeState.IS_CURRENT;
                    model.status = status;
                    fragment.resetForChannel(channelId, true);
                } else {
                    ArrayList<EpgList> epgList = model.epgList;
                    if (epgList != null) {
                        // The loop does not stop at a match, so showEpgDetail runs once for every
                        // item carrying epgId.
                        for (EpgList item : epgList) {
                            Long id = item.getId();
                            if (id == null || id.longValue() != epgId) {
                                continue;
                            }
                            fragment.showEpgDetail(item);
                        }
                    }
                    ScheduleAdapter adapter = fragment.scheduleAdapter;
                    adapter.selectEpg(epgId, false);
                    fragment.playOrLogin();
                }
            }
        }
    }
}
