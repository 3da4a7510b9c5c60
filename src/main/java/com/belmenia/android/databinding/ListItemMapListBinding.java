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

/**
 * Binding for R.layout.list_item_map_list, whose root must be a LinearLayout. Its three children
 * are looked up by id, and each one must be present.
 */
public final class ListItemMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View listItemBottomDivider;

  @NonNull
  public final TextView mapItemLocation;

  @NonNull
  public final TextView name;

  private ListItemMapListBinding(@NonNull LinearLayout rootView, @NonNull View listItemBottomDivider,
      @NonNull TextView mapItemLocation, @NonNull TextView name) {
    this.rootView = rootView;
    this.listItemBottomDivider = listItemBottomDivider;
    this.mapItemLocation = mapItemLocation;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params still apply. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMapListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_item_bottom_divider;
      View listItemBottomDivider = rootView.findViewById(R.id.list_item_bottom_divider);
      if (listItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.map_item_location;
      TextView mapItemLocation = rootView.findViewById(R.id.map_item_location);
      if (mapItemLocation == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of the inflated or supplied view is not a
      // LinearLayout.
      return new ListItemMapListBinding((LinearLayout) rootView, listItemBottomDivider,
          mapItemLocation, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
