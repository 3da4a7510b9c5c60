package com.belmenia.android.services.network;

import android.content.Context;

import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.service.Task;
import io.pivotal.arca.threading.Identifier;

/**
 * Task for accepting a contact.
 */
public class PutAcceptContactTask extends Task<Integer>
{
    public static final String ENDPOINT = "/api/contacts/request/%s";

    private String mChatId;

    public PutAcceptContactTask(String chatId)
    {
        mChatId = chatId;
    }

    @Override
    public Identifier<?> onCreateIdentifier()
    {
        // The identifier includes the chat id, so accepting two contacts gives two identifiers.
        return new Identifier<>(String.format("%s|%s", PutAcceptContactTask.class.getCanonicalName(), mChatId));
    }

    @Override
    public Integer onExecuteNetworking(Context context) throws Exception
    {
        CarnivalRequestBuilder<Object> requestBuilder = CarnivalRequestBuilder.getPUTRequestBuilder(Object.class);

        // The chat id fills the path slot as-is; a null id gives the literal text "null" in the
        // path.
        requestBuilder.setRequestPath(String.format(ENDPOINT, mChatId));
        requestBuilder.setAuthHeader();

        return requestBuilder.build().execute().getHttpStatusCode();
    }

    @Override
    public void onExecuteProcessing(Context context, Integer result) throws Exception
    {
    }
}
