package com.belmenia.android.services.network;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.models.AttendanceItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.Calendar;

/**
 * Fetches attendance for one date; the target filter is sent only while the What's Happening
 * filter is disabled.
 */
public class GetAllAttendanceTask extends BaseAttendanceTask{

    private static final String ENDPOINT = "/api/events/attendance";

    private ActivityTarget mTarget;
    private Calendar mDate;

    public GetAllAttendanceTask(ActivityTarget target, final Calendar cal) {
        this.mTarget = target;
        mDate = cal;
    }

    @Override
    public Identifier<?> onCreateIdentifier(){
        return new Identifier<>(GetAllAttendanceTask.class.getCanonicalName() + ":" + mTarget + ":"
                + DateUtils.calendarToServerRequestDateFormat(mDate));
    }

    @Override
    protected Request<AttendanceItem[]> getRequest() {

        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(AttendanceItem[].class);

        EventBusUtils eventBusUtils = new EventBusUtils();
        boolean whatsHappeningFilterEnabled = eventBusUtils.isWhatsHappeningFilterEnabled();

        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();
        requestBuilder.setVoyageIdQueryParam();
        // The Calendar passed to the constructor is formatted at request time, so later changes to
        // it show up in the request.
        requestBuilder.setDateQueryParam(DateUtils.calendarToServerRequestDateFormat(mDate));

        if(!whatsHappeningFilterEnabled){
            requestBuilder.setTargetQueryParam(mTarget.getValue());
        }

        return requestBuilder.build();
    }
}
