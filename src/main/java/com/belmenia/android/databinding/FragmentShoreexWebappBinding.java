package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the shore excursion web screen: an error message over a WebView inside a FrameLayout root.
 */
public final class FragmentShoreexWebappBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final WebView shoreexWebview;

  private FragmentShoreexWebappBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage, @NonNull WebView shoreexWebview) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.shoreexWebview = shoreexWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoreexWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoreexWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind receives the layout root itself instead of the parent it was
    // added to.
    View root = inflater.inflate(R.layout.fragment_shoreex_webapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoreexWebappBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup so the thrown error names the first view the layout
    // lacks.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.shoreex_webview;
      WebView shoreexWebview = rootView.findViewById(id);
      if (shoreexWebview == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentShoreexWebappBinding((FrameLayout) rootView, errorMessage,
          shoreexWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
