package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Binding for list_item_friend_with_checkbox, requiring the checkbox, name and avatar views under
 * a RelativeLayout root.
 */
public final class ListItemFriendWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox contactCheckbox;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final CarnivalAvatar threadFacemash;

  private ListItemFriendWithCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox contactCheckbox, @NonNull TextView contactName,
      @NonNull CarnivalAvatar threadFacemash) {
    this.rootView = rootView;
    this.contactCheckbox = contactCheckbox;
    this.contactName = contactName;
    this.threadFacemash = threadFacemash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent give layout params without adding the view twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_friend_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendWithCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The id is set before each lookup so that, on a break, it still holds the view that was not
      // found.
      id = R.id.contact_checkbox;
      CheckBox contactCheckbox = rootView.findViewById(id);
      if (contactCheckbox == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.thread_facemash;
      CarnivalAvatar threadFacemash = rootView.findViewById(id);
      if (threadFacemash == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout, otherwise
      // ClassCastException.
      return new ListItemFriendWithCheckboxBinding((RelativeLayout) rootView, contactCheckbox,
          contactName, threadFacemash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
