package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the banner text view of list_item_home_thread_first.
 */
public final class ListItemHomeThreadFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeChatItemBanner;

  private ListItemHomeThreadFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeChatItemBanner) {
    this.rootView = rootView;
    this.homeChatItemBanner = homeChatItemBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeThreadFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeThreadFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.list_item_home_thread_first, parent, false);
    if (attachToParent) {
      // A null parent makes this call throw when attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeThreadFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_chat_item_banner;
      TextView homeChatItemBanner = rootView.findViewById(id);
      if (homeChatItemBanner == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; other types fail the cast.
      return new ListItemHomeThreadFirstBinding((RelativeLayout) rootView, homeChatItemBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised when home_chat_item_banner is absent, naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
