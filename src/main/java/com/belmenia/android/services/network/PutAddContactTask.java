package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

/**
 * Task for adding contact.
 */
public class PutAddContactTask extends Task<Integer>
{
    public static final String ENDPOINT = "/api/contacts/%s";

    private String mChatId;

    public PutAddContactTask(String chatId)
    {
        mChatId = chatId;
    }

    @Override
    public Identifier<?> onCreateIdentifier()
    {
        // The identifier includes the chat id, so each added contact has its own task identity.
        return new Identifier<>(String.format("%s|%s", PutAddContactTask.class.getCanonicalName(), mChatId));
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception
    {
        CarnivalRequestBuilder<Object> requestBuilder = CarnivalRequestBuilder.getPUTRequestBuilder(Object.class);

        // The chat id goes into the path unescaped; a null id becomes "null".
        requestBuilder.setRequestPath(String.format(ENDPOINT, mChatId));
        requestBuilder.setAuthHeader();

        return requestBuilder.build().execute().getHttpStatusCode();
    }

    @Override
    public void onExecuteProcessing(Context context, Integer result) throws Exception
    {
    }
}
