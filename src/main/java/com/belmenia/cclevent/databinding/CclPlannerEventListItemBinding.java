package com.belmenia.cclevent.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclevent.R;
import com.belmenia.cclstyle.component.attendance.view.CclAttendanceView;
import com.belmenia.cclstyle.component.ccltag.view.CclTagListView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds the fifteen child views of the planner event list item layout, along with its
 * ConstraintLayout root.
 */
public final class CclPlannerEventListItemBinding implements ViewBinding {
    private static transient boolean[] $jacocoData;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView plannerBottomButton;

    @NonNull
    public final ImageView plannerEventListItemActionButton;

    @NonNull
    public final TextView plannerEventListItemAttendanceTitle;

    @NonNull
    public final ConstraintLayout plannerEventListItemBody;

    @NonNull
    public final CclAttendanceView plannerEventListItemCardAttendance;

    @NonNull
    public final Button plannerEventListItemCardReservationButton;

    @NonNull
    public final TextView plannerEventListItemCardWarning;

    @NonNull
    public final TextView plannerEventListItemHeader;

    @NonNull
    public final ImageView plannerEventListItemIcon;

    @NonNull
    public final View plannerEventListItemLeftLine;

    @NonNull
    public final TextView plannerEventListItemPreCardHeader;

    @NonNull
    public final TextView plannerEventListItemSecondSubTitle;

    @NonNull
    public final TextView plannerEventListItemSubTitle;

    @NonNull
    public final CclTagListView plannerEventListItemTagsContainer;

    @NonNull
    public final TextView plannerEventListItemTitle;

    /**
     * Private so that instances come only from bind, which has checked each of the fifteen views
     * before calling it; the argument order must match the field list.
     */
    private CclPlannerEventListItemBinding(@NonNull
    final ConstraintLayout rootView, @NonNull
    final TextView plannerBottomButton, @NonNull
    final ImageView plannerEventListItemActionButton, @NonNull
    final TextView plannerEventListItemAttendanceTitle, @NonNull
    final ConstraintLayout plannerEventListItemBody, @NonNull
    final CclAttendanceView plannerEventListItemCardAttendance, @NonNull
    final Button plannerEventListItemCardReservationButton, @NonNull
    final TextView plannerEventListItemCardWarning, @NonNull
    final TextView plannerEventListItemHeader, @NonNull
    final ImageView plannerEventListItemIcon, @NonNull
    final View plannerEventListItemLeftLine, @NonNull
    final TextView plannerEventListItemPreCardHeader, @NonNull
    final TextView plannerEventListItemSecondSubTitle, @NonNull
    final TextView plannerEventListItemSubTitle, @NonNull
    final CclTagListView plannerEventListItemTagsContainer, @NonNull
    final TextView plannerEventListItemTitle) {
        boolean[] probes = $jacocoInit();
        this.rootView = rootView;
        this.plannerBottomButton = plannerBottomButton;
        this.plannerEventListItemActionButton = plannerEventListItemActionButton;
        this.plannerEventListItemAttendanceTitle = plannerEventListItemAttendanceTitle;
        this.plannerEventListItemBody = plannerEventListItemBody;
        this.plannerEventListItemCardAttendance = plannerEventListItemCardAttendance;
        this.plannerEventListItemCardReservationButton = plannerEventListItemCardReservationButton;
        this.plannerEventListItemCardWarning = plannerEventListItemCardWarning;
        this.plannerEventListItemHeader = plannerEventListItemHeader;
        this.plannerEventListItemIcon = plannerEventListItemIcon;
        this.plannerEventListItemLeftLine = plannerEventListItemLeftLine;
        this.plannerEventListItemPreCardHeader = plannerEventListItemPreCardHeader;
        this.plannerEventListItemSecondSubTitle = plannerEventListItemSecondSubTitle;
        this.plannerEventListItemSubTitle = plannerEventListItemSubTitle;
        this.plannerEventListItemTagsContainer = plannerEventListItemTagsContainer;
        this.plannerEventListItemTitle = plannerEventListItemTitle;
        probes[0] = true;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        boolean[] probes = $jacocoInit();
        ConstraintLayout root = rootView;
        probes[1] = true;
        return root;
    }

    @NonNull
    public static CclPlannerEventListItemBinding inflate(@NonNull
    final LayoutInflater inflater) {
        boolean[] probes = $jacocoInit();
        // The one-argument form inflates with no parent and no attach, so the caller has to add
        // the root itself.
        CclPlannerEventListItemBinding retVal = inflate(inflater, null, false);
        probes[2] = true;
        return retVal;
    }

    @NonNull
    public static CclPlannerEventListItemBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup parent, final boolean attachToParent) {
        boolean[] probes = $jacocoInit();
        // Inflation never attaches here, so an attach request adds the root by hand;
        // attachToParent true with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.ccl_planner_event_list_item, parent, false);
        if (!attachToParent) {
            probes[3] = true;
        } else {
            probes[4] = true;
            parent.addView(root);
            probes[5] = true;
        }
        CclPlannerEventListItemBinding retVal = bind(root);
        probes[6] = true;
        return retVal;
    }

    @NonNull
    public static CclPlannerEventListItemBinding bind(@NonNull
    final View rootView) {
        boolean[] probes = $jacocoInit();
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // The views are looked up in a fixed order and the first null stops the search, so when
        // several are missing only the earliest one in this order is reported.
        missingId: {
            id = R.id.planner_bottom_button;
            probes[7] = true;
            // The cast to each field type is unchecked here, so a layout view of another class
            // fails with a ClassCastException, not the missing-view error.
            final TextView plannerBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (plannerBottomButton == null) {
                probes[8] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_action_button;
            probes[9] = true;
            final ImageView plannerEventListItemActionButton = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemActionButton == null) {
                probes[10] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_attendance_title;
            probes[11] = true;
            final TextView plannerEventListItemAttendanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemAttendanceTitle == null) {
                probes[12] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_body;
            probes[13] = true;
            // This body ConstraintLayout is a child found by id, separate from the root, which
            // must also be a ConstraintLayout.
            final ConstraintLayout plannerEventListItemBody = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemBody == null) {
                probes[14] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_card_attendance;
            probes[15] = true;
            final CclAttendanceView plannerEventListItemCardAttendance = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemCardAttendance == null) {
                probes[16] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_card_reservation_button;
            probes[17] = true;
            final Button plannerEventListItemCardReservationButton = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemCardReservationButton == null) {
                probes[18] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_card_warning;
            probes[19] = true;
            final TextView plannerEventListItemCardWarning = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemCardWarning == null) {
                probes[20] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_header;
            probes[21] = true;
            final TextView plannerEventListItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemHeader == null) {
                probes[22] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_icon;
            probes[23] = true;
            final ImageView plannerEventListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemIcon == null) {
                probes[24] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_left_line;
            probes[25] = true;
            // Declared as a plain View, so any view class with this id satisfies the lookup.
            final View plannerEventListItemLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemLeftLine == null) {
                probes[26] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_pre_card_header;
            probes[27] = true;
            final TextView plannerEventListItemPreCardHeader = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemPreCardHeader == null) {
                probes[28] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_second_sub_title;
            probes[29] = true;
            final TextView plannerEventListItemSecondSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemSecondSubTitle == null) {
                probes[30] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_sub_title;
            probes[31] = true;
            final TextView plannerEventListItemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemSubTitle == null) {
                probes[32] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_tags_container;
            probes[33] = true;
            final CclTagListView plannerEventListItemTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemTagsContainer == null) {
                probes[34] = true;
                break missingId;
            }
            id = R.id.planner_event_list_item_title;
            probes[35] = true;
            final TextView plannerEventListItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (plannerEventListItemTitle == null) {
                probes[36] = true;
                break missingId;
            }
            // The root cast fails if the layout root is not a ConstraintLayout; the fifteen
            // children are passed in the same order as the constructor parameters.
            CclPlannerEventListItemBinding retVal = new CclPlannerEventListItemBinding((ConstraintLayout) rootView, plannerBottomButton, plannerEventListItemActionButton, plannerEventListItemAttendanceTitle, plannerEventListItemBody, plannerEventListItemCardAttendance, plannerEventListItemCardReservationButton, plannerEventListItemCardWarning, plannerEventListItemHeader, plannerEventListItemIcon, plannerEventListItemLeftLine, plannerEventListItemPreCardHeader, plannerEventListItemSecondSubTitle, plannerEventListItemSubTitle, plannerEventListItemTagsContainer, plannerEventListItemTitle);
            probes[37] = true;
            return retVal;
        }
        // Only reached through a break, with id holding the first view not found; the message uses
        // its full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        probes[38] = true;
        // Thrown as a NullPointerException so that a missing view surfaces as an unchecked failure
        // at bind time, before any field could hold null.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        probes[39] = true;
        throw exception;
    }

    /**
     * Lazily fetches the probe array and caches it in a static field, so every method after the
     * first reuses it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _$jacocoArrayInit = $jacocoData;
        if (_$jacocoArrayInit != null) {
            return _$jacocoArrayInit;
        }
        // Requests 41 probes; the class writes indices 0 to 39, and any probe added must stay
        // below the count given here.
        _$jacocoArrayInit = Offline.getProbes(-224151950418307041L, "com/belmenia/cclevent/databinding/CclPlannerEventListItemBinding", 41);
        $jacocoData = _$jacocoArrayInit;
        return _$jacocoArrayInit;
    }
}
