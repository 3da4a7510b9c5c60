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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds the five views of the planner last list item layout to typed fields, with a
 * ConstraintLayout root.
 */
public final class CclPlannerLastListItemBinding implements ViewBinding {
    private static transient boolean[] $jacocoData;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView plannerLastListItemArrow;

    @NonNull
    public final TextView plannerLastListItemBottomText;

    @NonNull
    public final ImageView plannerLastListItemIcon;

    @NonNull
    public final TextView plannerLastListItemTeamName;

    @NonNull
    public final TextView plannerLastListItemTopText;

    /**
     * Only bind calls this, after each of the five lookups returned a view, so no field is ever
     * null.
     */
    private CclPlannerLastListItemBinding(@NonNull
    final ConstraintLayout rootView, @NonNull
    final ImageView plannerLastListItemArrow, @NonNull
    final TextView plannerLastListItemBottomText, @NonNull
    final ImageView plannerLastListItemIcon, @NonNull
    final TextView plannerLastListItemTeamName, @NonNull
    final TextView plannerLastListItemTopText) {
        boolean[] probes = $jacocoInit();
        this.rootView = rootView;
        this.plannerLastListItemArrow = plannerLastListItemArrow;
        this.plannerLastListItemBottomText = plannerLastListItemBottomText;
        this.plannerLastListItemIcon = plannerLastListItemIcon;
        this.plannerLastListItemTeamName = plannerLastListItemTeamName;
        this.plannerLastListItemTopText = plannerLastListItemTopText;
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
    public static CclPlannerLastListItemBinding inflate(@NonNull
    final LayoutInflater inflater) {
        boolean[] probes = $jacocoInit();
        // No parent and no attach, so the root is returned detached and without parent layout
        // params.
        CclPlannerLastListItemBinding retVal = inflate(inflater, null, false);
        probes[2] = true;
        return retVal;
    }

    @NonNull
    public static CclPlannerLastListItemBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup parent, final boolean attachToParent) {
        boolean[] probes = $jacocoInit();
        // The root is inflated unattached and added to the parent only when attachToParent is
        // true; a null parent in that case throws at addView.
        final View root = inflater.inflate(R.layout.ccl_planner_last_list_item, parent, false);
        if (!attachToParent) {
            probes[3] = true;
        } else {
            probes[4] = true;
            parent.addView(root);
            probes[5] = true;
        }
        CclPlannerLastListItemBinding retVal = bind(root);
        probes[6] = true;
        return retVal;
    }

    @NonNull
    public static CclPlannerLastListItemBinding bind(@NonNull
    final View rootView) {
        boolean[] probes = $jacocoInit();
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Lookups run in declaration order and the first missing view breaks out with id still set
        // to it, so the error names that view.
        missingId: {
            id = R.id.planner_last_list_item_arrow;
            probes[7] = true;
            // The result is cast to ImageView with no check, so a view of another class under this
            // id throws ClassCastException.
            final ImageView plannerLastListItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (plannerLastListItemArrow == null) {
                probes[8] = true;
                break missingId;
            }
            id = R.id.planner_last_list_item_bottom_text;
            probes[9] = true;
            final TextView plannerLastListItemBottomText = ViewBindings.findChildViewById(rootView, id);
            if (plannerLastListItemBottomText == null) {
                probes[10] = true;
                break missingId;
            }
            id = R.id.planner_last_list_item_icon;
            probes[11] = true;
            final ImageView plannerLastListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (plannerLastListItemIcon == null) {
                probes[12] = true;
                break missingId;
            }
            id = R.id.planner_last_list_item_team_name;
            probes[13] = true;
            final TextView plannerLastListItemTeamName = ViewBindings.findChildViewById(rootView, id);
            if (plannerLastListItemTeamName == null) {
                probes[14] = true;
                break missingId;
            }
            id = R.id.planner_last_list_item_top_text;
            probes[15] = true;
            final TextView plannerLastListItemTopText = ViewBindings.findChildViewById(rootView, id);
            if (plannerLastListItemTopText == null) {
                probes[16] = true;
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with a different root class fails
            // here even when all five children exist.
            CclPlannerLastListItemBinding retVal = new CclPlannerLastListItemBinding((ConstraintLayout) rootView, plannerLastListItemArrow, plannerLastListItemBottomText, plannerLastListItemIcon, plannerLastListItemTeamName, plannerLastListItemTopText);
            probes[17] = true;
            return retVal;
        }
        // Only reached after a break, with id naming the first absent view, which getResourceName
        // turns into its full name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        probes[18] = true;
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        probes[19] = true;
        throw exception;
    }

    /**
     * Returns the cached probe array when present, and otherwise loads it once from Offline and
     * stores it for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _$jacocoArrayInit = $jacocoData;
        if (_$jacocoArrayInit != null) {
            return _$jacocoArrayInit;
        }
        // Asks for 21 probes; this class uses indices 0 to 19.
        _$jacocoArrayInit = Offline.getProbes(-181742409423513943L, "com/belmenia/cclevent/databinding/CclPlannerLastListItemBinding", 21);
        $jacocoData = _$jacocoArrayInit;
        return _$jacocoArrayInit;
    }
}
