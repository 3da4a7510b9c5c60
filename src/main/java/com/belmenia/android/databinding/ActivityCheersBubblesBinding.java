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
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Typed references to the container and spinner of activity_cheers_bubbles; both are required.
 */
public final class ActivityCheersBubblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cheersBubblesContainer;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  private ActivityCheersBubblesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cheersBubblesContainer,
      @NonNull FullscreenLoadingSpinner loadingSpinner) {
    this.rootView = rootView;
    this.cheersBubblesContainer = cheersBubblesContainer;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheersBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheersBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cheers_bubbles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view that cannot be found ends the block, and id still holds its id for the error
   * message.
   */
  @NonNull
  public static ActivityCheersBubblesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cheers_bubbles_container;
      FrameLayout cheersBubblesContainer = rootView.findViewById(id);
      if (cheersBubblesContainer == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCheersBubblesBinding((LinearLayout) rootView, cheersBubblesContainer,
          loadingSpinner);
    }
    // Gives the resource name of the missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
