package com.belmenia.cclevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclevent.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds the favorite timeline header row layout. Construction goes only through bind, which
 * guarantees that every public view field is non-null.
 */
public final class CclFavoriteTimelineHeaderListItemBinding implements ViewBinding {
    /**
     * Coverage probes shared by every instance; each index marks one executed branch, so the array
     * size must cover the highest index used.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View cclFavoriteHeaderBottomLine;

    @NonNull
    public final TextView cclFavoriteHeaderTitle;

    @NonNull
    public final View cclFavoriteHeaderTopLine;

    @Override
    @NonNull
    public View getRoot() {
        boolean[] $jacocoInit = $jacocoInit();
        ConstraintLayout root = getRootView();
        $jacocoInit[16] = true;
        return root;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        $jacocoInit()[1] = true;
        return rootView;
    }

    /**
     * Private so that no instance exists unless bind has found all three child views.
     */
    private CclFavoriteTimelineHeaderListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull View view2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rootView = constraintLayout;
        this.cclFavoriteHeaderBottomLine = view;
        this.cclFavoriteHeaderTitle = textView;
        this.cclFavoriteHeaderTopLine = view2;
        $jacocoInit[0] = true;
    }

    @NonNull
    public static CclFavoriteTimelineHeaderListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        CclFavoriteTimelineHeaderListItemBinding inflate = inflate(layoutInflater, null, false);
        $jacocoInit[2] = true;
        return inflate;
    }

    @NonNull
    public static CclFavoriteTimelineHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        boolean[] $jacocoInit = $jacocoInit();
        // Always inflates with attachToParent false so that layout params come from parent without
        // attaching yet; the attach happens below only on request.
        View root = inflater.inflate(R.layout.ccl_favorite_timeline_header_list_item, parent, false);
        if (attachToParent) {
            $jacocoInit[4] = true;
            // Runs only when attachToParent is true; a null parent here throws a
            // NullPointerException.
            parent.addView(root);
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[3] = true;
        }
        CclFavoriteTimelineHeaderListItemBinding bind = bind(root);
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static CclFavoriteTimelineHeaderListItemBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup just tried, so the error below names the first
        // missing view.
        int i;
        boolean[] $jacocoInit = $jacocoInit();
        i = R.id.ccl_favorite_header_bottom_line;
        $jacocoInit[7] = true;
        View view = ViewBindings.findChildViewById(rootView, i);
        if (view == null) {
            $jacocoInit[8] = true;
        } else {
            i = R.id.ccl_favorite_header_title;
            $jacocoInit[9] = true;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView == null) {
                $jacocoInit[10] = true;
            } else {
                i = R.id.ccl_favorite_header_top_line;
                $jacocoInit[11] = true;
                View view2 = ViewBindings.findChildViewById(rootView, i);
                if (view2 != null) {
                    // Casting the root to ConstraintLayout throws ClassCastException if the
                    // layout's root element is changed to another type.
                    CclFavoriteTimelineHeaderListItemBinding cclFavoriteTimelineHeaderListItemBinding = new CclFavoriteTimelineHeaderListItemBinding((ConstraintLayout) rootView, view, textView, view2);
                    $jacocoInit[13] = true;
                    return cclFavoriteTimelineHeaderListItemBinding;
                }
                $jacocoInit[12] = true;
            }
        }
        // Reached when any lookup returns null; getResourceName turns the int ID into a readable
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        $jacocoInit[14] = true;
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        $jacocoInit[15] = true;
        throw nullPointerException;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // 17 probes, indices 0 to 16; adding a branch means raising this count.
        boolean[] jacocoInit = Offline.getProbes(9147715658654720898L, "com/belmenia/cclevent/databinding/CclFavoriteTimelineHeaderListItemBinding", 17);
        $jacocoData = jacocoInit;
        return jacocoInit;
    }
}
