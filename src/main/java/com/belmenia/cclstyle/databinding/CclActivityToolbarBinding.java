package com.belmenia.cclstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.cclstyle.R;
import com.belmenia.cclstyle.component.ccltoolbar.view.CclToolBarView;

/**
 * Binding for the ccl_activity_toolbar layout; the root must itself be a ConstraintLayout, since
 * bind casts it without checking.
 */
public final class CclActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityToolbarContainer;

  @NonNull
  public final CclToolBarView activityToolbarToolbar;

  private CclActivityToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityToolbarContainer,
      @NonNull CclToolBarView activityToolbarToolbar) {
    this.rootView = rootView;
    this.activityToolbarContainer = activityToolbarContainer;
    this.activityToolbarToolbar = activityToolbarToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the layout's own root; when
    // attachToParent is true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.ccl_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclActivityToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break reports the first view that was
    // not found.
    missingId: {
      id = R.id.activity_toolbar_container;
      ConstraintLayout activityToolbarContainer = rootView.findViewById(id);
      if (activityToolbarContainer == null) {
        break missingId;
      }

      id = R.id.activity_toolbar_toolbar;
      CclToolBarView activityToolbarToolbar = rootView.findViewById(id);
      if (activityToolbarToolbar == null) {
        break missingId;
      }

      return new CclActivityToolbarBinding((ConstraintLayout) rootView, activityToolbarContainer,
          activityToolbarToolbar);
    }
    // Reached only when a required view is absent; the resource name of the missing id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
