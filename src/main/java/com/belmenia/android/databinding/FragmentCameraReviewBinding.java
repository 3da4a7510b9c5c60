package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the three views of the camera review screen: the captured image and the next and retake
 * actions.
 */
public final class FragmentCameraReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraReviewImage;

  @NonNull
  public final TextView cameraReviewNext;

  @NonNull
  public final TextView cameraReviewRetake;

  private FragmentCameraReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraReviewImage, @NonNull TextView cameraReviewNext,
      @NonNull TextView cameraReviewRetake) {
    this.rootView = rootView;
    this.cameraReviewImage = cameraReviewImage;
    this.cameraReviewNext = cameraReviewNext;
    this.cameraReviewRetake = cameraReviewRetake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root's layout params come from the parent but adding stays
    // optional; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_camera_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.camera_review_image;
      ImageView cameraReviewImage = rootView.findViewById(id);
      if (cameraReviewImage == null) {
        break missingId;
      }

      id = R.id.camera_review_next;
      TextView cameraReviewNext = rootView.findViewById(id);
      if (cameraReviewNext == null) {
        break missingId;
      }

      id = R.id.camera_review_retake;
      TextView cameraReviewRetake = rootView.findViewById(id);
      if (cameraReviewRetake == null) {
        break missingId;
      }

      return new FragmentCameraReviewBinding((LinearLayout) rootView, cameraReviewImage,
          cameraReviewNext, cameraReviewRetake);
    }
    // The id still holds the lookup that failed because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
