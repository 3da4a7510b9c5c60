package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Holds the views of the view_base_thread layout; all six child views must exist or bind throws,
 * so every field is non-null.
 */
public final class ViewBaseThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarnivalAvatar chatFacemash;

  @NonNull
  public final ImageView newMessage;

  @NonNull
  public final LinearLayout participantsAndDate;

  @NonNull
  public final TextView threadName;

  @NonNull
  public final TextView threadSnippet;

  @NonNull
  public final TextView threadTimestamp;

  private ViewBaseThreadBinding(@NonNull RelativeLayout rootView,
      @NonNull CarnivalAvatar chatFacemash, @NonNull ImageView newMessage,
      @NonNull LinearLayout participantsAndDate, @NonNull TextView threadName,
      @NonNull TextView threadSnippet, @NonNull TextView threadTimestamp) {
    this.rootView = rootView;
    this.chatFacemash = chatFacemash;
    this.newMessage = newMessage;
    this.participantsAndDate = participantsAndDate;
    this.threadName = threadName;
    this.threadSnippet = threadSnippet;
    this.threadTimestamp = threadTimestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout params but is added only
    // below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_base_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseThreadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id holding exactly the view that was
    // missing for the error message below.
    missingId: {
      id = R.id.chat_facemash;
      CarnivalAvatar chatFacemash = rootView.findViewById(id);
      if (chatFacemash == null) {
        break missingId;
      }

      id = R.id.new_message;
      ImageView newMessage = rootView.findViewById(id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.participants_and_date;
      LinearLayout participantsAndDate = rootView.findViewById(id);
      if (participantsAndDate == null) {
        break missingId;
      }

      id = R.id.thread_name;
      TextView threadName = rootView.findViewById(id);
      if (threadName == null) {
        break missingId;
      }

      id = R.id.thread_snippet;
      TextView threadSnippet = rootView.findViewById(id);
      if (threadSnippet == null) {
        break missingId;
      }

      id = R.id.thread_timestamp;
      TextView threadTimestamp = rootView.findViewById(id);
      if (threadTimestamp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewBaseThreadBinding((RelativeLayout) rootView, chatFacemash, newMessage,
          participantsAndDate, threadName, threadSnippet, threadTimestamp);
    }
    // Reached only by a break; getResourceName turns the failing id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
