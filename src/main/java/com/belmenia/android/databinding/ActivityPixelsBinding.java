package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * View binding for the activity_pixels layout, with a FrameLayout root and two required child
 * views.
 */
public final class ActivityPixelsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FullscreenLoadingSpinner loadingSpinner;

    @NonNull
    public final FrameLayout pixelsTncContainer;

    private ActivityPixelsBinding(@NonNull FrameLayout rootView,
            @NonNull FullscreenLoadingSpinner loadingSpinner,
            @NonNull FrameLayout pixelsTncContainer) {
        this.rootView = rootView;
        this.loadingSpinner = loadingSpinner;
        this.pixelsTncContainer = pixelsTncContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPixelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPixelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the root is added by hand, and a
        // null parent then throws.
        View root = inflater.inflate(R.layout.activity_pixels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout; the cast happens only after both lookups succeed, so a
     * missing view is reported before a wrong root type.
     */
    @NonNull
    public static ActivityPixelsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        missingId: {
            id = R.id.loading_spinner;
            FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = R.id.pixels_tnc_container;
            FrameLayout pixelsTncContainer = rootView.findViewById(id);
            if (pixelsTncContainer == null) {
                break missingId;
            }

            return new ActivityPixelsBinding((FrameLayout) rootView, loadingSpinner,
                    pixelsTncContainer);
        }
        // Only reached through a break, so id names the first of the two views that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
