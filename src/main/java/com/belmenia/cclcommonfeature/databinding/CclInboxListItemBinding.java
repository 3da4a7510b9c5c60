/*
 * Binds the inbox row layout to fields. inflate builds the view tree and passes its root to bind,
 * which finds the inbox card by id and keeps it with the root. Callers reach the card through
 * inboxData and the row through getRoot.
 */
package com.belmenia.cclcommonfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclcommonfeature.R;
import com.belmenia.cclstyle.component.inbox.view.CclInboxView;

/**
 * The inbox list row: one inbox card. Its layout is ccl_inbox_notification_list_item, because the
 * cclstyle card's own layout already has the name ccl_inbox_list_item in the app's one resource
 * table.
 */
public final class CclInboxListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CclInboxView inboxData;

  private CclInboxListItemBinding(@NonNull FrameLayout rootView, @NonNull CclInboxView inboxData) {
    this.rootView = rootView;
    this.inboxData = inboxData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclInboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclInboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand. When attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.ccl_inbox_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclInboxListItemBinding bind(@NonNull View rootView) {
    int id = R.id.inbox_data;
    CclInboxView inboxData = ViewBindings.findChildViewById(rootView, id);
    // A layout without the inbox_data child fails here, with the resource name in the message,
    // instead of failing later on a plain null.
    if (inboxData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root of the layout to be a FrameLayout.
    return new CclInboxListItemBinding((FrameLayout) rootView, inboxData);
  }
}
