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
 * Binds the complete-check-in card layout; the view fields are fixed at bind time and refer only
 * to views inside this root.
 */
public final class FragmentPrecruiseHomeCardCompleteCheckInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout fragmentPrecruiseHomeCardCompleteCheckIn;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private FragmentPrecruiseHomeCardCompleteCheckInBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button actionButton, @NonNull ConstraintLayout fragmentPrecruiseHomeCardCompleteCheckIn,
        @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.fragmentPrecruiseHomeCardCompleteCheckIn = fragmentPrecruiseHomeCardCompleteCheckIn;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrecruiseHomeCardCompleteCheckInBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardCompleteCheckInBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, so the single addView below is the only
        // attach step.
        View root = inflater.inflate(R.layout.fragment_precruise_home_card_complete_check_in, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardCompleteCheckInBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only that view is reported.
        missingId: {
            id = R.id.action_button;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // The root itself serves as this field with no id check; a root of another type fails
            // here with ClassCastException.
            ConstraintLayout fragmentPrecruiseHomeCardCompleteCheckIn = (ConstraintLayout) rootView;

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

            return new FragmentPrecruiseHomeCardCompleteCheckInBinding((ConstraintLayout) rootView,
                actionButton, fragmentPrecruiseHomeCardCompleteCheckIn, message, title);
        }
        // getResourceName turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
