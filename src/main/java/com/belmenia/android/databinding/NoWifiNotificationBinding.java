package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.ConnectionNotificationView;

/**
 * Holds the views of the no-wifi notification layout, whose root is a ConnectionNotificationView.
 */
public final class NoWifiNotificationBinding implements ViewBinding {
  @NonNull
  private final ConnectionNotificationView rootView;

  @NonNull
  public final TextView noWifiDropdownText;

  @NonNull
  public final ConnectionNotificationView notificationBar;

  private NoWifiNotificationBinding(@NonNull ConnectionNotificationView rootView,
      @NonNull TextView noWifiDropdownText, @NonNull ConnectionNotificationView notificationBar) {
    this.rootView = rootView;
    this.noWifiDropdownText = noWifiDropdownText;
    this.notificationBar = notificationBar;
  }

  @Override
  @NonNull
  public ConnectionNotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWifiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWifiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.no_wifi_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWifiNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks here and leaves id naming the missing view for the error message.
    missingId: {
      id = R.id.no_wifi_dropdown_text;
      TextView noWifiDropdownText = rootView.findViewById(id);
      if (noWifiDropdownText == null) {
        break missingId;
      }

      // notificationBar is the same object as the root, so the root must be a
      // ConnectionNotificationView or the cast throws.
      ConnectionNotificationView notificationBar = (ConnectionNotificationView) rootView;

      return new NoWifiNotificationBinding((ConnectionNotificationView) rootView,
          noWifiDropdownText, notificationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
