package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Typed holder for the dialog_program_rules layout; all three TextViews are non-null after bind.
 */
public final class DialogProgramRulesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView programRulesDialogTitle;

    @NonNull
    public final TextView programRulesText;

    private DialogProgramRulesBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView closeButton, @NonNull TextView programRulesDialogTitle,
            @NonNull TextView programRulesText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.programRulesDialogTitle = programRulesDialogTitle;
        this.programRulesText = programRulesText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgramRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgramRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only resolves layout params; the view is attached
        // below only when asked.
        View root = inflater.inflate(R.layout.dialog_program_rules, parent, false);
        // Needs a non-null parent when true, else addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgramRulesBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookup stops at the first absent id, which is the only one named in the exception.
        missingId: {
            id = R.id.close_button;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.program_rules_dialog_title;
            TextView programRulesDialogTitle = rootView.findViewById(id);
            if (programRulesDialogTitle == null) {
                break missingId;
            }

            id = R.id.program_rules_text;
            TextView programRulesText = rootView.findViewById(id);
            if (programRulesText == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here.
            return new DialogProgramRulesBinding((RelativeLayout) rootView, closeButton,
                    programRulesDialogTitle, programRulesText);
        }
        // getResourceName throws Resources.NotFoundException if the id has no entry in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
