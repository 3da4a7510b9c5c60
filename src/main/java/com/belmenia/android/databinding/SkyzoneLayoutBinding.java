package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Binds skyzone_layout: an error message, a loading spinner and a WebView under a RelativeLayout
 * root, all required.
 */
public final class SkyzoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView skyzoneErrorMessage;

  @NonNull
  public final FullscreenLoadingSpinner skyzoneLoadingSpinner;

  @NonNull
  public final WebView wvSkyzone;

  private SkyzoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView skyzoneErrorMessage,
      @NonNull FullscreenLoadingSpinner skyzoneLoadingSpinner, @NonNull WebView wvSkyzone) {
    this.rootView = rootView;
    this.skyzoneErrorMessage = skyzoneErrorMessage;
    this.skyzoneLoadingSpinner = skyzoneLoadingSpinner;
    this.wvSkyzone = wvSkyzone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyzoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkyzoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind() always works on this layout's root.
    View root = inflater.inflate(R.layout.skyzone_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkyzoneLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Checked in order error message, spinner, WebView; the first absent one is the one
      // reported.
      id = R.id.skyzone_error_message;
      TextView skyzoneErrorMessage = rootView.findViewById(id);
      if (skyzoneErrorMessage == null) {
        break missingId;
      }

      id = R.id.skyzone_loading_spinner;
      // The found view must be a FullscreenLoadingSpinner; a different type under this ID throws
      // ClassCastException on assignment.
      FullscreenLoadingSpinner skyzoneLoadingSpinner = rootView.findViewById(id);
      if (skyzoneLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.wv_skyzone;
      WebView wvSkyzone = rootView.findViewById(id);
      if (wvSkyzone == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up only after all children have been
      // found.
      return new SkyzoneLayoutBinding((RelativeLayout) rootView, skyzoneErrorMessage,
          skyzoneLoadingSpinner, wvSkyzone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
