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
 * Binds the not-logged-in card, with the same top and bottom title, message and button views plus
 * an "or" label; any missing view makes bind throw.
 */
public final class FragmentPrecruiseHomeCardNotLoggedInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButtonBottom;

    @NonNull
    public final Button actionButtonTop;

    @NonNull
    public final ConstraintLayout fragmentPrecruiseHomeCardNotLoggedIn;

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

    private FragmentPrecruiseHomeCardNotLoggedInBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button actionButtonBottom,
        @NonNull Button actionButtonTop,
        @NonNull ConstraintLayout fragmentPrecruiseHomeCardNotLoggedIn,
        @NonNull TextView messageBottom,
        @NonNull TextView messageTop,
        @NonNull TextView titleBottom,
        @NonNull TextView titleTop,
        @NonNull TextView tvOrLabel) {
        this.rootView = rootView;
        this.actionButtonBottom = actionButtonBottom;
        this.actionButtonTop = actionButtonTop;
        this.fragmentPrecruiseHomeCardNotLoggedIn = fragmentPrecruiseHomeCardNotLoggedIn;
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
    public static FragmentPrecruiseHomeCardNotLoggedInBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardNotLoggedInBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates detached so parent only provides layout params; attaching happens only through
        // the addView below.
        View root = inflater.inflate(R.layout.fragment_precruise_home_card_not_logged_in, parent,
            false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrecruiseHomeCardNotLoggedInBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Declared before the block but assigned only inside it; it is read only on the success
        // path, where it is always set.
        ConstraintLayout fragmentPrecruiseHomeCardNotLoggedIn;
        // Each failed lookup breaks out with id naming that view; reaching the return means all
        // seven lookups succeeded.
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

            // Taken from the root by cast without an id lookup; a root of another type throws
            // ClassCastException.
            fragmentPrecruiseHomeCardNotLoggedIn = (ConstraintLayout) rootView;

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

            return new FragmentPrecruiseHomeCardNotLoggedInBinding((ConstraintLayout) rootView,
                actionButtonBottom, actionButtonTop, fragmentPrecruiseHomeCardNotLoggedIn,
                messageBottom,
                messageTop, titleBottom, titleTop, tvOrLabel);
        }
        // Reports only the first missing view, since lookups stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
