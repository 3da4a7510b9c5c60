package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalLoadingSpinner;
import com.belmenia.android.views.LongPressListView;

/**
 * Holds direct references to the views of the threads layout so callers skip repeated id lookups;
 * every field is looked up once in bind and never reassigned.
 */
public final class FragmentThreadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activateChatButton;

  @NonNull
  public final CarnivalLoadingSpinner activateChatProgressSpinner;

  @NonNull
  public final FrameLayout bottomBars;

  /**
   * Nested binding for an included toolbar layout, bound from the view found under
   * cancel_delete_toolbar rather than stored as a plain view.
   */
  @NonNull
  public final ViewDeleteToolbarBinding cancelDeleteToolbar;

  @NonNull
  public final RelativeLayout chatNowButton;

  @NonNull
  public final TextView noThreadsLargeMessage;

  @NonNull
  public final RelativeLayout noThreadsLayout;

  @NonNull
  public final TextView noThreadsSmallMessage;

  @NonNull
  public final LongPressListView threadList;

  @NonNull
  public final LinearLayout threadListLayout;

  private FragmentThreadsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activateChatButton,
      @NonNull CarnivalLoadingSpinner activateChatProgressSpinner,
      @NonNull FrameLayout bottomBars, @NonNull ViewDeleteToolbarBinding cancelDeleteToolbar,
      @NonNull RelativeLayout chatNowButton, @NonNull TextView noThreadsLargeMessage,
      @NonNull RelativeLayout noThreadsLayout, @NonNull TextView noThreadsSmallMessage,
      @NonNull LongPressListView threadList, @NonNull LinearLayout threadListLayout) {
    this.rootView = rootView;
    this.activateChatButton = activateChatButton;
    this.activateChatProgressSpinner = activateChatProgressSpinner;
    this.bottomBars = bottomBars;
    this.cancelDeleteToolbar = cancelDeleteToolbar;
    this.chatNowButton = chatNowButton;
    this.noThreadsLargeMessage = noThreadsLargeMessage;
    this.noThreadsLayout = noThreadsLayout;
    this.noThreadsSmallMessage = noThreadsSmallMessage;
    this.threadList = threadList;
    this.threadListLayout = threadListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root's layout params come from the parent, then attaches
    // by hand; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadsBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    // Each lookup sets id before the check, so a break reports exactly the view that was missing
    // and later lookups are skipped.
    missingId: {
      id = R.id.activate_chat_button;
      RelativeLayout activateChatButton = rootView.findViewById(R.id.activate_chat_button);
      if (activateChatButton == null) {
        break missingId;
      }

      id = R.id.activate_chat_progress_spinner;
      CarnivalLoadingSpinner activateChatProgressSpinner = rootView.findViewById(R.id.activate_chat_progress_spinner);
      if (activateChatProgressSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_bars;
      FrameLayout bottomBars = rootView.findViewById(R.id.bottom_bars);
      if (bottomBars == null) {
        break missingId;
      }

      id = R.id.cancel_delete_toolbar;
      View cancelDeleteToolbar = rootView.findViewById(R.id.cancel_delete_toolbar);
      if (cancelDeleteToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound only after its root view is found; that nested bind can
      // throw its own missing-view error.
      ViewDeleteToolbarBinding binding_cancelDeleteToolbar = ViewDeleteToolbarBinding.bind(cancelDeleteToolbar);

      id = R.id.chat_now_button;
      RelativeLayout chatNowButton = rootView.findViewById(R.id.chat_now_button);
      if (chatNowButton == null) {
        break missingId;
      }

      id = R.id.no_threads_large_message;
      TextView noThreadsLargeMessage = rootView.findViewById(R.id.no_threads_large_message);
      if (noThreadsLargeMessage == null) {
        break missingId;
      }

      id = R.id.no_threads_layout;
      RelativeLayout noThreadsLayout = rootView.findViewById(R.id.no_threads_layout);
      if (noThreadsLayout == null) {
        break missingId;
      }

      id = R.id.no_threads_small_message;
      TextView noThreadsSmallMessage = rootView.findViewById(R.id.no_threads_small_message);
      if (noThreadsSmallMessage == null) {
        break missingId;
      }

      id = R.id.thread_list;
      LongPressListView threadList = rootView.findViewById(R.id.thread_list);
      if (threadList == null) {
        break missingId;
      }

      id = R.id.thread_list_layout;
      LinearLayout threadListLayout = rootView.findViewById(R.id.thread_list_layout);
      if (threadListLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; binding a view of any other type throws
      // ClassCastException after all lookups succeed.
      return new FragmentThreadsBinding((RelativeLayout) rootView, activateChatButton,
          activateChatProgressSpinner, bottomBars, binding_cancelDeleteToolbar, chatNowButton,
          noThreadsLargeMessage, noThreadsLayout, noThreadsSmallMessage, threadList,
          threadListLayout);
    }
    // Turns the id into its resource name so the exception names the missing view; only reached
    // when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
