package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Typed holder for the views of the dialog_pixels_tnc layout; every field is non-null once bind
 * returns.
 */
public final class DialogPixelsTncBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final View pixelsTncDialogDivider;

    @NonNull
    public final TextView pixelsTncDialogTitle;

    @NonNull
    public final WebView pixelsTncDialogWebview;

    private DialogPixelsTncBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeButton,
            @NonNull View pixelsTncDialogDivider, @NonNull TextView pixelsTncDialogTitle,
            @NonNull WebView pixelsTncDialogWebview) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.pixelsTncDialogDivider = pixelsTncDialogDivider;
        this.pixelsTncDialogTitle = pixelsTncDialogTitle;
        this.pixelsTncDialogWebview = pixelsTncDialogWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPixelsTncBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPixelsTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; the view is added
        // below, and only on request.
        View root = inflater.inflate(R.layout.dialog_pixels_tnc, parent, false);
        // A true flag needs a non-null parent, else addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPixelsTncBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Views are looked up in field order and the first one absent ends the search, so only
        // that one is named.
        missingId: {
            id = R.id.close_button;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.pixels_tnc_dialog_divider;
            View pixelsTncDialogDivider = rootView.findViewById(id);
            if (pixelsTncDialogDivider == null) {
                break missingId;
            }

            id = R.id.pixels_tnc_dialog_title;
            TextView pixelsTncDialogTitle = rootView.findViewById(id);
            if (pixelsTncDialogTitle == null) {
                break missingId;
            }

            id = R.id.pixels_tnc_dialog_webview;
            WebView pixelsTncDialogWebview = rootView.findViewById(id);
            if (pixelsTncDialogWebview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // every id resolves.
            return new DialogPixelsTncBinding((RelativeLayout) rootView, closeButton,
                    pixelsTncDialogDivider, pixelsTncDialogTitle, pixelsTncDialogWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
