package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * View binding for the kids club list item; each public field is a child view looked up once in
 * bind, so callers avoid repeated findViewById.
 */
public final class YouthYourKidsClubListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCampItem;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTargetIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvDisplayAge;

  @NonNull
  public final TextView tvDisplayAgeLabel;

  @NonNull
  public final TextView tvTargetName;

  private YouthYourKidsClubListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCampItem, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivTargetIcon, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvDisplayAge, @NonNull TextView tvDisplayAgeLabel,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.clCampItem = clCampItem;
    this.ivRightArrow = ivRightArrow;
    this.ivTargetIcon = ivTargetIcon;
    this.ivUserIcon = ivUserIcon;
    this.tvDisplayAge = tvDisplayAge;
    this.tvDisplayAgeLabel = tvDisplayAgeLabel;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthYourKidsClubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthYourKidsClubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout params come from parent; attaching is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.youth_your_kids_club_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthYourKidsClubListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the clCampItem layout, so the root and clCampItem refer to the same
    // object.
    ConstraintLayout clCampItem = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before checking, so a break lands below with the id of the first
    // missing view.
    missingId: {
      id = R.id.iv_RightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_TargetIcon;
      ImageView ivTargetIcon = rootView.findViewById(id);
      if (ivTargetIcon == null) {
        break missingId;
      }

      id = R.id.iv_UserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvDisplayAge;
      TextView tvDisplayAge = rootView.findViewById(id);
      if (tvDisplayAge == null) {
        break missingId;
      }

      id = R.id.tvDisplayAgeLabel;
      TextView tvDisplayAgeLabel = rootView.findViewById(id);
      if (tvDisplayAgeLabel == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = rootView.findViewById(id);
      if (tvTargetName == null) {
        break missingId;
      }

      return new YouthYourKidsClubListItemBinding((ConstraintLayout) rootView, clCampItem,
          ivRightArrow, ivTargetIcon, ivUserIcon, tvDisplayAge, tvDisplayAgeLabel, tvTargetName);
    }
    // Resolves the numeric id to its resource name so the exception names the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
