package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Typed references to the feed, send button and input of activity_chat; all are required.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView chatMessageFeed;

  /**
   * The send button is a TextView in the layout, not a Button.
   */
  @NonNull
  public final TextView chatSendButton;

  @NonNull
  public final EditText messageInput;

  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull ListView chatMessageFeed,
      @NonNull TextView chatSendButton, @NonNull EditText messageInput) {
    this.rootView = rootView;
    this.chatMessageFeed = chatMessageFeed;
    this.chatSendButton = chatSendButton;
    this.messageInput = messageInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the first one missing ends the block with its id kept for the
   * error.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chat_message_feed;
      ListView chatMessageFeed = rootView.findViewById(id);
      if (chatMessageFeed == null) {
        break missingId;
      }

      id = R.id.chat_send_button;
      TextView chatSendButton = rootView.findViewById(id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      return new ActivityChatBinding((FrameLayout) rootView, chatMessageFeed, chatSendButton,
          messageInput);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
