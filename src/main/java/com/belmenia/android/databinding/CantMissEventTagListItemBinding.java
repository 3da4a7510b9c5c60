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
 * Holds the views of the cant_miss_event_tag_list_item layout; the root ConstraintLayout is also
 * clEventTag.
 */
public final class CantMissEventTagListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEventTag;

  @NonNull
  public final ImageView ivEventTagIcon;

  @NonNull
  public final TextView tvEventTagTitle;

  private CantMissEventTagListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventTag, @NonNull ImageView ivEventTagIcon,
      @NonNull TextView tvEventTagTitle) {
    this.rootView = rootView;
    this.clEventTag = clEventTag;
    this.ivEventTagIcon = ivEventTagIcon;
    this.tvEventTagTitle = tvEventTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CantMissEventTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CantMissEventTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.cant_miss_event_tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CantMissEventTagListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root serves as clEventTag, so only the icon and the title can be missing.
      ConstraintLayout clEventTag = (ConstraintLayout) rootView;

      // The icon is checked before the title; the first absent view decides the reported ID.
      ImageView ivEventTagIcon = rootView.findViewById(R.id.iv_event_tag_icon);
      if (ivEventTagIcon == null) {
        id = R.id.iv_event_tag_icon;
        break missingId;
      }
      TextView tvEventTagTitle = rootView.findViewById(R.id.tv_event_tag_title);
      if (tvEventTagTitle == null) {
        id = R.id.tv_event_tag_title;
        break missingId;
      }
      return new CantMissEventTagListItemBinding((ConstraintLayout) rootView, clEventTag,
          ivEventTagIcon, tvEventTagTitle);
    }
    // Reached only after a break, with id holding the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
