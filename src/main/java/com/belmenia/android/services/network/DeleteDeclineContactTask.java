package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

/**
 * Sends a DELETE for a contact request and returns only the HTTP status code; nothing is processed
 * afterwards.
 */
public class DeleteDeclineContactTask extends Task<Integer> {

    /**
     * The chat id fills the path, e.g. "abc" gives "/api/contacts/request/abc".
     */
    private static final String ENDPOINT = "/api/contacts/request/%s";

    private String mChatId;

    public DeleteDeclineContactTask(String chatId){
        this.mChatId = chatId;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(DeleteDeclineContactTask.class.getCanonicalName());
    }

    //All digesting of data should happen in the processing step.
    @Override
    public void onExecuteProcessing(Context context, Integer networkResponse) throws Exception {

    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getDELETERequestBuilder(Object.class);

        requestBuilder.setRequestPath(String.format(ENDPOINT, mChatId));
        requestBuilder.setAuthHeader();

        // The status code is returned as-is, so callers must check it for failure themselves.
        return requestBuilder.build().execute().getHttpStatusCode();
    }
}
