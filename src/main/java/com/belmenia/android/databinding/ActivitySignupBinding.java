package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the signup layout. The constructor only runs after every lookup has
 * succeeded.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView signupWebview;

  @NonNull
  public final TextView tvSignupError;

  @NonNull
  public final ConstraintLayout webviewFrame;

  private ActivitySignupBinding(@NonNull ConstraintLayout rootView, @NonNull WebView signupWebview,
      @NonNull TextView tvSignupError, @NonNull ConstraintLayout webviewFrame) {
    this.rootView = rootView;
    this.signupWebview = signupWebview;
    this.tvSignupError = tvSignupError;
    this.webviewFrame = webviewFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is added after inflating without
   * attaching.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of the two child ids that is not found.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.signup_webview;
      WebView signupWebview = rootView.findViewById(R.id.signup_webview);
      if (signupWebview == null) {
        break missingId;
      }

      id = R.id.tv_signup_error;
      TextView tvSignupError = rootView.findViewById(R.id.tv_signup_error);
      if (tvSignupError == null) {
        break missingId;
      }

      // The root is only cast after both child lookups succeed. A missing child is reported before
      // a wrong root type would be.
      ConstraintLayout webviewFrame = (ConstraintLayout) rootView;

      // webviewFrame and the root are the same view.
      return new ActivitySignupBinding((ConstraintLayout) rootView, signupWebview, tvSignupError,
          webviewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
