package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds sticky_notification; llStickyNotification is the root itself, and the other four views are
 * required children.
 */
public final class StickyNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView chevronBtn;

  @NonNull
  public final LinearLayout llStickyNotification;

  @NonNull
  public final ImageView notificationPic;

  @NonNull
  public final TextView tvStickyNotification;

  private StickyNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView chevronBtn, @NonNull LinearLayout llStickyNotification,
      @NonNull ImageView notificationPic, @NonNull TextView tvStickyNotification) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chevronBtn = chevronBtn;
    this.llStickyNotification = llStickyNotification;
    this.notificationPic = notificationPic;
    this.tvStickyNotification = tvStickyNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.sticky_notification, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in field order; the first absent view ends the block and is named in the
      // exception.
      id = R.id.cancel_btn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chevron_btn;
      TextView chevronBtn = rootView.findViewById(id);
      if (chevronBtn == null) {
        break missingId;
      }

      // No lookup is made here: the root is reused, and a non-LinearLayout root throws
      // ClassCastException before the remaining views are checked.
      LinearLayout llStickyNotification = (LinearLayout) rootView;

      id = R.id.notification_pic;
      ImageView notificationPic = rootView.findViewById(id);
      if (notificationPic == null) {
        break missingId;
      }

      id = R.id.tv_sticky_notification;
      TextView tvStickyNotification = rootView.findViewById(id);
      if (tvStickyNotification == null) {
        break missingId;
      }

      return new StickyNotificationBinding((LinearLayout) rootView, cancelBtn, chevronBtn,
          llStickyNotification, notificationPic, tvStickyNotification);
    }
    // id is the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
