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
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Typed references to the four required child views of activity_camera.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cameraErrorText;

  @NonNull
  public final FrameLayout cameraMainContainer;

  @NonNull
  public final FrameLayout cameraOverlayContainer;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull TextView cameraErrorText,
      @NonNull FrameLayout cameraMainContainer, @NonNull FrameLayout cameraOverlayContainer,
      @NonNull FullscreenLoadingSpinner loadingSpinner) {
    this.rootView = rootView;
    this.cameraErrorText = cameraErrorText;
    this.cameraMainContainer = cameraMainContainer;
    this.cameraOverlayContainer = cameraOverlayContainer;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each view in order; the first null one leaves the block, and id still names it.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.camera_error_text;
      TextView cameraErrorText = rootView.findViewById(id);
      if (cameraErrorText == null) {
        break missingId;
      }

      id = R.id.camera_main_container;
      FrameLayout cameraMainContainer = rootView.findViewById(id);
      if (cameraMainContainer == null) {
        break missingId;
      }

      id = R.id.camera_overlay_container;
      FrameLayout cameraOverlayContainer = rootView.findViewById(id);
      if (cameraOverlayContainer == null) {
        break missingId;
      }

      // loading_spinner is also used in other layouts; findViewById searches only under this root.
      id = R.id.loading_spinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityCameraBinding((FrameLayout) rootView, cameraErrorText, cameraMainContainer,
          cameraOverlayContainer, loadingSpinner);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
