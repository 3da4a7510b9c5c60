package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the single web view of the pixels web app layout, under a FrameLayout root.
 */
public final class FragmentPixelsWebappBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView pixelsWebview;

  private FragmentPixelsWebappBinding(@NonNull FrameLayout rootView,
      @NonNull WebView pixelsWebview) {
    this.rootView = rootView;
    this.pixelsWebview = pixelsWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixelsWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentPixelsWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pixels_webapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with the resource name if the layout lacks pixels_webview, so later use never meets
   * a null web view.
   */
  @NonNull
  public static FragmentPixelsWebappBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pixels_webview;
      WebView pixelsWebview = rootView.findViewById(id);
      if (pixelsWebview == null) {
        break missingId;
      }

      return new FragmentPixelsWebappBinding((FrameLayout) rootView, pixelsWebview);
    }
    // The only way here is the break, after the web view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
