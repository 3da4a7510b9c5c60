package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the carnival_drop_down_item layout; the root doubles as
 * carnivalDropDownItemContainer.
 */
public final class CarnivalDropDownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carnivalDropDownItemContainer;

  @NonNull
  public final FrameLayout flCarnivalDropDownItemIconContainer;

  @NonNull
  public final AppCompatImageView imgCarnivalDropDownItemIcon;

  @NonNull
  public final TextView tvCarnivalDropDownItemDetails;

  @NonNull
  public final TextView tvCarnivalDropDownItemTitle;

  private CarnivalDropDownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carnivalDropDownItemContainer,
      @NonNull FrameLayout flCarnivalDropDownItemIconContainer,
      @NonNull AppCompatImageView imgCarnivalDropDownItemIcon,
      @NonNull TextView tvCarnivalDropDownItemDetails,
      @NonNull TextView tvCarnivalDropDownItemTitle) {
    this.rootView = rootView;
    this.carnivalDropDownItemContainer = carnivalDropDownItemContainer;
    this.flCarnivalDropDownItemIconContainer = flCarnivalDropDownItemIconContainer;
    this.imgCarnivalDropDownItemIcon = imgCarnivalDropDownItemIcon;
    this.tvCarnivalDropDownItemDetails = tvCarnivalDropDownItemDetails;
    this.tvCarnivalDropDownItemTitle = tvCarnivalDropDownItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarnivalDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarnivalDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards makes bind receive the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.carnival_drop_down_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarnivalDropDownItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Four children are required, checked in a fixed order; the first one absent is named in the
    // thrown message.
    missingId: {
      // The container is the root itself, so it has no ID check.
      ConstraintLayout carnivalDropDownItemContainer = (ConstraintLayout) rootView;

      FrameLayout flCarnivalDropDownItemIconContainer = rootView.findViewById(R.id.fl_carnival_drop_down_item_icon_container);
      if (flCarnivalDropDownItemIconContainer == null) {
        id = R.id.fl_carnival_drop_down_item_icon_container;
        break missingId;
      }
      // The icon is found from the root, so it need not sit directly under the icon container.
      AppCompatImageView imgCarnivalDropDownItemIcon = rootView.findViewById(R.id.img_carnival_drop_down_item_icon);
      if (imgCarnivalDropDownItemIcon == null) {
        id = R.id.img_carnival_drop_down_item_icon;
        break missingId;
      }
      TextView tvCarnivalDropDownItemDetails = rootView.findViewById(R.id.tv_carnival_drop_down_item_details);
      if (tvCarnivalDropDownItemDetails == null) {
        id = R.id.tv_carnival_drop_down_item_details;
        break missingId;
      }
      TextView tvCarnivalDropDownItemTitle = rootView.findViewById(R.id.tv_carnival_drop_down_item_title);
      if (tvCarnivalDropDownItemTitle == null) {
        id = R.id.tv_carnival_drop_down_item_title;
        break missingId;
      }
      // The ConstraintLayout cast throws ClassCastException if the layout root type changes.
      return new CarnivalDropDownItemBinding((ConstraintLayout) rootView,
          carnivalDropDownItemContainer, flCarnivalDropDownItemIconContainer,
          imgCarnivalDropDownItemIcon, tvCarnivalDropDownItemDetails, tvCarnivalDropDownItemTitle);
    }
    // This is reached only through a break, which sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
