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
import com.belmenia.cclstyle.component.loading.CclLoadingSpinnerView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds the favorites screen, made of a loading spinner over a RecyclerView timeline.
 */
public final class CclFragmentFavoriteBinding implements ViewBinding {
    /**
     * Coverage probes for this class, created once on first access.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CclLoadingSpinnerView cclFavoriteLoading;

    @NonNull
    public final RecyclerView cclFavoriteTimeline;

    @Override
    @NonNull
    public View getRoot() {
        boolean[] $jacocoInit = $jacocoInit();
        ConstraintLayout root = getRootView();
        $jacocoInit[14] = true;
        return root;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        $jacocoInit()[1] = true;
        return rootView;
    }

    /**
     * Reachable only from bind, so both view fields are always set to views that were found.
     */
    private CclFragmentFavoriteBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CclLoadingSpinnerView cclLoadingSpinnerView, @NonNull RecyclerView recyclerView) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rootView = constraintLayout;
        this.cclFavoriteLoading = cclLoadingSpinnerView;
        this.cclFavoriteTimeline = recyclerView;
        $jacocoInit[0] = true;
    }

    @NonNull
    public static CclFragmentFavoriteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        CclFragmentFavoriteBinding inflate = inflate(layoutInflater, null, false);
        $jacocoInit[2] = true;
        return inflate;
    }

    @NonNull
    public static CclFragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses false so that inflate does not attach the view; this method attaches it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ccl_fragment_favorite, parent, false);
        if (attachToParent) {
            $jacocoInit[4] = true;
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[3] = true;
        }
        CclFragmentFavoriteBinding bind = bind(root);
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static CclFragmentFavoriteBinding bind(@NonNull View rootView) {
        // The last ID tried; it stays at the failing lookup's ID so that the exception message is
        // accurate.
        int i;
        boolean[] $jacocoInit = $jacocoInit();
        i = R.id.ccl_favorite_loading;
        $jacocoInit[7] = true;
        CclLoadingSpinnerView cclLoadingSpinnerView = (CclLoadingSpinnerView) ViewBindings.findChildViewById(rootView, i);
        if (cclLoadingSpinnerView == null) {
            $jacocoInit[8] = true;
        } else {
            i = R.id.ccl_favorite_timeline;
            $jacocoInit[9] = true;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                // Both views were found; the root cast requires a ConstraintLayout root element.
                CclFragmentFavoriteBinding cclFragmentFavoriteBinding = new CclFragmentFavoriteBinding((ConstraintLayout) rootView, cclLoadingSpinnerView, recyclerView);
                $jacocoInit[11] = true;
                return cclFragmentFavoriteBinding;
            }
            $jacocoInit[10] = true;
        }
        // Reached when the spinner or the timeline is absent, and reports the first of them that
        // is missing.
        String resourceName = rootView.getResources().getResourceName(i);
        $jacocoInit[12] = true;
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        $jacocoInit[13] = true;
        throw nullPointerException;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // 15 probes, indices 0 to 14; getRoot uses index 14.
        boolean[] jacocoInit = Offline.getProbes(5460932847485893301L, "com/belmenia/cclevent/databinding/CclFragmentFavoriteBinding", 15);
        $jacocoData = jacocoInit;
        return jacocoInit;
    }
}
