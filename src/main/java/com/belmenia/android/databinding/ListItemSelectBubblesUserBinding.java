package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.ChatFacemash;

/**
 * Binding for list_item_select_bubbles_user: checkbox image, facemash and user name under a
 * LinearLayout root.
 */
public final class ListItemSelectBubblesUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectBubblesCheckbox;

  @NonNull
  public final ChatFacemash selectBubblesUserFacemash;

  @NonNull
  public final TextView selectBubblesUserName;

  private ListItemSelectBubblesUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectBubblesCheckbox,
      @NonNull ChatFacemash selectBubblesUserFacemash,
      @NonNull TextView selectBubblesUserName) {
    this.rootView = rootView;
    this.selectBubblesCheckbox = selectBubblesCheckbox;
    this.selectBubblesUserFacemash = selectBubblesUserFacemash;
    this.selectBubblesUserName = selectBubblesUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectBubblesUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectBubblesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can be null when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_select_bubbles_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectBubblesUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for which id is reported; the first view not found ends the search and
      // is named in the exception.
      id = R.id.select_bubbles_checkbox;
      ImageView selectBubblesCheckbox = (ImageView) rootView.findViewById(id);
      if (selectBubblesCheckbox == null) {
        break missingId;
      }

      id = R.id.select_bubbles_user_facemash;
      // The view with this id must be a ChatFacemash, otherwise the cast throws before the null
      // check.
      ChatFacemash selectBubblesUserFacemash = (ChatFacemash) rootView.findViewById(id);
      if (selectBubblesUserFacemash == null) {
        break missingId;
      }

      id = R.id.select_bubbles_user_name;
      TextView selectBubblesUserName = (TextView) rootView.findViewById(id);
      if (selectBubblesUserName == null) {
        break missingId;
      }

      return new ListItemSelectBubblesUserBinding((LinearLayout) rootView, selectBubblesCheckbox,
          selectBubblesUserFacemash, selectBubblesUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
