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
 * Holds the banner flow activity layout, a LinearLayout root with one required fragment container.
 */
public final class PizzaBannerFlowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout pizzaBannerFlowFragmentContainer;

  private PizzaBannerFlowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pizzaBannerFlowFragmentContainer) {
    this.rootView = rootView;
    this.pizzaBannerFlowFragmentContainer = pizzaBannerFlowFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaBannerFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaBannerFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView with a null parent throws.
    View root = inflater.inflate(R.layout.pizza_banner_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaBannerFlowActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If the container lookup returns null, control leaves the block with id set to it for the
    // error message.
    missingId: {
      id = R.id.pizza_banner_flow_fragment_container;
      FrameLayout pizzaBannerFlowFragmentContainer = rootView.findViewById(id);
      if (pizzaBannerFlowFragmentContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PizzaBannerFlowActivityBinding((LinearLayout) rootView,
          pizzaBannerFlowFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
