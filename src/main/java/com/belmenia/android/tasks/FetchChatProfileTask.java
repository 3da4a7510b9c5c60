package com.belmenia.android.tasks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.text.TextUtils;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.common.utils.StringUtils;
import com.belmenia.android.debug.Debug;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.ChatProfileItem;
import com.belmenia.android.network.CarnivalEndpoints;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Fetches a guest's chat profile and adds the guest as a chat user only when the profile shows
 * chat was purchased.
 */
public class FetchChatProfileTask extends CarnivalAsyncTask<Void, Void, ChatProfileItem> {

    private static final String TAG = FetchChatProfileTask.class.getSimpleName();
    private final String guestChatId;

    public FetchChatProfileTask(String guestChatId) {
        this.guestChatId = guestChatId;

    }

    @Override
    protected ChatProfileItem doInBackground(Void... v) {
        ShieldedExceptions.Log.cd(TAG, "Fetching chat profile data", "For chat ID: " + guestChatId);

        //Validation - fail immediately if the chat ID is invalid
        if (TextUtils.isEmpty(guestChatId)) {
            // -1 means there is no string resource for this error.
            onError("Null or empty Chat ID for request", -1);
            return null;
        } else if (isSelf(guestChatId)) {
            onError("You cannot add yourself", R.string.add_user_incorrect_profile_error_message);
            return null;
        } else if (amAlreadyFriendsWithUser(guestChatId)) {
            onError("Already friends with this user.", R.string.add_user_already_friends_error_message);
            return null;
        }

        String json = null;
        if (Debug.isInMockDataMode()) {
            // Mock JSON is set here but still replaced by the network body below whenever one is
            // read.
            json = Debug.getSampleResponseJson(ChatProfileItem.class);
        }

        try {
            String url = createUri(CarnivalEndpoints.getChatProfileEndpoint(guestChatId));
            HttpRequestBase request = new HttpGet(url);

            HttpResponse response = executeAuthorizedRequest(request, CarnivalApplication.getContext());
            if (response == null) {
                onError("Null/empty result.", R.string.add_user_fetch_profile_error_message);
                return null;
            }

            InputStream inputStream = response.getEntity().getContent();
            if (inputStream != null) {
                json = StringUtils.convertInputStreamToString(inputStream);
            }

            if (TextUtils.isEmpty(json)) {
                onError("Null/empty result.", R.string.add_user_fetch_profile_error_message);
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            onError("IOException on parsing result.", R.string.add_user_fetch_profile_error_message);
            return null;
        }

        try {
            ChatProfileItem item = new Gson().fromJson(json, ChatProfileItem.class);
            // Runs on the background thread before onPostExecute, so subclasses can do blocking
            // work with the item.
            handleResponseInBackground(item);

            return item;
        } catch (JsonSyntaxException jse) {
            //Did not receive a valid Profile result from the backend server.
            ShieldedExceptions.Log.ce(TAG, "Failed in parsing JSON.", json);
            onError("Failed in parsing JSON: \"" + json + "\"",
                    R.string.add_user_fetch_profile_error_message);


            return null;
        }
    }

    private boolean isSelf(String guestChatId) {
        String selfChatId = (String) CarnivalPreferenceManager.get("user_xmpp_chat_id", "");
        // An empty stored ID never matches, because an empty guest ID is rejected earlier.
        return selfChatId.equals(guestChatId);
    }

    private boolean amAlreadyFriendsWithUser(String guestChatId) {
        ShieldedExceptions.Log.cd(TAG, "Checking if already friends with " + guestChatId, "");

        ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();
        // is_friend is compared with the text "true", so rows must store the flag in that form to
        // count.
        Cursor cursor = resolver.query(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, null,
                    "chat_id=? AND is_friend=?", new String[]{guestChatId, String.valueOf(true)}, null);

        boolean isContact = cursor.getCount() > 0;
        cursor.close();

        return isContact;
    }

    protected void handleResponseInBackground(ChatProfileItem item) {
        //To be implemented by subclasses
    }

    protected void onError(String logMessage, int errorStringRes) {
        //To be implemented by subclasses
    }

    @Override
    protected void onPostExecute(ChatProfileItem profileItem) {
        super.onPostExecute(profileItem);

        // Null means onError has already been called in the background.
        if (profileItem == null)
            return;

        if (profileItem.hasError()) {
            //There was backend server error. Let the user know.
            onError("Response had an error. " +
                            "Chat ID " + guestChatId + ", " +
                            "Message: " + profileItem.getExceptionMessage(),
                    R.string.add_user_incorrect_profile_error_message);
        } else if (!profileItem.getIsChatPurchased()) {
            //The user hasn't purchased chat. Different message for a user
            //whose profile we've received.
            onError("User has NOT purchased chat. Chat ID: " + guestChatId,
                    R.string.add_user_not_purchased_chat_message);
        } else {
            ShieldedExceptions.Log.cd(TAG, "User has purchased chat. ", "Chat ID: " + guestChatId);
            XMPPChatService.addUser(CarnivalApplication.getContext(), guestChatId);
        }

    }
}
