package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.debug.CarnivalLogger;

/**
 * Binding for dialog_network_status, including a custom CarnivalLogger view and a progress bar
 * alongside the buttons.
 */
public final class DialogNetworkStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button copyTextButton;

  @NonNull
  public final ProgressBar fetchingLogcatProgress;

  /**
   * The layout must declare CarnivalLogger, or a subclass of it, for logcat_view, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CarnivalLogger logcatView;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final Button reconnectButton;

  /**
   * All arguments come from bind after null checks, so every field is non-null once constructed.
   */
  private DialogNetworkStatusBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button copyTextButton, @NonNull ProgressBar fetchingLogcatProgress,
      @NonNull CarnivalLogger logcatView, @NonNull TextView networkStatus,
      @NonNull Button reconnectButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.copyTextButton = copyTextButton;
    this.fetchingLogcatProgress = fetchingLogcatProgress;
    this.logcatView = logcatView;
    this.networkStatus = networkStatus;
    this.reconnectButton = reconnectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done explicitly only when requested.
    View root = inflater.inflate(R.layout.dialog_network_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so the error names the first missing view in this
    // order: cancel, copy, progress, logger, status, reconnect.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.copy_text_button;
      Button copyTextButton = rootView.findViewById(R.id.copy_text_button);
      if (copyTextButton == null) {
        break missingId;
      }

      id = R.id.fetching_logcat_progress;
      ProgressBar fetchingLogcatProgress = rootView.findViewById(R.id.fetching_logcat_progress);
      if (fetchingLogcatProgress == null) {
        break missingId;
      }

      id = R.id.logcat_view;
      // findViewById is generic, so a view of the wrong type fails here with ClassCastException,
      // not with the missing-view message.
      CarnivalLogger logcatView = rootView.findViewById(R.id.logcat_view);
      if (logcatView == null) {
        break missingId;
      }

      id = R.id.network_status;
      TextView networkStatus = rootView.findViewById(R.id.network_status);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.reconnect_button;
      Button reconnectButton = rootView.findViewById(R.id.reconnect_button);
      if (reconnectButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogNetworkStatusBinding((LinearLayout) rootView, cancelButton, copyTextButton,
          fetchingLogcatProgress, logcatView, networkStatus, reconnectButton);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
