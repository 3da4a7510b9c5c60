package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Binding for list_item_search; every field is required, so bind fails rather than returning a
 * partial binding.
 */
public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactContainer;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton inviteButton;

  @NonNull
  public final View redOverlay;

  @NonNull
  public final CarnivalAvatar threadFacemash;

  private ListItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactContainer, @NonNull TextView contactName,
      @NonNull View divider, @NonNull ImageButton inviteButton, @NonNull View redOverlay,
      @NonNull CarnivalAvatar threadFacemash) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactName = contactName;
    this.divider = divider;
    this.inviteButton = inviteButton;
    this.redOverlay = redOverlay;
    this.threadFacemash = threadFacemash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached first lets parent supply layout params while the caller decides whether
    // it is added.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing id, so only one absent view is
    // reported per failure even if several are gone.
    missingId: {
      id = R.id.contact_container;
      RelativeLayout contactContainer = (RelativeLayout) rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = (TextView) rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and redOverlay are plain View lookups, so any view type with that id is accepted
      // without a cast.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invite_button;
      ImageButton inviteButton = (ImageButton) rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.red_overlay;
      View redOverlay = rootView.findViewById(id);
      if (redOverlay == null) {
        break missingId;
      }

      id = R.id.thread_facemash;
      // threadFacemash must be a CarnivalAvatar; another view type with this id throws
      // ClassCastException.
      CarnivalAvatar threadFacemash = (CarnivalAvatar) rootView.findViewById(id);
      if (threadFacemash == null) {
        break missingId;
      }

      return new ListItemSearchBinding((RelativeLayout) rootView, contactContainer, contactName,
          divider, inviteButton, redOverlay, threadFacemash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
