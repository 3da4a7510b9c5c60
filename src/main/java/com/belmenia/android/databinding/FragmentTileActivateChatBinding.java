package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the activate-chat tile; the root itself doubles as rlTileActivateChat, so both
 * fields hold the same view.
 */
public final class FragmentTileActivateChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTileActivateChat;

  @NonNull
  public final RelativeLayout rlTileActivateChat;

  @NonNull
  public final TextView tvTileActivateChatTitle;

  private FragmentTileActivateChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTileActivateChat, @NonNull RelativeLayout rlTileActivateChat,
      @NonNull TextView tvTileActivateChatTitle) {
    this.rootView = rootView;
    this.ivTileActivateChat = ivTileActivateChat;
    this.rlTileActivateChat = rlTileActivateChat;
    this.tvTileActivateChatTitle = tvTileActivateChatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileActivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileActivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so attach and bind stay separate; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_tile_activate_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileActivateChatBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    // The id is recorded before each lookup so the error names the first view that was not found.
    missingId: {
      id = R.id.iv_tile_activate_chat;
      ImageView ivTileActivateChat = rootView.findViewById(R.id.iv_tile_activate_chat);
      if (ivTileActivateChat == null) {
        break missingId;
      }

      // The root is reused as this field with no lookup, so it can never be missing; a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlTileActivateChat = (RelativeLayout) rootView;

      id = R.id.tv_tile_activate_chat_title;
      TextView tvTileActivateChatTitle = rootView.findViewById(R.id.tv_tile_activate_chat_title);
      if (tvTileActivateChatTitle == null) {
        break missingId;
      }

      return new FragmentTileActivateChatBinding((RelativeLayout) rootView, ivTileActivateChat,
          rlTileActivateChat, tvTileActivateChatTitle);
    }
    // Only reached after a break; the resource name makes the thrown message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
