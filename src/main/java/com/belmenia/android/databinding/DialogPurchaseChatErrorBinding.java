package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Typed holder for the dialog_purchase_chat_error layout; both TextViews are non-null after bind.
 */
public final class DialogPurchaseChatErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dismissButton;

    @NonNull
    public final TextView doYouWantToBuyChat;

    private DialogPurchaseChatErrorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dismissButton, @NonNull TextView doYouWantToBuyChat) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.doYouWantToBuyChat = doYouWantToBuyChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPurchaseChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPurchaseChatErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; the root is added below at most once.
        View root = inflater.inflate(R.layout.dialog_purchase_chat_error, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPurchaseChatErrorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // dismiss_button is checked first, so if both views are absent only it is named.
        missingId: {
            id = R.id.dismiss_button;
            TextView dismissButton = rootView.findViewById(id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.do_you_want_to_buy_chat;
            TextView doYouWantToBuyChat = rootView.findViewById(id);
            if (doYouWantToBuyChat == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new DialogPurchaseChatErrorBinding((LinearLayout) rootView, dismissButton,
                    doYouWantToBuyChat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
