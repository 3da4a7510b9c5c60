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
 * Binds the empty-state row of the favorite timeline: icon, title, subtitle and their container.
 */
public final class CclFavoriteTimelineNoDataListItemBinding implements ViewBinding {
    /**
     * Lazily filled coverage probe array, indexed 0 to 18 in this class.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cclFavoriteTimelineIcon;

    @NonNull
    public final TextView cclFavoriteTimelineSubtitle;

    @NonNull
    public final ConstraintLayout cclFavoriteTimelineTextContainer;

    @NonNull
    public final TextView cclFavoriteTimelineTitle;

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
     * Only bind calls this, after all four children have been found, so the public fields are
     * never null.
     */
    private CclFavoriteTimelineNoDataListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rootView = constraintLayout;
        this.cclFavoriteTimelineIcon = imageView;
        this.cclFavoriteTimelineSubtitle = textView;
        this.cclFavoriteTimelineTextContainer = constraintLayout2;
        this.cclFavoriteTimelineTitle = textView2;
        $jacocoInit[0] = true;
    }

    @NonNull
    public static CclFavoriteTimelineNoDataListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        CclFavoriteTimelineNoDataListItemBinding inflate = inflate(layoutInflater, null, false);
        $jacocoInit[2] = true;
        return inflate;
    }

    @NonNull
    public static CclFavoriteTimelineNoDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        boolean[] $jacocoInit = $jacocoInit();
        // The third argument is false on purpose: the binding attaches the root itself below, and
        // only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.ccl_favorite_timeline_no_data_list_item, parent, false);
        if (attachToParent) {
            $jacocoInit[4] = true;
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[3] = true;
        }
        CclFavoriteTimelineNoDataListItemBinding bind = bind(root);
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static CclFavoriteTimelineNoDataListItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; once a branch fails it is never reassigned, so the
        // message names that view.
        int i;
        boolean[] $jacocoInit = $jacocoInit();
        i = R.id.ccl_favorite_timeline_icon;
        $jacocoInit[7] = true;
        // Lookups are chained in a fixed order (icon, subtitle, container, title) and stop at the
        // first null.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView == null) {
            $jacocoInit[8] = true;
        } else {
            i = R.id.ccl_favorite_timeline_subtitle;
            $jacocoInit[9] = true;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView == null) {
                $jacocoInit[10] = true;
            } else {
                i = R.id.ccl_favorite_timeline_text_container;
                $jacocoInit[11] = true;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout == null) {
                    $jacocoInit[12] = true;
                } else {
                    i = R.id.ccl_favorite_timeline_title;
                    $jacocoInit[13] = true;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        // The root cast assumes the layout's top element is a ConstraintLayout;
                        // any other root type throws ClassCastException.
                        CclFavoriteTimelineNoDataListItemBinding cclFavoriteTimelineNoDataListItemBinding = new CclFavoriteTimelineNoDataListItemBinding((ConstraintLayout) rootView, imageView, textView, constraintLayout, textView2);
                        $jacocoInit[15] = true;
                        return cclFavoriteTimelineNoDataListItemBinding;
                    }
                    $jacocoInit[14] = true;
                }
            }
        }
        // Shared failure path for all four lookups. For example, a missing subtitle leaves i at
        // ccl_favorite_timeline_subtitle.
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
        // 19 probes cover indices 0 to 18, including getRoot's index 18.
        boolean[] jacocoInit = Offline.getProbes(5883580181955566193L, "com/belmenia/cclevent/databinding/CclFavoriteTimelineNoDataListItemBinding", 19);
        $jacocoData = jacocoInit;
        return jacocoInit;
    }
}
