package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the check-in-not-available card layout; every field is resolved once in bind and never
 * changes, so a binding is tied to one inflated view tree.
 */
public final class FragmentPrecruiseHomeCardCheckInNotAvailableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout fragmentPrecruiseHomeCardCheckInNotAvailable;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private FragmentPrecruiseHomeCardCheckInNotAvailableBinding(
        @NonNull ConstraintLayout rootView, @NonNull Button actionButton,
        @NonNull ConstraintLayout fragmentPrecruiseHomeCardCheckInNotAvailable,
        @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.fragmentPrecruiseHomeCardCheckInNotAvailable = fragmentPrecruiseHomeCardCheckInNotAvailable;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrecruiseHomeCardCheckInNotAvailableBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardCheckInNotAvailableBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching
        // here and again below would add the root twice.
        View root = inflater.inflate(R.layout.fragment_precruise_home_card_check_in_not_available, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardCheckInNotAvailableBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The root is cast without a lookup, so bind throws ClassCastException rather than the
        // missing-view error if the layout root is not a ConstraintLayout.
        missingId: {
            id = R.id.action_button;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            ConstraintLayout fragmentPrecruiseHomeCardCheckInNotAvailable = (ConstraintLayout) rootView;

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

            return new FragmentPrecruiseHomeCardCheckInNotAvailableBinding((ConstraintLayout) rootView,
                actionButton, fragmentPrecruiseHomeCardCheckInNotAvailable, message, title);
        }
        // Runs only after a break; id still holds the first lookup that failed, so the message
        // names exactly one view even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
