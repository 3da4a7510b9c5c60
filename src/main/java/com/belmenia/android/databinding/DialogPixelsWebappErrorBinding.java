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
 * Typed holder for the views of the dialog_pixels_webapp_error layout; both TextViews are non-null
 * after bind.
 */
public final class DialogPixelsWebappErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView pixelsDialogErrorMessage;

    private DialogPixelsWebappErrorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView pixelsDialogErrorMessage) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.pixelsDialogErrorMessage = pixelsDialogErrorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPixelsWebappErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPixelsWebappErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, so the root is
        // added at most once.
        View root = inflater.inflate(R.layout.dialog_pixels_webapp_error, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPixelsWebappErrorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The first missing id breaks out and is the one reported; later ids are not checked.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.pixels_dialog_error_message;
            TextView pixelsDialogErrorMessage = rootView.findViewById(id);
            if (pixelsDialogErrorMessage == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new DialogPixelsWebappErrorBinding((LinearLayout) rootView, cancelButton,
                    pixelsDialogErrorMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
