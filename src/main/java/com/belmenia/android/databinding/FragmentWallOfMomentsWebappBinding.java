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
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Binding for R.layout.fragment_wall_of_moments_webapp: a FrameLayout root with an error TextView,
 * a loading spinner and a WebView, all required.
 */
public final class FragmentWallOfMomentsWebappBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FullscreenLoadingSpinner womLoadingSpinner;

  @NonNull
  public final WebView womWebview;

  private FragmentWallOfMomentsWebappBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage, @NonNull FullscreenLoadingSpinner womLoadingSpinner,
      @NonNull WebView womWebview) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.womLoadingSpinner = womLoadingSpinner;
    this.womWebview = womWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallOfMomentsWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds to parent when asked; a null parent with attachToParent true
   * throws at addView.
   */
  @NonNull
  public static FragmentWallOfMomentsWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wall_of_moments_webapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three IDs are checked in order; the first one not found is named in the exception and the
   * rest are not looked up.
   */
  @NonNull
  public static FragmentWallOfMomentsWebappBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.wom_loading_spinner;
      FullscreenLoadingSpinner womLoadingSpinner = rootView.findViewById(id);
      if (womLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.wom_webview;
      WebView womWebview = rootView.findViewById(id);
      if (womWebview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentWallOfMomentsWebappBinding((FrameLayout) rootView, errorMessage,
          womLoadingSpinner, womWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
