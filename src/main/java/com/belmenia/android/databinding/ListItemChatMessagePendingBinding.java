package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Same shape as the received row without chatBubbleSubtext; all five views are required.
 */
public final class ListItemChatMessagePendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatAvatar;

  @NonNull
  public final CarnivalAvatar chatFacemash;

  @NonNull
  public final RelativeLayout chatFacemashRl;

  @NonNull
  public final RelativeLayout chatMessagePending;

  @NonNull
  public final TextView chatMessageText;

  private ListItemChatMessagePendingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatAvatar, @NonNull CarnivalAvatar chatFacemash,
      @NonNull RelativeLayout chatFacemashRl, @NonNull RelativeLayout chatMessagePending,
      @NonNull TextView chatMessageText) {
    this.rootView = rootView;
    this.chatAvatar = chatAvatar;
    this.chatFacemash = chatFacemash;
    this.chatFacemashRl = chatFacemashRl;
    this.chatMessagePending = chatMessagePending;
    this.chatMessageText = chatMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatMessagePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessagePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the view is added below when asked.
    View root = inflater.inflate(R.layout.list_item_chat_message_pending, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatMessagePendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in field order; the first missing view ends the block with id naming it.
    missingId: {
      id = R.id.chat_avatar;
      TextView chatAvatar = rootView.findViewById(id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_facemash;
      CarnivalAvatar chatFacemash = rootView.findViewById(id);
      if (chatFacemash == null) {
        break missingId;
      }

      id = R.id.chat_facemash_rl;
      RelativeLayout chatFacemashRl = rootView.findViewById(id);
      if (chatFacemashRl == null) {
        break missingId;
      }

      // The root itself is this view, so it is never looked up; the cast fails if the root is not
      // a RelativeLayout.
      RelativeLayout chatMessagePending = (RelativeLayout) rootView;

      id = R.id.chat_message_text;
      TextView chatMessageText = rootView.findViewById(id);
      if (chatMessageText == null) {
        break missingId;
      }

      return new ListItemChatMessagePendingBinding((RelativeLayout) rootView, chatAvatar,
          chatFacemash, chatFacemashRl, chatMessagePending, chatMessageText);
    }
    // The error names the resource of the first missing view found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
