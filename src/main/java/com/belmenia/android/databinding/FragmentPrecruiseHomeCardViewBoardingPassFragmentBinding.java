package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the view-boarding-pass card, including the llViewDocuments container; all five views must
 * be present for bind to succeed.
 */
public final class FragmentPrecruiseHomeCardViewBoardingPassFragmentBinding implements
    ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout fragmentPrecruiseHomeCardViewBoardingPass;

    @NonNull
    public final LinearLayout llViewDocuments;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private FragmentPrecruiseHomeCardViewBoardingPassFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button actionButton, @NonNull ConstraintLayout fragmentPrecruiseHomeCardViewBoardingPass,
        @NonNull LinearLayout llViewDocuments, @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.fragmentPrecruiseHomeCardViewBoardingPass = fragmentPrecruiseHomeCardViewBoardingPass;
        this.llViewDocuments = llViewDocuments;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrecruiseHomeCardViewBoardingPassFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardViewBoardingPassFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching to the addView below so the root is never added twice.
        View root = inflater.inflate(R.layout.fragment_precruise_home_card_view_boarding_pass_fragment, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardViewBoardingPassFragmentBinding bind(
        @NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Lookups go button, documents container, message, title; the first null stops the search
        // and fixes id for the error.
        missingId: {
            id = R.id.action_button;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // Cast of the root, not a lookup; a non-ConstraintLayout root throws
            // ClassCastException before any later view is checked.
            ConstraintLayout fragmentPrecruiseHomeCardViewBoardingPass = (ConstraintLayout) rootView;

            id = R.id.llViewDocuments;
            // The lookup is assigned to LinearLayout, so a view with this id of another type fails
            // with ClassCastException rather than a null.
            LinearLayout llViewDocuments = rootView.findViewById(id);
            if (llViewDocuments == null) {
                break missingId;
            }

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

            return new FragmentPrecruiseHomeCardViewBoardingPassFragmentBinding(
                (ConstraintLayout) rootView, actionButton, fragmentPrecruiseHomeCardViewBoardingPass,
                llViewDocuments, message, title);
        }
        // Converts the failed id into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
