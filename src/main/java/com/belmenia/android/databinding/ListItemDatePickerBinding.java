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
 * Shares view ids with the drop-down binding but inflates list_item_date_picker; both TextViews
 * are required.
 */
public final class ListItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemDatePickerDay;

  @NonNull
  public final TextView listItemDatePickerPlace;

  private ListItemDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemDatePickerDay, @NonNull TextView listItemDatePickerPlace) {
    this.rootView = rootView;
    this.listItemDatePickerDay = listItemDatePickerDay;
    this.listItemDatePickerPlace = listItemDatePickerPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the view is added below when asked.
    View root = inflater.inflate(R.layout.list_item_date_picker, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The day view is checked first, so when both are missing only its id is reported.
    missingId: {
      id = R.id.list_item_date_picker_day;
      TextView listItemDatePickerDay = rootView.findViewById(id);
      if (listItemDatePickerDay == null) {
        break missingId;
      }

      id = R.id.list_item_date_picker_place;
      TextView listItemDatePickerPlace = rootView.findViewById(id);
      if (listItemDatePickerPlace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemDatePickerBinding((LinearLayout) rootView, listItemDatePickerDay,
          listItemDatePickerPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
