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
 * Holds the camera overlay views; the overlay root field and the binding root are the same
 * LinearLayout.
 */
public final class FragmentCameraOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraOverlayRoot;

  @NonNull
  public final TextView cameraOverlaySelfieButton;

  @NonNull
  public final TextView cameraOverlaySkipButton;

  @NonNull
  public final TextView pixelsOverlayGreeting;

  private FragmentCameraOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraOverlayRoot, @NonNull TextView cameraOverlaySelfieButton,
      @NonNull TextView cameraOverlaySkipButton, @NonNull TextView pixelsOverlayGreeting) {
    this.rootView = rootView;
    this.cameraOverlayRoot = cameraOverlayRoot;
    this.cameraOverlaySelfieButton = cameraOverlaySelfieButton;
    this.cameraOverlaySkipButton = cameraOverlaySkipButton;
    this.pixelsOverlayGreeting = pixelsOverlayGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root is not a LinearLayout the first cast throws ClassCastException before any ID is
   * checked.
   */
  @NonNull
  public static FragmentCameraOverlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself carries the overlay root ID, so it is taken by cast rather than searched
      // for and can never be the missing view.
      LinearLayout cameraOverlayRoot = (LinearLayout) rootView;

      id = R.id.camera_overlay_selfie_button;
      TextView cameraOverlaySelfieButton = rootView.findViewById(id);
      if (cameraOverlaySelfieButton == null) {
        break missingId;
      }

      id = R.id.camera_overlay_skip_button;
      TextView cameraOverlaySkipButton = rootView.findViewById(id);
      if (cameraOverlaySkipButton == null) {
        break missingId;
      }

      id = R.id.pixels_overlay_greeting;
      TextView pixelsOverlayGreeting = rootView.findViewById(id);
      if (pixelsOverlayGreeting == null) {
        break missingId;
      }

      return new FragmentCameraOverlayBinding((LinearLayout) rootView, cameraOverlayRoot,
          cameraOverlaySelfieButton, cameraOverlaySkipButton, pixelsOverlayGreeting);
    }
    // Only the three child lookups can reach here, so the named ID is always one of those.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
