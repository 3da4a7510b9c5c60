package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the FAQ card, whose action area has a separate image and text besides the button; all six
 * views are required.
 */
public final class FragmentPrecruiseHomeFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView actionButtonImage;

    @NonNull
    public final TextView actionButtonText;

    @NonNull
    public final ConstraintLayout fragmentPrecruiseHomeFaq;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private FragmentPrecruiseHomeFaqBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button actionButton, @NonNull ImageView actionButtonImage,
        @NonNull TextView actionButtonText, @NonNull ConstraintLayout fragmentPrecruiseHomeFaq,
        @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionButtonImage = actionButtonImage;
        this.actionButtonText = actionButtonText;
        this.fragmentPrecruiseHomeFaq = fragmentPrecruiseHomeFaq;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrecruiseHomeFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; the caller must attach getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrecruiseHomeFaqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the root is attached only by the addView below, if
        // at all.
        View root = inflater.inflate(R.layout.fragment_precruise_home_faq, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrecruiseHomeFaqBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Checks button, image, text, message and title in order, stopping at the first missing
        // one.
        missingId: {
            id = R.id.action_button;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.action_button_image;
            ImageView actionButtonImage = rootView.findViewById(id);
            if (actionButtonImage == null) {
                break missingId;
            }

            id = R.id.action_button_text;
            TextView actionButtonText = rootView.findViewById(id);
            if (actionButtonText == null) {
                break missingId;
            }

            // Cast of the root rather than a lookup; it cannot be null here, but the wrong root
            // type throws ClassCastException.
            ConstraintLayout fragmentPrecruiseHomeFaq = (ConstraintLayout) rootView;

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new FragmentPrecruiseHomeFaqBinding((ConstraintLayout) rootView, actionButton,
                actionButtonImage, actionButtonText, fragmentPrecruiseHomeFaq, message, title);
        }
        // Only one missing view is named; fixing it may expose the next missing id on the
        // following run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
