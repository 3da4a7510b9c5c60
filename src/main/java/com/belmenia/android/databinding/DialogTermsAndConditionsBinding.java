package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalLoadingSpinner;

/**
 * Typed holder for the dialog_terms_and_conditions layout: its close button,
 * CarnivalLoadingSpinner, title and WebView, all non-null after bind.
 */
public final class DialogTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final CarnivalLoadingSpinner loadingSpinner;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView tncWebview;

    private DialogTermsAndConditionsBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
            @NonNull CarnivalLoadingSpinner loadingSpinner, @NonNull TextView title,
            @NonNull WebView tncWebview) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.loadingSpinner = loadingSpinner;
        this.title = title;
        this.tncWebview = tncWebview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params here; the root is attached below, and only on
        // request.
        View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The first absent id ends the lookup and is the one named in the exception.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            // The found view is cast to CarnivalLoadingSpinner on assignment, so a view of another
            // type under this id throws ClassCastException.
            id = R.id.loading_spinner;
            CarnivalLoadingSpinner loadingSpinner = rootView.findViewById(id);
            if (loadingSpinner == null) {
                break missingId;
            }

            // Looked up by the id from the R class of androidx.media, so the layout's title must
            // use that same id.
            id = androidx.media.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tnc_webview;
            WebView tncWebview = rootView.findViewById(id);
            if (tncWebview == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new DialogTermsAndConditionsBinding((FrameLayout) rootView, btnClose,
                    loadingSpinner, title, tncWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
