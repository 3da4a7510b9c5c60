package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Binding for list_item_friend_no_line; every listed child is required, and bind fails if any is
 * absent.
 */
public final class ListItemFriendNoLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final View redOverlay;

  @NonNull
  public final CarnivalAvatar threadFacemash;

  private ListItemFriendNoLineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contactContainer, @NonNull TextView contactName,
      @NonNull View redOverlay, @NonNull CarnivalAvatar threadFacemash) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactName = contactName;
    this.redOverlay = redOverlay;
    this.threadFacemash = threadFacemash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendNoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendNoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below so bind always sees the
    // detached root.
    View root = inflater.inflate(R.layout.list_item_friend_no_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendNoLineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Lookups run in field order, so the error always names the first missing id, even if later
      // ones are missing too.
      id = R.id.contact_container;
      LinearLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.red_overlay;
      View redOverlay = rootView.findViewById(id);
      if (redOverlay == null) {
        break missingId;
      }

      id = R.id.thread_facemash;
      CarnivalAvatar threadFacemash = rootView.findViewById(id);
      if (threadFacemash == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ListItemFriendNoLineBinding((RelativeLayout) rootView, contactContainer,
          contactName, redOverlay, threadFacemash);
    }
    // getResourceName turns the numeric id into a readable name for the message; it throws if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
