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
 * Binding for a LinearLayout root holding two text views used as camera and gallery buttons.
 */
public final class LayoutPhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnAddPhotoCamera;

  @NonNull
  public final TextView tvBtnAddPhotoGallery;

  private LayoutPhotoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnAddPhotoCamera, @NonNull TextView tvBtnAddPhotoGallery) {
    this.rootView = rootView;
    this.tvBtnAddPhotoCamera = tvBtnAddPhotoCamera;
    this.tvBtnAddPhotoGallery = tvBtnAddPhotoGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root is what gets bound.
    View root = inflater.inflate(R.layout.layout_photo_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.tvBtnAddPhotoCamera;
      // The camera view is checked before the gallery view, so if both are missing the camera id
      // is reported.
      TextView tvBtnAddPhotoCamera = rootView.findViewById(id);
      if (tvBtnAddPhotoCamera == null) {
        break missingId;
      }

      id = R.id.tvBtnAddPhotoGallery;
      TextView tvBtnAddPhotoGallery = rootView.findViewById(id);
      if (tvBtnAddPhotoGallery == null) {
        break missingId;
      }

      return new LayoutPhotoBottomSheetBinding((LinearLayout) rootView, tvBtnAddPhotoCamera,
          tvBtnAddPhotoGallery);
    }
    // Maps the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
