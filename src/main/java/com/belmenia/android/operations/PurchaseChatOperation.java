package com.belmenia.android.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.GetProfileTask;
import com.belmenia.android.tasks.ChatPurchaseTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An Operation that makes it possible to 'buy' chat access.
 * <p/>
 */
public class PurchaseChatOperation extends Operation {

    public static final Parcelable.Creator<PurchaseChatOperation> CREATOR = new Parcelable.Creator<PurchaseChatOperation>() {
        @Override
        public PurchaseChatOperation createFromParcel(Parcel in) {
            return new PurchaseChatOperation(in);
        }

        @Override
        public PurchaseChatOperation[] newArray(int size) {
            return new PurchaseChatOperation[size];
        }
    };

    private String mFolioNumber;
    private String mPassword;

    /**
     * See {@link PurchaseChatOperation}
     *
     * @param uri for the broadcaster to alert when done.
     * @param folioNumber The folio number to attempt to authenticate chat purchase as.
     * @param password for the folio number authentication.
     */
    public PurchaseChatOperation(Uri uri, String folioNumber, String password) {
        super(uri);
        mFolioNumber = folioNumber;
        mPassword = password;
    }

    /**
     * See {@link PurchaseChatOperation}
     *
     * @param uri for the broadcaster to alert when done.
     */
    public PurchaseChatOperation(Uri uri) {
        // With null credentials the purchase task gets no folio or password of its own.
        this(uri, null, null);
    }

    /**
     * The order must match writeToParcel, folio first and then password.
     */
    public PurchaseChatOperation(Parcel in) {
        super(in);
        mFolioNumber = in.readString();
        mPassword = in.readString();
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();

        ChatPurchaseTask chatPurchaseTask = new ChatPurchaseTask(mFolioNumber, mPassword);
        // The profile is fetched before the chat purchase runs.
        chatPurchaseTask.addDependency(new GetProfileTask());
        tasks.add(chatPurchaseTask);

        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver cr = context.getContentResolver();
        // Notifies both the operation's own URI and the chat-activation URI so observers of either
        // one refresh.
        cr.notifyChange(getUri(), null);
        cr.notifyChange(CarnivalContentProvider.Uris.PROFILE_TABLE_CHAT_ACTIVATED, null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Errors go out two ways: a local broadcast carrying the ServiceError, and the Arca error
        // broadcaster keyed by the operation URI.
        Intent intent = new Intent("action_purchase_chat_error");
        intent.putExtra("extra_service_error", error);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mFolioNumber);
        dest.writeString(mPassword);
    }
}
