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
 * Binding for R.layout.list_item_nav_drawer_header, which has a single required TextView under a
 * LinearLayout root.
 */
public final class ListItemNavDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navDrawerGroupHeader;

  private ListItemNavDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navDrawerGroupHeader) {
    this.rootView = rootView;
    this.navDrawerGroupHeader = navDrawerGroupHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. It is added explicitly
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_nav_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavDrawerHeaderBinding bind(@NonNull View rootView) {
    // Holds the id reported if the lookup fails. There is only one lookup here, so a failure can
    // only name nav_drawer_group_header.
    int id;
    missingId: {
      id = R.id.nav_drawer_group_header;
      TextView navDrawerGroupHeader = rootView.findViewById(R.id.nav_drawer_group_header);
      if (navDrawerGroupHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws a ClassCastException.
      return new ListItemNavDrawerHeaderBinding((LinearLayout) rootView, navDrawerGroupHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
