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
 * All six views are required; chatMessageReceived is the root itself, not a child.
 */
public final class ListItemChatMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatAvatar;

  @NonNull
  public final TextView chatBubbleSubtext;

  @NonNull
  public final CarnivalAvatar chatFacemash;

  @NonNull
  public final RelativeLayout chatFacemashRl;

  @NonNull
  public final RelativeLayout chatMessageReceived;

  @NonNull
  public final TextView chatMessageText;

  private ListItemChatMessageReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatAvatar, @NonNull TextView chatBubbleSubtext,
      @NonNull CarnivalAvatar chatFacemash, @NonNull RelativeLayout chatFacemashRl,
      @NonNull RelativeLayout chatMessageReceived, @NonNull TextView chatMessageText) {
    this.rootView = rootView;
    this.chatAvatar = chatAvatar;
    this.chatBubbleSubtext = chatBubbleSubtext;
    this.chatFacemash = chatFacemash;
    this.chatFacemashRl = chatFacemashRl;
    this.chatMessageReceived = chatMessageReceived;
    this.chatMessageText = chatMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the view is added below when asked.
    View root = inflater.inflate(R.layout.list_item_chat_message_received, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatMessageReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Each missing view breaks out with id naming it, so the error reports which one.
    missingId: {
      id = R.id.chat_avatar;
      TextView chatAvatar = rootView.findViewById(id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_bubble_subtext;
      TextView chatBubbleSubtext = rootView.findViewById(id);
      if (chatBubbleSubtext == null) {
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

      // The root itself is this view, so no lookup is needed; the cast fails if the root is not a
      // RelativeLayout.
      RelativeLayout chatMessageReceived = (RelativeLayout) rootView;

      id = R.id.chat_message_text;
      TextView chatMessageText = rootView.findViewById(id);
      if (chatMessageText == null) {
        break missingId;
      }

      return new ListItemChatMessageReceivedBinding((RelativeLayout) rootView, chatAvatar,
          chatBubbleSubtext, chatFacemash, chatFacemashRl, chatMessageReceived, chatMessageText);
    }
    // The error names the resource of the first missing view found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
