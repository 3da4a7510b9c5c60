package com.belmenia.cclcommonfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclcommonfeature.R;
import com.belmenia.cclcommonfeature.lifecycle.inapp.CclInAppNotificationListView;

public final class CclFragmentInAppNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CclInAppNotificationListView cclNotificationList;

  private CclFragmentInAppNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CclInAppNotificationListView cclNotificationList) {
    this.rootView = rootView;
    this.cclNotificationList = cclNotificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; nothing is added to any parent.
   */
  @NonNull
  public static CclFragmentInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclFragmentInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so bind receives the
    // layout root, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ccl_fragment_in_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a ConstraintLayout containing ccl_notification_list; otherwise a
   * ClassCastException or a NullPointerException naming the missing id is thrown.
   */
  @NonNull
  public static CclFragmentInAppNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ccl_notification_list;
      CclInAppNotificationListView cclNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (cclNotificationList == null) {
        break missingId;
      }

      return new CclFragmentInAppNotificationBinding((ConstraintLayout) rootView, cclNotificationList);
    }
    // id holds the last id tried, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
