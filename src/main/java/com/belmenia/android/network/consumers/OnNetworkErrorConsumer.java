package com.belmenia.android.network.consumers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.utils.LogoutUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

/**
 * Handling errors given by backend or local frameworks when the code go wrong
 <p>
 - Logs the error and passes the HTTP status code on, so an unauthorized response shows a logout dialog
 */
public class OnNetworkErrorConsumer implements Consumer<Throwable> {

    @NonNull
    private Context context;
    @NonNull
    private String throwerSimpleName;

    public OnNetworkErrorConsumer(@NonNull Context context, @NonNull String throwerSimpleName) {
        this.context = context;
        this.throwerSimpleName = throwerSimpleName;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ShieldedExceptions.Log.e(OnNetworkErrorConsumer.class.getSimpleName(),
                "Network error from " + throwerSimpleName);
        // Stays -1 for anything that is not an HttpException, which is not an unauthorized code,
        // so no logout dialog appears for local or connection errors.
        int code = -1;
        try {
            // A cast that fails is caught instead of an instanceof check; a null throwable casts
            // fine and would throw a NullPointerException here.
            code = ((HttpException) throwable).code();
        } catch (ClassCastException ex) {
            //Do not show logout dialog.
        }
        LogoutUtil.showLogoutDialogIfUnauthorized(context, code);
    }
}
