package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_app_settings_notification: divider, switch and label, all required.
 */
public final class ListItemAppSettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TextView itemLabel;

  private ListItemAppSettingsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull Switch enableSwitch, @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.enableSwitch = enableSwitch;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is this row, which bind() casts.
    View root = inflater.inflate(R.layout.list_item_app_settings_notification, parent, false);
    // A null parent with true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppSettingsNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view stops the lookups; id then names it in the error.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enable_switch;
      // Must be a Switch; another widget with this id throws ClassCastException.
      Switch enableSwitch = rootView.findViewById(id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      return new ListItemAppSettingsNotificationBinding((LinearLayout) rootView, divider,
          enableSwitch, itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
