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
 * Typed holder for the buttons and texts of the dialog_program_purchase_confirmation layout; all
 * are non-null after bind.
 */
public final class DialogProgramPurchaseConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buyButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView programPurchaseConfirmationText;

    @NonNull
    public final TextView programPurchaseConfirmationTitle;

    private DialogProgramPurchaseConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buyButton, @NonNull TextView cancelButton,
            @NonNull TextView programPurchaseConfirmationText,
            @NonNull TextView programPurchaseConfirmationTitle) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.cancelButton = cancelButton;
        this.programPurchaseConfirmationText = programPurchaseConfirmationText;
        this.programPurchaseConfirmationTitle = programPurchaseConfirmationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgramPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in the XML are dropped and the caller
        // must attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgramPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching; the parent is used only to build
        // layout params.
        View root = inflater.inflate(R.layout.dialog_program_purchase_confirmation, parent, false);
        // A true flag with a null parent fails on addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgramPurchaseConfirmationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Ids are checked in field order; for example, if both cancel_button and
        // program_purchase_confirmation_text are absent, only cancel_button is named.
        missingId: {
            id = R.id.buy_button;
            TextView buyButton = rootView.findViewById(id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.program_purchase_confirmation_text;
            TextView programPurchaseConfirmationText = rootView.findViewById(id);
            if (programPurchaseConfirmationText == null) {
                break missingId;
            }

            id = R.id.program_purchase_confirmation_title;
            TextView programPurchaseConfirmationTitle = rootView.findViewById(id);
            if (programPurchaseConfirmationTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new DialogProgramPurchaseConfirmationBinding((LinearLayout) rootView, buyButton,
                    cancelButton, programPurchaseConfirmationText, programPurchaseConfirmationTitle
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
