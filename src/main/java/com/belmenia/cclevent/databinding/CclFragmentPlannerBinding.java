package com.belmenia.cclevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclevent.R;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;
import com.belmenia.cclstyle.component.loading.CclLoadingSpinnerView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds the three views of the planner screen layout, whose root must be a ConstraintLayout; bind
 * casts the root to it.
 */
public final class CclFragmentPlannerBinding implements ViewBinding {
    private static transient boolean[] $jacocoData;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CclEmptyScreenView cclPlannerError;

    @NonNull
    public final RecyclerView cclPlannerList;

    @NonNull
    public final CclLoadingSpinnerView cclPlannerLoading;

    /**
     * Private so that instances come only from bind, which has already checked every view is
     * present.
     */
    private CclFragmentPlannerBinding(@NonNull
    final ConstraintLayout rootView, @NonNull
    final CclEmptyScreenView cclPlannerError, @NonNull
    final RecyclerView cclPlannerList, @NonNull
    final CclLoadingSpinnerView cclPlannerLoading) {
        boolean[] probes = $jacocoInit();
        this.rootView = rootView;
        this.cclPlannerError = cclPlannerError;
        this.cclPlannerList = cclPlannerList;
        this.cclPlannerLoading = cclPlannerLoading;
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
    public static CclFragmentPlannerBinding inflate(@NonNull
    final LayoutInflater inflater) {
        boolean[] probes = $jacocoInit();
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // parent.
        CclFragmentPlannerBinding retVal = inflate(inflater, null, false);
        probes[2] = true;
        return retVal;
    }

    @NonNull
    public static CclFragmentPlannerBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup parent, final boolean attachToParent) {
        boolean[] probes = $jacocoInit();
        // Always inflates unattached and adds the view afterwards, so the same path serves both
        // attach modes; passing true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.ccl_fragment_planner, parent, false);
        if (!attachToParent) {
            probes[3] = true;
        } else {
            probes[4] = true;
            parent.addView(root);
            probes[5] = true;
        }
        CclFragmentPlannerBinding retVal = bind(root);
        probes[6] = true;
        return retVal;
    }

    @NonNull
    public static CclFragmentPlannerBinding bind(@NonNull
    final View rootView) {
        boolean[] probes = $jacocoInit();
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this block with id still set to the view not found, so
        // the error below names the first missing view.
        missingId: {
            id = R.id.ccl_planner_error;
            probes[7] = true;
            final CclEmptyScreenView cclPlannerError = ViewBindings.findChildViewById(rootView, id);
            if (cclPlannerError == null) {
                probes[8] = true;
                break missingId;
            }
            id = R.id.ccl_planner_list;
            probes[9] = true;
            final RecyclerView cclPlannerList = ViewBindings.findChildViewById(rootView, id);
            if (cclPlannerList == null) {
                probes[10] = true;
                break missingId;
            }
            id = R.id.ccl_planner_loading;
            probes[11] = true;
            final CclLoadingSpinnerView cclPlannerLoading = ViewBindings.findChildViewById(rootView, id);
            if (cclPlannerLoading == null) {
                probes[12] = true;
                break missingId;
            }
            // The cast throws ClassCastException if the root of the given view is not a
            // ConstraintLayout, even when all three children are found.
            CclFragmentPlannerBinding retVal = new CclFragmentPlannerBinding((ConstraintLayout) rootView, cclPlannerError, cclPlannerList, cclPlannerLoading);
            probes[13] = true;
            return retVal;
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        probes[14] = true;
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        probes[15] = true;
        throw exception;
    }

    /**
     * Fetches the probe array once and caches it; later calls return the cached array without
     * asking Offline again.
     */
    private static boolean[] $jacocoInit() {
        boolean[] _$jacocoArrayInit = $jacocoData;
        if (_$jacocoArrayInit != null) {
            return _$jacocoArrayInit;
        }
        // The last argument, 17, is the probe count; this class sets indices 0 to 15, so adding a
        // branch needs a larger count.
        _$jacocoArrayInit = Offline.getProbes(-9152311039051645043L, "com/belmenia/cclevent/databinding/CclFragmentPlannerBinding", 17);
        $jacocoData = _$jacocoArrayInit;
        return _$jacocoArrayInit;
    }
}
