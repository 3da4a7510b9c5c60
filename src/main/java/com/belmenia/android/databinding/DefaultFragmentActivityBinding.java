package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the frame under a LinearLayout root.
 */
public final class DefaultFragmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  private DefaultFragmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentFrame) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying layout params; attaching is left to the flag.
    View root = inflater.inflate(R.layout.default_fragment_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_frame;
      // fragment_frame must exist in the layout; a null result leads to the named-id exception.
      FrameLayout fragmentFrame = (FrameLayout) rootView.findViewById(id);
      if (fragmentFrame == null) {
        break missingId;
      }

      // Root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DefaultFragmentActivityBinding((LinearLayout) rootView, fragmentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
