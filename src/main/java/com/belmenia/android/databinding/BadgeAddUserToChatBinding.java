package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the badge_add_user_to_chat layout; the RelativeLayout root must contain
 * menu_image.
 */
public final class BadgeAddUserToChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuImage;

  private BadgeAddUserToChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuImage) {
    this.rootView = rootView;
    this.menuImage = menuImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeAddUserToChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeAddUserToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the RelativeLayout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.badge_add_user_to_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeAddUserToChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // This is the only required child; if it is absent, the error below names its resource.
      ImageView menuImage = rootView.findViewById(R.id.menu_image);
      if (menuImage == null) {
        id = R.id.menu_image;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new BadgeAddUserToChatBinding((RelativeLayout) rootView, menuImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
