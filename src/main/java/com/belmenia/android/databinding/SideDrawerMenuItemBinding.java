package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds side_drawer_menu_item; all four child views are required and are looked up in field order.
 */
public final class SideDrawerMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backgroundButton;

  @NonNull
  public final TextView sideDrawerBadge;

  @NonNull
  public final ImageView sideDrawerMenuItemImage;

  @NonNull
  public final TextView sideDrawerMenuItemTitle;

  private SideDrawerMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backgroundButton, @NonNull TextView sideDrawerBadge,
      @NonNull ImageView sideDrawerMenuItemImage, @NonNull TextView sideDrawerMenuItemTitle) {
    this.rootView = rootView;
    this.backgroundButton = backgroundButton;
    this.sideDrawerBadge = sideDrawerBadge;
    this.sideDrawerMenuItemImage = sideDrawerMenuItemImage;
    this.sideDrawerMenuItemTitle = sideDrawerMenuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives this layout's root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.side_drawer_menu_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideDrawerMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so the message names only that one even if later
      // views are also absent.
      id = R.id.background_button;
      Button backgroundButton = rootView.findViewById(id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.side_drawer_badge;
      TextView sideDrawerBadge = rootView.findViewById(id);
      if (sideDrawerBadge == null) {
        break missingId;
      }

      id = R.id.side_drawer_menu_item_image;
      ImageView sideDrawerMenuItemImage = rootView.findViewById(id);
      if (sideDrawerMenuItemImage == null) {
        break missingId;
      }

      id = R.id.side_drawer_menu_item_title;
      TextView sideDrawerMenuItemTitle = rootView.findViewById(id);
      if (sideDrawerMenuItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups succeed.
      return new SideDrawerMenuItemBinding((ConstraintLayout) rootView, backgroundButton,
          sideDrawerBadge, sideDrawerMenuItemImage, sideDrawerMenuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
