package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the pixels drawer layout. Only the error text is looked up. The container is
 * the root itself.
 */
public final class FragmentPixelsDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout pixelsDrawerContainer;

  private FragmentPixelsDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage, @NonNull FrameLayout pixelsDrawerContainer) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.pixelsDrawerContainer = pixelsDrawerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixelsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only on request. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPixelsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pixels_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPixelsDrawerBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the error can name the view that is missing.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root doubles as the drawer container, so no lookup is needed and the same object fills
      // both fields.
      FrameLayout pixelsDrawerContainer = (FrameLayout) rootView;

      return new FragmentPixelsDrawerBinding((FrameLayout) rootView, errorMessage,
          pixelsDrawerContainer);
    }
    // Reached only when the error_message lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
