/*
 * Carries lists of EpgList and CalenderList entries and a Long current time with the inherited
 * error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetChannelScheduleResponse extends ErrorResponse {

    private final ArrayList<EpgList> epg;
    private final ArrayList<CalenderList> calender;
    private final Long currentTime;

    public GetChannelScheduleResponse(ArrayList<EpgList> epg, ArrayList<CalenderList> calender, Long currentTime ) {
        this.epg = epg;
        this.calender = calender;
        this.currentTime = currentTime;
    }

    /**
     * Leaves all three fields null, so callers must null-check every getter result before
     * iterating or unboxing.
     */
    public GetChannelScheduleResponse() {
        this.epg = null;
        this.calender = null;
        this.currentTime = null;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by callers change this response.
     */
    public final ArrayList<CalenderList> getCalender() {
        return calender;
    }

    public final Long getCurrentTime() {
        return currentTime;
    }

    public final ArrayList<EpgList> getEpg() {
        return epg;
    }


}
