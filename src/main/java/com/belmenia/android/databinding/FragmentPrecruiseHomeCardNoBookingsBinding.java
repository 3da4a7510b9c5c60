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
 * Binds the no-bookings card, which holds two parallel sets of title, message and button plus an
 * "or" label; all eight views are required.
 */
public final class FragmentPrecruiseHomeCardNoBookingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButtonBottom;

    @NonNull
    public final Button actionButtonTop;

    @NonNull
    public final ConstraintLayout fragmentPrecruiseHomeCardNoBookings;

    @NonNull
    public final TextView messageBottom;

    @NonNull
    public final TextView messageTop;

    @NonNull
    public final TextView titleBottom;

    @NonNull
    public final TextView titleTop;

    @NonNull
    public final TextView tvOrLabel;

    private FragmentPrecruiseHomeCardNoBookingsBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button actionButtonBottom, @NonNull Button actionButtonTop,
        @NonNull ConstraintLayout fragmentPrecruiseHomeCardNoBookings,
        @NonNull TextView messageBottom, @NonNull TextView messageTop,
        @NonNull TextView titleBottom, @NonNull TextView titleTop, @NonNull TextView tvOrLabel) {
        this.rootView = rootView;
        this.actionButtonBottom = actionButtonBottom;
        this.actionButtonTop = actionButtonTop;
        this.fragmentPrecruiseHomeCardNoBookings = fragmentPrecruiseHomeCardNoBookings;
        this.messageBottom = messageBottom;
        this.messageTop = messageTop;
        this.titleBottom = titleBottom;
        this.titleTop = titleTop;
        this.tvOrLabel = tvOrLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrecruiseHomeCardNoBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardNoBookingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here so the root is attached at most once, by the addView
        // below.
        View root = inflater.inflate(R.layout.fragment_precruise_home_card_no_bookings, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardNoBookingsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Checks the eight ids in order; the first missing one ends the block, and later ids are
        // not looked up.
        missingId: {
            id = R.id.action_button_bottom;
            Button actionButtonBottom = rootView.findViewById(id);
            if (actionButtonBottom == null) {
                break missingId;
            }

            id = R.id.action_button_top;
            Button actionButtonTop = rootView.findViewById(id);
            if (actionButtonTop == null) {
                break missingId;
            }

            // The root is cast rather than found by id, so a non-ConstraintLayout root throws
            // ClassCastException instead of the message below.
            ConstraintLayout fragmentPrecruiseHomeCardNoBookings = (ConstraintLayout) rootView;

            id = R.id.message_bottom;
            TextView messageBottom = rootView.findViewById(id);
            if (messageBottom == null) {
                break missingId;
            }

            id = R.id.message_top;
            TextView messageTop = rootView.findViewById(id);
            if (messageTop == null) {
                break missingId;
            }

            id = R.id.title_bottom;
            TextView titleBottom = rootView.findViewById(id);
            if (titleBottom == null) {
                break missingId;
            }

            id = R.id.title_top;
            TextView titleTop = rootView.findViewById(id);
            if (titleTop == null) {
                break missingId;
            }

            id = R.id.tv_or_label;
            TextView tvOrLabel = rootView.findViewById(id);
            if (tvOrLabel == null) {
                break missingId;
            }

            return new FragmentPrecruiseHomeCardNoBookingsBinding((ConstraintLayout) rootView,
                actionButtonBottom, actionButtonTop, fragmentPrecruiseHomeCardNoBookings, messageBottom,
                messageTop, titleBottom, titleTop, tvOrLabel);
        }
        // id is the last value assigned before the break, which is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
