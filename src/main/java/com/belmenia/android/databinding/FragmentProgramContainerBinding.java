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
 * Binds the FrameLayout root of fragment_program_container, with a content frame and a
 * FullscreenLoadingSpinner. Both children are guaranteed non-null after bind.
 */
public final class FragmentProgramContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  private FragmentProgramContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FullscreenLoadingSpinner loadingSpinner) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView below attaches it only on request. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_program_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // The found view is assigned to FullscreenLoadingSpinner without a check, so a view of
      // another type under this ID throws ClassCastException, not the missing-view error.
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws after both lookups succeed.
      return new FragmentProgramContainerBinding((FrameLayout) rootView, contentFrame,
          loadingSpinner);
    }
    // id is the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
