package com.belmenia.cclevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmenia.cclevent.R;
import com.belmenia.cclstyle.component.ccldayselector.view.CclDaySelectorView;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;
import com.belmenia.cclstyle.component.tabs.view.CclTabLayoutView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds the event pager screen: an error view, a day selector, tabs and a ViewPager, all of which
 * must be present in the layout.
 */
public final class CclFragmentEventPagerBinding implements ViewBinding {
    /**
     * Static coverage probes, created on first use and reused by every instance.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CclEmptyScreenView cclEventPagerError;

    @NonNull
    public final CclDaySelectorView fragmentEventDaySelector;

    @NonNull
    public final CclTabLayoutView fragmentEventTabs;

    @NonNull
    public final ViewPager fragmentEventViewPager;

    @Override
    @NonNull
    public View getRoot() {
        boolean[] $jacocoInit = $jacocoInit();
        ConstraintLayout root = getRootView();
        $jacocoInit[18] = true;
        return root;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        $jacocoInit()[1] = true;
        return rootView;
    }

    /**
     * Private constructor; bind is the only path in, and it supplies non-null views for every
     * field.
     */
    private CclFragmentEventPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CclEmptyScreenView cclEmptyScreenView, @NonNull CclDaySelectorView cclDaySelectorView, @NonNull CclTabLayoutView cclTabLayoutView, @NonNull ViewPager viewPager) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rootView = constraintLayout;
        this.cclEventPagerError = cclEmptyScreenView;
        this.fragmentEventDaySelector = cclDaySelectorView;
        this.fragmentEventTabs = cclTabLayoutView;
        this.fragmentEventViewPager = viewPager;
        $jacocoInit[0] = true;
    }

    @NonNull
    public static CclFragmentEventPagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        CclFragmentEventPagerBinding inflate = inflate(layoutInflater, null, false);
        $jacocoInit[2] = true;
        return inflate;
    }

    @NonNull
    public static CclFragmentEventPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflates without attaching so that parent's layout params still apply; attaching is
        // decided separately below.
        View root = inflater.inflate(R.layout.ccl_fragment_event_pager, parent, false);
        if (attachToParent) {
            $jacocoInit[4] = true;
            // Attaches only on request; the caller must pass a non-null parent when attachToParent
            // is true.
            parent.addView(root);
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[3] = true;
        }
        CclFragmentEventPagerBinding bind = bind(root);
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static CclFragmentEventPagerBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that a failure reports exactly which view the layout
        // lacks.
        int i;
        boolean[] $jacocoInit = $jacocoInit();
        i = R.id.ccl_event_pager_error;
        $jacocoInit[7] = true;
        // Each cast assumes the view with this ID has the declared custom type; a type mismatch
        // throws ClassCastException rather than reaching the error path.
        CclEmptyScreenView cclEmptyScreenView = (CclEmptyScreenView) ViewBindings.findChildViewById(rootView, i);
        if (cclEmptyScreenView == null) {
            $jacocoInit[8] = true;
        } else {
            i = R.id.fragment_event_day_selector;
            $jacocoInit[9] = true;
            CclDaySelectorView cclDaySelectorView = (CclDaySelectorView) ViewBindings.findChildViewById(rootView, i);
            if (cclDaySelectorView == null) {
                $jacocoInit[10] = true;
            } else {
                i = R.id.fragment_event_tabs;
                $jacocoInit[11] = true;
                CclTabLayoutView cclTabLayoutView = (CclTabLayoutView) ViewBindings.findChildViewById(rootView, i);
                if (cclTabLayoutView == null) {
                    $jacocoInit[12] = true;
                } else {
                    i = R.id.fragment_event_view_pager;
                    $jacocoInit[13] = true;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, i);
                    if (viewPager != null) {
                        // Every lookup succeeded; the root is cast to ConstraintLayout, which the
                        // layout's root element has to be.
                        CclFragmentEventPagerBinding cclFragmentEventPagerBinding = new CclFragmentEventPagerBinding((ConstraintLayout) rootView, cclEmptyScreenView, cclDaySelectorView, cclTabLayoutView, viewPager);
                        $jacocoInit[15] = true;
                        return cclFragmentEventPagerBinding;
                    }
                    $jacocoInit[14] = true;
                }
            }
        }
        // Any null lookup lands here. A missing ViewPager, for example, yields "Missing required
        // view with ID:" followed by the fragment_event_view_pager resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        $jacocoInit[16] = true;
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        $jacocoInit[17] = true;
        throw nullPointerException;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests 19 probes, matching the highest index used here, which is 18.
        boolean[] jacocoInit = Offline.getProbes(-2168120213406891760L, "com/belmenia/cclevent/databinding/CclFragmentEventPagerBinding", 19);
        $jacocoData = jacocoInit;
        return jacocoInit;
    }
}
