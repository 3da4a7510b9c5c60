package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of fragment_error; all three children are required and non-null after bind.
 */
public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorScreenImage;

  @NonNull
  public final TextView errorScreenMessage;

  /**
   * Declared as a TextView, so the retry control in the layout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView errorScreenRetryButton;

  private FragmentErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorScreenImage,
      @NonNull TextView errorScreenMessage, @NonNull TextView errorScreenRetryButton) {
    this.rootView = rootView;
    this.errorScreenImage = errorScreenImage;
    this.errorScreenMessage = errorScreenMessage;
    this.errorScreenRetryButton = errorScreenRetryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; the caller decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each missing lookup breaks out with id set to that view, leaving the shared throw below to
    // report it.
    missingId: {
      id = R.id.error_screen_image;
      ImageView errorScreenImage = (ImageView) rootView.findViewById(id);
      if (errorScreenImage == null) {
        break missingId;
      }

      id = R.id.error_screen_message;
      TextView errorScreenMessage = (TextView) rootView.findViewById(id);
      if (errorScreenMessage == null) {
        break missingId;
      }

      id = R.id.error_screen_retry_button;
      TextView errorScreenRetryButton = (TextView) rootView.findViewById(id);
      if (errorScreenRetryButton == null) {
        break missingId;
      }

      return new FragmentErrorBinding((RelativeLayout) rootView, errorScreenImage,
          errorScreenMessage, errorScreenRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only; the root cast is not reached in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
