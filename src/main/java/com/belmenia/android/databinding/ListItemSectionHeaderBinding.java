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
 * Binding for list_item_section_header, exposing only the header title view under a LinearLayout
 * root.
 */
public final class ListItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listGroupHeaderTitle;

  private ListItemSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listGroupHeaderTitle) {
    this.rootView = rootView;
    this.listGroupHeaderTitle = listGroupHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding it happens afterwards and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is the single required view; if it is absent the id reported is
      // list_group_header_title.
      id = R.id.list_group_header_title;
      TextView listGroupHeaderTitle = (TextView) rootView.findViewById(id);
      if (listGroupHeaderTitle == null) {
        break missingId;
      }

      return new ListItemSectionHeaderBinding((LinearLayout) rootView, listGroupHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
