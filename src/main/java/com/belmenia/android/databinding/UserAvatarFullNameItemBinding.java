package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Binds user_avatar_full_name_item: a CarnivalAvatar and a guest-name TextView under a
 * ConstraintLayout root, both required.
 */
public final class UserAvatarFullNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarnivalAvatar avUserAvatar;

  @NonNull
  public final TextView tvGuestName;

  private UserAvatarFullNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarnivalAvatar avUserAvatar, @NonNull TextView tvGuestName) {
    this.rootView = rootView;
    this.avUserAvatar = avUserAvatar;
    this.tvGuestName = tvGuestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarFullNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAvatarFullNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives this layout's root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.user_avatar_full_name_item, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAvatarFullNameItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The avatar is checked before the name, so if both are missing only av_user_avatar is
      // reported.
      id = R.id.av_user_avatar;
      CarnivalAvatar avUserAvatar = rootView.findViewById(id);
      if (avUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = rootView.findViewById(id);
      if (tvGuestName == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a non-ConstraintLayout root throws
      // ClassCastException.
      return new UserAvatarFullNameItemBinding((ConstraintLayout) rootView, avUserAvatar,
          tvGuestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
