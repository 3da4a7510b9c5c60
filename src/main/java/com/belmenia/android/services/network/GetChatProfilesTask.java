package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.messaging.ChatContactsTable;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ChatProfileItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.UriBuilderUtils;
import com.google.gson.Gson;

import io.pivotal.arca.threading.Identifier;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.entity.StringEntity;

/**
 * Task to get ChatProfiles from server.
 */
public class GetChatProfilesTask extends BaseArcaTask<ChatProfileItem[]> {

	private static final String TAG = "GetChatProfilesTask";

	private final static String ENDPOINT = "/api/guest/ChatProfile";

	/**
	 * Profiles fetched within the last five minutes are counted as fresh.
	 */
	private static final long REFRESH_TIME_THRESHOLD = TimeUnit.MINUTES.toMillis(5);
	/**
	 * The field is static, so the fetch time is shared across all instances of this task. Zero
	 * makes the first check stale.
	 */
	private static long sLastFetchTime = 0;

	@Override
	public Identifier<?> onCreateIdentifier() {
		return new Identifier<Object>(GetChatProfilesTask.class.getCanonicalName());
	}

	@Override
	protected Request<ChatProfileItem[]> getRequest() {
		// This is a POST because the body carries the JSON array of chat ids to look up.
		CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getPOSTRequestBuilder(ChatProfileItem[].class);
		requestBuilder.setRequestPath(ENDPOINT);
		requestBuilder.setAuthHeader();

		try {
			Gson gson = new Gson();
			String jsonArray = gson.toJson(getChatIds());
			// If encoding fails, only a log line is written and the request is built without a
			// body.
			requestBuilder.setEntity(new StringEntity(jsonArray));
		} catch (UnsupportedEncodingException e) {
			Logger.e(TAG, "UnsupportedEncoding");
		}

		return requestBuilder.build();
	}

	@Override
	public ChatProfileItem[] onExecuteNetworking(Context context) throws Exception {

		boolean shouldProceed;

		// Fresh data skips the server unless some participant still has no first or last name.
		if (isDataStale()) {
			// we don't want to go to server if chat profiles are fresh
			shouldProceed = true;
		} else {
			// but if chat profiles are indeed fresh, we want to make sure that
			// there are no
			// contacts with unknown names, which must be fixed before we
			// proceed
			String[] projection = { "DISTINCT participant" };
			Cursor cursor = CarnivalApplication.getContext().getContentResolver().query(XMPPChatContentProvider.Uris.PARTICIPANT_CONTACT_VIEW, projection,
					"first_name IS NULL OR last_name IS NULL", null, null);

			// Any matching row forces a fetch. An empty result array returned instead makes
			// onExecuteProcessing return without work.
			shouldProceed = cursor.getCount() != 0;
			cursor.close();
		}

		return shouldProceed ? super.onExecuteNetworking(context) : new ChatProfileItem[0];
	}

	private List<String> getChatIds() {
		String[] projection = { "DISTINCT participant" };
		// The value is compared as the string form of true, so only participants not marked as
		// friends are sent.
		String[] selectionArgs = { String.valueOf(true) };
		Cursor cursor = CarnivalApplication.getContext().getContentResolver()
				.query(XMPPChatContentProvider.Uris.PARTICIPANT_CONTACT_VIEW, projection, "is_participant_friend<>?",
						selectionArgs, null);

		List<String> ids = new ArrayList<String>();
		if (cursor.moveToFirst()) {
			do {
				String participant = cursor.getString(cursor.getColumnIndex("participant"));
				ids.add(participant);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return ids;
	}

	@Override
	public void onExecuteProcessing(Context context, ChatProfileItem[] result) throws Exception {

		if (null == result || result.length == 0) {
			return;
		}

		// The fetch time is recorded only when at least one profile came back, so an empty reply
		// leaves the data stale and the next run fetches again.
		updateFetchTime();

		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

		for (ChatProfileItem item : result) {
			String matchChatId[] = { item.getChatId() };

			// This updates existing contact rows matched by chat_id. Ids with no row are not
			// inserted.
			ops.add(ContentProviderOperation.newUpdate(UriBuilderUtils.getChatProfilesUpdateUri()).withSelection("chat_id = ?", matchChatId)
					.withValues(ChatContactsTable.getContentValues(item)).build());
		}

		context.getContentResolver().applyBatch("com.belmenia.android.messaging.XMPPChatContentProvider", ops);
	}

	/**
	 * Both methods are synchronized on the instance, not the class, so they do not serialize
	 * access to the static field across instances.
	 */
	private synchronized boolean isDataStale() {
		return System.currentTimeMillis() - sLastFetchTime > REFRESH_TIME_THRESHOLD;
	}

	protected synchronized void updateFetchTime() {
		sLastFetchTime = System.currentTimeMillis();
	}
}
