package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the horizontal event card; the root must be a FrameLayout, and all ten child views are
 * required.
 */
public final class ListItemEventHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final ImageView ivHoursIcon;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ConstraintLayout llEvent;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView rvEventTags;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLocation;

  private ListItemEventHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEventImage, @NonNull ImageView ivHoursIcon,
      @NonNull ImageView ivLocationIcon, @NonNull ConstraintLayout llEvent,
      @NonNull LinearLayout llHours, @NonNull LinearLayout llLocation,
      @NonNull RecyclerView rvEventTags, @NonNull TextView tvEventTitle, @NonNull TextView tvHours,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivEventImage = ivEventImage;
    this.ivHoursIcon = ivHoursIcon;
    this.ivLocationIcon = ivLocationIcon;
    this.llEvent = llEvent;
    this.llHours = llHours;
    this.llLocation = llLocation;
    this.rvEventTags = rvEventTags;
    this.tvEventTitle = tvEventTitle;
    this.tvHours = tvHours;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card root is returned, while the parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.list_item_event_horizontal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first null, so a layout missing several IDs
    // reports only the earliest.
    missingId: {
      id = R.id.iv_event_image;
      ImageView ivEventImage = rootView.findViewById(id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.iv_hours_icon;
      ImageView ivHoursIcon = rootView.findViewById(id);
      if (ivHoursIcon == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = rootView.findViewById(id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ll_event;
      // The declared type must match the layout's view class, or the assignment throws
      // ClassCastException rather than reporting a missing ID.
      ConstraintLayout llEvent = rootView.findViewById(id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_hours;
      LinearLayout llHours = rootView.findViewById(id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rv_event_tags;
      // The tags list is bound as a RecyclerView, so the layout needs that exact class or a
      // subclass under this ID.
      RecyclerView rvEventTags = rootView.findViewById(id);
      if (rvEventTags == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ListItemEventHorizontalBinding((FrameLayout) rootView, ivEventImage, ivHoursIcon,
          ivLocationIcon, llEvent, llHours, llLocation, rvEventTags, tvEventTitle, tvHours,
          tvLocation);
    }
    // The missing view's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
