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
import com.belmenia.android.views.CarnivalAvatar;

/**
 * All seven views are required; bind fails on the first one missing rather than returning a
 * partial binding.
 */
public final class ListItemChatMessageFailedToSendBinding implements ViewBinding {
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
  public final RelativeLayout chatMessageFailed;

  @NonNull
  public final TextView chatMessageText;

  @NonNull
  public final ImageView failedMessageIcon;

  private ListItemChatMessageFailedToSendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatAvatar, @NonNull TextView chatBubbleSubtext,
      @NonNull CarnivalAvatar chatFacemash, @NonNull RelativeLayout chatFacemashRl,
      @NonNull RelativeLayout chatMessageFailed, @NonNull TextView chatMessageText,
      @NonNull ImageView failedMessageIcon) {
    this.rootView = rootView;
    this.chatAvatar = chatAvatar;
    this.chatBubbleSubtext = chatBubbleSubtext;
    this.chatFacemash = chatFacemash;
    this.chatFacemashRl = chatFacemashRl;
    this.chatMessageFailed = chatMessageFailed;
    this.chatMessageText = chatMessageText;
    this.failedMessageIcon = failedMessageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatMessageFailedToSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessageFailedToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the view is added below when asked.
    View root = inflater.inflate(R.layout.list_item_chat_message_failed_to_send, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatMessageFailedToSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Every missing view breaks to the throw below with id still naming that view, so the error
    // reports the first absent id.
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

      // The root itself is this view, so no lookup or null check is needed; the cast fails if the
      // root is not a RelativeLayout.
      RelativeLayout chatMessageFailed = (RelativeLayout) rootView;

      id = R.id.chat_message_text;
      TextView chatMessageText = rootView.findViewById(id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = R.id.failed_message_icon;
      ImageView failedMessageIcon = rootView.findViewById(id);
      if (failedMessageIcon == null) {
        break missingId;
      }

      return new ListItemChatMessageFailedToSendBinding((RelativeLayout) rootView, chatAvatar,
          chatBubbleSubtext, chatFacemash, chatFacemashRl, chatMessageFailed, chatMessageText,
          failedMessageIcon);
    }
    // getResourceName throws if id has no resource entry, replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
