package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_friend_header, whose root is itself the header TextView, so there are no
 * child views to look up.
 */
public final class ListItemFriendHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contactGroupHeader;

  private ListItemFriendHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView contactGroupHeader) {
    this.rootView = rootView;
    this.contactGroupHeader = contactGroupHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.list_item_friend_header, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFriendHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header field and the root are the same view object; a root that is not a TextView fails
    // with ClassCastException.
    TextView contactGroupHeader = (TextView) rootView;

    return new ListItemFriendHeaderBinding((TextView) rootView, contactGroupHeader);
  }
}
