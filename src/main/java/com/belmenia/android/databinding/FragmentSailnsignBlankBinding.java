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
import com.belmenia.android.views.ConnectionNotificationView;

/**
 * Binds the placeholder screen that shows an error message and a connection notification bar.
 */
public final class FragmentSailnsignBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConnectionNotificationView notificationBar;

  private FragmentSailnsignBlankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull ConnectionNotificationView notificationBar) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.notificationBar = notificationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailnsignBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailnsignBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation so the returned binding always wraps the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_sailnsign_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailnsignBlankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first one that fails leaves its id in place for the error
    // message.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.notification_bar;
      // The found view must really be a ConnectionNotificationView, or the assignment throws
      // ClassCastException.
      ConnectionNotificationView notificationBar = rootView.findViewById(id);
      if (notificationBar == null) {
        break missingId;
      }

      return new FragmentSailnsignBlankBinding((LinearLayout) rootView, errorMessage,
          notificationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
