package com.belmenia.cclevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclevent.R;

/**
 * Binds the ccl_planner_offer_list_item layout, whose root is itself the container
 * ConstraintLayout, so getRoot and plannerOfferListItemContainer are the same view.
 */
public final class CclPlannerOfferListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout plannerOfferListItemBody;

    @NonNull
    public final ConstraintLayout plannerOfferListItemContainer;

    @NonNull
    public final TextView plannerOfferListItemHeader;

    @NonNull
    public final ImageView plannerOfferListItemIcon;

    @NonNull
    public final View plannerOfferListItemLeftLine;

    @NonNull
    public final TextView plannerOfferListItemPreCardHeader;

    @NonNull
    public final TextView plannerOfferListItemSubTitle;

    @NonNull
    public final TextView plannerOfferListItemTitle;

    private CclPlannerOfferListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout plannerOfferListItemBody,
            @NonNull ConstraintLayout plannerOfferListItemContainer,
            @NonNull TextView plannerOfferListItemHeader, @NonNull ImageView plannerOfferListItemIcon,
            @NonNull View plannerOfferListItemLeftLine,
            @NonNull TextView plannerOfferListItemPreCardHeader,
            @NonNull TextView plannerOfferListItemSubTitle,
            @NonNull TextView plannerOfferListItemTitle) {
        this.rootView = rootView;
        this.plannerOfferListItemBody = plannerOfferListItemBody;
        this.plannerOfferListItemContainer = plannerOfferListItemContainer;
        this.plannerOfferListItemHeader = plannerOfferListItemHeader;
        this.plannerOfferListItemIcon = plannerOfferListItemIcon;
        this.plannerOfferListItemLeftLine = plannerOfferListItemLeftLine;
        this.plannerOfferListItemPreCardHeader = plannerOfferListItemPreCardHeader;
        this.plannerOfferListItemSubTitle = plannerOfferListItemSubTitle;
        this.plannerOfferListItemTitle = plannerOfferListItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CclPlannerOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the root tag are not resolved against a parent and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CclPlannerOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand afterwards makes the
        // returned root the inflated view rather than the parent; passing attachToParent true with
        // a null parent throws in addView.
        View root = inflater.inflate(R.layout.ccl_planner_offer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CclPlannerOfferListItemBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Each lookup breaks out of this block on the first view it cannot find, so the code after
        // the block runs only when a required view is absent.
        missingId: {
            id = R.id.planner_offer_list_item_body;
            ConstraintLayout plannerOfferListItemBody = ViewBindings.findChildViewById(rootView, id);
            if (plannerOfferListItemBody == null) {
                break missingId;
            }

            // The container is the root itself and is cast rather than looked up, so binding a
            // view whose root is not a ConstraintLayout fails here with a ClassCastException
            // instead of the missing-view error.
            ConstraintLayout plannerOfferListItemContainer = (ConstraintLayout) rootView;

            id = R.id.planner_offer_list_item_header;
            TextView plannerOfferListItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (plannerOfferListItemHeader == null) {
                break missingId;
            }

            id = R.id.planner_offer_list_item_icon;
            ImageView plannerOfferListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (plannerOfferListItemIcon == null) {
                break missingId;
            }

            id = R.id.planner_offer_list_item_left_line;
            View plannerOfferListItemLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (plannerOfferListItemLeftLine == null) {
                break missingId;
            }

            id = R.id.planner_offer_list_item_pre_card_header;
            TextView plannerOfferListItemPreCardHeader = ViewBindings.findChildViewById(rootView, id);
            if (plannerOfferListItemPreCardHeader == null) {
                break missingId;
            }

            id = R.id.planner_offer_list_item_sub_title;
            TextView plannerOfferListItemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (plannerOfferListItemSubTitle == null) {
                break missingId;
            }

            id = R.id.planner_offer_list_item_title;
            TextView plannerOfferListItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (plannerOfferListItemTitle == null) {
                break missingId;
            }

            return new CclPlannerOfferListItemBinding((ConstraintLayout) rootView,
                    plannerOfferListItemBody, plannerOfferListItemContainer,
                    plannerOfferListItemHeader, plannerOfferListItemIcon,
                    plannerOfferListItemLeftLine, plannerOfferListItemPreCardHeader,
                    plannerOfferListItemSubTitle, plannerOfferListItemTitle);
        }
        // Uses the id of the lookup that failed, so the message names the exact view missing from
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
