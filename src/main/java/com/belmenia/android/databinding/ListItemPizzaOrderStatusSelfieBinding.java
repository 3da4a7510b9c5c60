package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Holds the avatar, icon, picture-update container and header message of
 * list_item_pizza_order_status_selfie.
 */
public final class ListItemPizzaOrderStatusSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarnivalAvatar ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llUpdatePictureContainerView;

  @NonNull
  public final TextView selfieHeaderMessage;

  private ListItemPizzaOrderStatusSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarnivalAvatar ivAvatar, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llUpdatePictureContainerView, @NonNull TextView selfieHeaderMessage) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.llUpdatePictureContainerView = llUpdatePictureContainerView;
    this.selfieHeaderMessage = selfieHeaderMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaOrderStatusSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaOrderStatusSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView below is the only attachment point.
    View root = inflater.inflate(R.layout.list_item_pizza_order_status_selfie, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaOrderStatusSelfieBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing the exception names the earliest
      // of avatar, icon, container, message.
      id = R.id.iv_avatar;
      // The found view must be a CarnivalAvatar; another type under this ID fails with
      // ClassCastException at this assignment.
      CarnivalAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_updatePictureContainerView;
      LinearLayout llUpdatePictureContainerView = rootView.findViewById(id);
      if (llUpdatePictureContainerView == null) {
        break missingId;
      }

      id = R.id.selfie_header_message;
      TextView selfieHeaderMessage = rootView.findViewById(id);
      if (selfieHeaderMessage == null) {
        break missingId;
      }

      // All four views are non-null here, matching the @NonNull fields; a non-ConstraintLayout
      // root fails the cast.
      return new ListItemPizzaOrderStatusSelfieBinding((ConstraintLayout) rootView, ivAvatar, ivIcon,
          llUpdatePictureContainerView, selfieHeaderMessage);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
