package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.ChatNotificationView;

/**
 * Root is expected to be a ConstraintLayout; bind casts it and fails with ClassCastException
 * otherwise.
 */
public final class ChatBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView badgeNotification;

  @NonNull
  public final ImageView menuImage;

  private ChatBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView badgeNotification, @NonNull ImageView menuImage) {
    this.rootView = rootView;
    this.badgeNotification = badgeNotification;
    this.menuImage = menuImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params for the root without adding
    // it yet.
    View root = inflater.inflate(R.layout.chat_badge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.badge_notification;
      ChatNotificationView badgeNotification = (ChatNotificationView) rootView.findViewById(id);
      if (badgeNotification == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = (ImageView) rootView.findViewById(id);
      if (menuImage == null) {
        break missingId;
      }

      // The cast happens only after both children are found; a root of the wrong type fails here,
      // not earlier.
      return new ChatBadgeBinding((ConstraintLayout) rootView, badgeNotification, menuImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
