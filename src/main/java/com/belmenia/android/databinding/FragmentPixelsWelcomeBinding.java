package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the start button and its container from the pixels welcome layout, under a LinearLayout
 * root.
 */
public final class FragmentPixelsWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pixelsWelcomeStartButton;

  @NonNull
  public final LinearLayout pixelsWelcomeStartButtonContainer;

  private FragmentPixelsWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pixelsWelcomeStartButton,
      @NonNull LinearLayout pixelsWelcomeStartButtonContainer) {
    this.rootView = rootView;
    this.pixelsWelcomeStartButton = pixelsWelcomeStartButton;
    this.pixelsWelcomeStartButtonContainer = pixelsWelcomeStartButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixelsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent by hand. A null parent with attachToParent
   * true throws on addView.
   */
  @NonNull
  public static FragmentPixelsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pixels_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is looked up before its container. If both are missing, the error names the button.
   */
  @NonNull
  public static FragmentPixelsWelcomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pixels_welcome_start_button;
      TextView pixelsWelcomeStartButton = rootView.findViewById(id);
      if (pixelsWelcomeStartButton == null) {
        break missingId;
      }

      id = R.id.pixels_welcome_start_button_container;
      LinearLayout pixelsWelcomeStartButtonContainer = rootView.findViewById(id);
      if (pixelsWelcomeStartButtonContainer == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different root type throws ClassCastException
      // here.
      return new FragmentPixelsWelcomeBinding((LinearLayout) rootView, pixelsWelcomeStartButton,
          pixelsWelcomeStartButtonContainer);
    }
    // id is the ID of whichever lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
