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
 * Binding for new_chat_notification; newMessageCrouton is the LinearLayout root itself.
 */
public final class NewChatNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatNotificationTextview;

  @NonNull
  public final LinearLayout newMessageCrouton;

  private NewChatNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatNotificationTextview, @NonNull LinearLayout newMessageCrouton) {
    this.rootView = rootView;
    this.chatNotificationTextview = chatNotificationTextview;
    this.newMessageCrouton = newMessageCrouton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added only when requested.
    View root = inflater.inflate(R.layout.new_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is the only lookup that can fail; the crouton cannot be missing because it
      // is the root.
      id = R.id.chat_notification_textview;
      TextView chatNotificationTextview = (TextView) rootView.findViewById(id);
      if (chatNotificationTextview == null) {
        break missingId;
      }

      // Same object as getRoot, so changes through either reference affect one view.
      LinearLayout newMessageCrouton = (LinearLayout) rootView;

      return new NewChatNotificationBinding((LinearLayout) rootView, chatNotificationTextview,
          newMessageCrouton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
