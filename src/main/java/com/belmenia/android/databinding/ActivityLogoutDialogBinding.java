package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds activity_logout_dialog, a RelativeLayout root with one TextView serving as the logout
 * button.
 */
public final class ActivityLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logoutDialogButton;

  private ActivityLogoutDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView logoutDialogButton) {
    this.rootView = rootView;
    this.logoutDialogButton = logoutDialogButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; if attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutDialogBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be logout_dialog_button when the exception is thrown.
    int id;
    missingId: {
      id = R.id.logout_dialog_button;
      TextView logoutDialogButton = (TextView) rootView.findViewById(id);
      if (logoutDialogButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityLogoutDialogBinding((RelativeLayout) rootView, logoutDialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
