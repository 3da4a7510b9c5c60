/*
 * Binds the inbox section header layout. inflate builds it and passes the root to bind, which
 * looks up the title text view by id and keeps it with the root.
 */
package com.belmenia.cclcommonfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclcommonfeature.R;

/**
 * The section header of the inbox list (layout ccl_inbox_list_item_header).
 */
public final class CclInboxListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtInboxHeaderTitle;

  private CclInboxListItemHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtInboxHeaderTitle) {
    this.rootView = rootView;
    this.txtInboxHeaderTitle = txtInboxHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclInboxListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclInboxListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent,
    // while the binding still decides when to add the view.
    View root = inflater.inflate(R.layout.ccl_inbox_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclInboxListItemHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.txt_inbox_header_title;
    // The title view must exist under the root; otherwise bind throws a NullPointerException that
    // names the missing id.
    TextView txtInboxHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtInboxHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CclInboxListItemHeaderBinding((FrameLayout) rootView, txtInboxHeaderTitle);
  }
}
