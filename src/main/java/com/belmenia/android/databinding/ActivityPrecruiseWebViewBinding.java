package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

/**
 * Typed view references for the activity_precruise_web_view layout, whose root is a
 * ConstraintLayout.
 */
public final class ActivityPrecruiseWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, held under its layout id name. It is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout activityPrecruiseWebView;

  @NonNull
  public final WebView precruiseWebView;

  @NonNull
  public final OpaqueFullscreenLoadingSpinner webviewLoadingSpinner;

  private ActivityPrecruiseWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPrecruiseWebView, @NonNull WebView precruiseWebView,
      @NonNull OpaqueFullscreenLoadingSpinner webviewLoadingSpinner) {
    this.rootView = rootView;
    this.activityPrecruiseWebView = activityPrecruiseWebView;
    this.precruiseWebView = precruiseWebView;
    this.webviewLoadingSpinner = webviewLoadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrecruiseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecruiseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards. attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_precruise_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecruiseWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A cast, not a lookup. A root of any other type throws ClassCastException before the id
      // checks run.
      ConstraintLayout activityPrecruiseWebView = (ConstraintLayout) rootView;

      id = R.id.precruiseWebView;
      WebView precruiseWebView = rootView.findViewById(R.id.precruiseWebView);
      if (precruiseWebView == null) {
        break missingId;
      }

      id = R.id.webviewLoadingSpinner;
      OpaqueFullscreenLoadingSpinner webviewLoadingSpinner = rootView.findViewById(R.id.webviewLoadingSpinner);
      if (webviewLoadingSpinner == null) {
        break missingId;
      }

      return new ActivityPrecruiseWebViewBinding((ConstraintLayout) rootView,
          activityPrecruiseWebView, precruiseWebView, webviewLoadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
