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
 * Binding for list_item_app_settings_regular: a divider and a label.
 */
public final class ListItemAppSettingsRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemLabel;

  private ListItemAppSettingsRegularBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppSettingsRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppSettingsRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so bind() sees this row's root, not the parent.
    View root = inflater.inflate(R.layout.list_item_app_settings_regular, parent, false);
    // True with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppSettingsRegularBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing divider or label exits with id set to it for the error message.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ListItemAppSettingsRegularBinding((LinearLayout) rootView, divider, itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
