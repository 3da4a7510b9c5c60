package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.cclstyle.component.ccltoolbar.view.CclToolBarView;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;
import com.belmenia.cclstyle.component.loading.CclLoadingSpinnerView;

/**
 * Binds activity_hubapp_notification_navigation, a ConstraintLayout holding an error screen, a
 * loading spinner and a toolbar from the shared style components.
 */
public final class ActivityHubappNotificationNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CclEmptyScreenView notificationError;

  @NonNull
  public final CclLoadingSpinnerView notificationLoading;

  @NonNull
  public final CclToolBarView notificationToolbar;

  private ActivityHubappNotificationNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CclEmptyScreenView notificationError,
      @NonNull CclLoadingSpinnerView notificationLoading,
      @NonNull CclToolBarView notificationToolbar) {
    this.rootView = rootView;
    this.notificationError = notificationError;
    this.notificationLoading = notificationLoading;
    this.notificationToolbar = notificationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHubappNotificationNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHubappNotificationNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but false applies the parent's layout params without adding the
    // view; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_hubapp_notification_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHubappNotificationNavigationBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name the specific view that was not found.
    int id;
    missingId: {
      id = R.id.notification_error;
      CclEmptyScreenView notificationError = (CclEmptyScreenView) rootView.findViewById(id);
      if (notificationError == null) {
        break missingId;
      }

      id = R.id.notification_loading;
      CclLoadingSpinnerView notificationLoading = (CclLoadingSpinnerView) rootView.findViewById(id);
      if (notificationLoading == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      CclToolBarView notificationToolbar = (CclToolBarView) rootView.findViewById(id);
      if (notificationToolbar == null) {
        break missingId;
      }

      // Reached only when the error view, spinner and toolbar were all present.
      return new ActivityHubappNotificationNavigationBinding((ConstraintLayout) rootView,
          notificationError, notificationLoading, notificationToolbar);
    }
    // Turns the numeric ID into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
