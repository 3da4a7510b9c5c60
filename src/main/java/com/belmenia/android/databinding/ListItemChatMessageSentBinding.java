package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Unlike the other chat rows, chatBubbleSubtext here is a LinearLayout, and timeStamp is also
 * required.
 */
public final class ListItemChatMessageSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatAvatar;

  @NonNull
  public final LinearLayout chatBubbleSubtext;

  @NonNull
  public final CarnivalAvatar chatFacemash;

  @NonNull
  public final RelativeLayout chatFacemashRl;

  @NonNull
  public final RelativeLayout chatMessageSent;

  @NonNull
  public final TextView chatMessageText;

  @NonNull
  public final TextView timeStamp;

  private ListItemChatMessageSentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatAvatar, @NonNull LinearLayout chatBubbleSubtext,
      @NonNull CarnivalAvatar chatFacemash, @NonNull RelativeLayout chatFacemashRl,
      @NonNull RelativeLayout chatMessageSent, @NonNull TextView chatMessageText,
      @NonNull TextView timeStamp) {
    this.rootView = rootView;
    this.chatAvatar = chatAvatar;
    this.chatBubbleSubtext = chatBubbleSubtext;
    this.chatFacemash = chatFacemash;
    this.chatFacemashRl = chatFacemashRl;
    this.chatMessageSent = chatMessageSent;
    this.chatMessageText = chatMessageText;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the view is added below when asked.
    View root = inflater.inflate(R.layout.list_item_chat_message_sent, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatMessageSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.chat_avatar;
      TextView chatAvatar = rootView.findViewById(id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_bubble_subtext;
      // The inferred type must match the layout; a different widget with this id throws
      // ClassCastException, not the missing-view error.
      LinearLayout chatBubbleSubtext = rootView.findViewById(id);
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

      // The root itself is this view; the cast fails if the root is not a RelativeLayout.
      RelativeLayout chatMessageSent = (RelativeLayout) rootView;

      id = R.id.chat_message_text;
      TextView chatMessageText = rootView.findViewById(id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = rootView.findViewById(id);
      if (timeStamp == null) {
        break missingId;
      }

      return new ListItemChatMessageSentBinding((RelativeLayout) rootView, chatAvatar,
          chatBubbleSubtext, chatFacemash, chatFacemashRl, chatMessageSent, chatMessageText,
          timeStamp);
    }
    // The error names the resource of the first missing view found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
