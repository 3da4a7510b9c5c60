package com.belmenia.android.services.network;

import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.AttendanceItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

/**
 * Fetches the attendance list for one event, with the event id filled into the endpoint path.
 */
public class GetAttendanceTask extends BaseAttendanceTask {
	private final static String ENDPOINT = "/api/events/%s/attendance";
	private final String mEventId;

	public GetAttendanceTask(String eventId) {
		mEventId = eventId;
	}

	@Override
    protected Request<AttendanceItem[]> getRequest() {
        String path = String.format(ENDPOINT, mEventId);

        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(AttendanceItem[].class);
        requestBuilder.setRequestPath(path);
        requestBuilder.setAuthHeader();

        return requestBuilder.build();
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The identifier includes the event id, so tasks for different events stay distinct while
        // repeat requests for the same event share one identifier.
        return new Identifier<Object>(String.format("%s|%s", GetAttendanceTask.class.getCanonicalName(),mEventId));
    }
}
