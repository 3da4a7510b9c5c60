package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Binding for R.layout.fragment_user_profile with a LinearLayout root; bind fills every field or
 * throws, so callers need no null checks.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserAvatar;

  @NonNull
  public final CarnivalAvatar userAvatar;

  /**
   * Typed as a plain View because only its ID is needed, so any view class can sit under that ID
   * in the layout.
   */
  @NonNull
  public final View userProfileHorizontalDivider;

  @NonNull
  public final TextView userProfileLabelMusterStation;

  @NonNull
  public final TextView userProfileLabelRoom;

  @NonNull
  public final TextView userProfileMusterStation;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final TextView userProfileRoom;

  @NonNull
  public final TextView userProfileVifp;

  private FragmentUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserAvatar, @NonNull CarnivalAvatar userAvatar,
      @NonNull View userProfileHorizontalDivider, @NonNull TextView userProfileLabelMusterStation,
      @NonNull TextView userProfileLabelRoom, @NonNull TextView userProfileMusterStation,
      @NonNull TextView userProfileName, @NonNull TextView userProfileRoom,
      @NonNull TextView userProfileVifp) {
    this.rootView = rootView;
    this.llUserAvatar = llUserAvatar;
    this.userAvatar = userAvatar;
    this.userProfileHorizontalDivider = userProfileHorizontalDivider;
    this.userProfileLabelMusterStation = userProfileLabelMusterStation;
    this.userProfileLabelRoom = userProfileLabelRoom;
    this.userProfileMusterStation = userProfileMusterStation;
    this.userProfileName = userProfileName;
    this.userProfileRoom = userProfileRoom;
    this.userProfileVifp = userProfileVifp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView; with false the root is returned
   * detached.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order listed, and the first absent one ends the search and is named
   * in the exception.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, so an incomplete binding
    // is never created.
    missingId: {
      id = R.id.ll_user_avatar;
      LinearLayout llUserAvatar = rootView.findViewById(id);
      if (llUserAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CarnivalAvatar userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_profile_horizontal_divider;
      View userProfileHorizontalDivider = rootView.findViewById(id);
      if (userProfileHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.user_profile_label_muster_station;
      TextView userProfileLabelMusterStation = rootView.findViewById(id);
      if (userProfileLabelMusterStation == null) {
        break missingId;
      }

      id = R.id.user_profile_label_room;
      TextView userProfileLabelRoom = rootView.findViewById(id);
      if (userProfileLabelRoom == null) {
        break missingId;
      }

      id = R.id.user_profile_muster_station;
      TextView userProfileMusterStation = rootView.findViewById(id);
      if (userProfileMusterStation == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = rootView.findViewById(id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.user_profile_room;
      TextView userProfileRoom = rootView.findViewById(id);
      if (userProfileRoom == null) {
        break missingId;
      }

      id = R.id.user_profile_vifp;
      TextView userProfileVifp = rootView.findViewById(id);
      if (userProfileVifp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, since only the child
      // views were null-checked.
      return new FragmentUserProfileBinding((LinearLayout) rootView, llUserAvatar, userAvatar,
          userProfileHorizontalDivider, userProfileLabelMusterStation, userProfileLabelRoom,
          userProfileMusterStation, userProfileName, userProfileRoom, userProfileVifp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
