package com.belmenia.cclcommonfeature.databinding;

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

import com.belmenia.cclcommonfeature.R;

public final class CclNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ImageView notificationListItemCancel;

  @NonNull
  public final TextView notificationListItemDescription;

  @NonNull
  public final ImageView notificationListItemIcon;

  @NonNull
  public final TextView notificationListItemTitle;

  private CclNotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationContainer,
      @NonNull ImageView notificationListItemCancel,
      @NonNull TextView notificationListItemDescription,
      @NonNull ImageView notificationListItemIcon, @NonNull TextView notificationListItemTitle) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationListItemCancel = notificationListItemCancel;
    this.notificationListItemDescription = notificationListItemDescription;
    this.notificationListItemIcon = notificationListItemIcon;
    this.notificationListItemTitle = notificationListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds to parent only when asked; a null parent with attachToParent
   * true throws.
   */
  @NonNull
  public static CclNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccl_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root itself is the notification container, so no lookup is done for it; the root
   * must be a ConstraintLayout or the cast fails.
   */
  @NonNull
  public static CclNotificationListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first missing view, so only that one is
      // reported even if several are absent.
      id = R.id.notification_list_item_cancel;
      ImageView notificationListItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (notificationListItemCancel == null) {
        break missingId;
      }

      id = R.id.notification_list_item_description;
      TextView notificationListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationListItemDescription == null) {
        break missingId;
      }

      id = R.id.notification_list_item_icon;
      ImageView notificationListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationListItemIcon == null) {
        break missingId;
      }

      id = R.id.notification_list_item_title;
      TextView notificationListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationListItemTitle == null) {
        break missingId;
      }

      return new CclNotificationListItemBinding((ConstraintLayout) rootView, notificationContainer,
          notificationListItemCancel, notificationListItemDescription, notificationListItemIcon,
          notificationListItemTitle);
    }
    // Reached only through a break; id is then the view that was not found, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
