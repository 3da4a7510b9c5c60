package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the activate-chat tile container; the root FrameLayout is exposed again as
 * fragmentTileContainerActivateChat.
 */
public final class FragmentTileContainerActivateChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTileContainerActivateChat;

  @NonNull
  public final LinearLayout llTileRow;

  private FragmentTileContainerActivateChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTileContainerActivateChat, @NonNull LinearLayout llTileRow) {
    this.rootView = rootView;
    this.fragmentTileContainerActivateChat = fragmentTileContainerActivateChat;
    this.llTileRow = llTileRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileContainerActivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileContainerActivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tile_container_activate_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileContainerActivateChatBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the resource name of the missing view.
    String missingId;
    // With a single lookup the resource name is resolved inside the block, so the throw below
    // needs no id variable.
    missingId: {
      // The root serves as this field without lookup; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout fragmentTileContainerActivateChat = (FrameLayout) rootView;

      LinearLayout llTileRow = rootView.findViewById(R.id.ll_tile_row);
      if (llTileRow == null) {
        missingId = rootView.getResources().getResourceName(R.id.ll_tile_row);
        break missingId;
      }

      return new FragmentTileContainerActivateChatBinding((FrameLayout) rootView,
          fragmentTileContainerActivateChat, llTileRow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
