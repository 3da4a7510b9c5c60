package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_thread, which nests a ViewBaseThreadBinding for the included thread
 * layout.
 */
public final class ListItemThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View redOverlay;

  @NonNull
  public final ViewBaseThreadBinding thread;

  @NonNull
  public final RelativeLayout threadItem;

  @NonNull
  public final View threadItemDivider;

  private ListItemThreadBinding(@NonNull RelativeLayout rootView, @NonNull View redOverlay,
      @NonNull ViewBaseThreadBinding thread, @NonNull RelativeLayout threadItem,
      @NonNull View threadItemDivider) {
    this.rootView = rootView;
    this.redOverlay = redOverlay;
    this.thread = thread;
    this.threadItem = threadItem;
    this.threadItemDivider = threadItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemThreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.red_overlay;
      View redOverlay = rootView.findViewById(id);
      if (redOverlay == null) {
        break missingId;
      }

      id = R.id.thread;
      // The included layout is found by its id first, then bound separately, so a missing include
      // reports R.id.thread.
      View thread = rootView.findViewById(id);
      if (thread == null) {
        break missingId;
      }
      // Views missing inside the included layout are reported by ViewBaseThreadBinding.bind, not
      // by this method.
      ViewBaseThreadBinding threadBinding = ViewBaseThreadBinding.bind(thread);

      // threadItem is the root itself, so threadItem and getRoot return the same view.
      RelativeLayout threadItem = (RelativeLayout) rootView;

      id = R.id.thread_item_divider;
      View threadItemDivider = rootView.findViewById(id);
      if (threadItemDivider == null) {
        break missingId;
      }

      return new ListItemThreadBinding((RelativeLayout) rootView, redOverlay, threadBinding,
          threadItem, threadItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
