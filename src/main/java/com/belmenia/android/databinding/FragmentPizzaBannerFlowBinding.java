package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Binding for the pizza banner flow layout whose root is a ConstraintLayout; the only required
 * child is the loader, looked up by ID.
 */
public final class FragmentPizzaBannerFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenLoadingSpinner loaderPizzaBannerFlow;

  private FragmentPizzaBannerFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenLoadingSpinner loaderPizzaBannerFlow) {
    this.rootView = rootView;
    this.loaderPizzaBannerFlow = loaderPizzaBannerFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPizzaBannerFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPizzaBannerFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params;
    // attaching happens below so the root view is what gets bound.
    View root = inflater.inflate(R.layout.fragment_pizza_banner_flow, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, since only the false case allows the
      // null overload.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPizzaBannerFlowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      FullscreenLoadingSpinner loaderPizzaBannerFlow = rootView.findViewById(R.id.loader_pizza_banner_flow);
      if (loaderPizzaBannerFlow == null) {
        id = R.id.loader_pizza_banner_flow;
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; binding any other root view throws
      // ClassCastException.
      return new FragmentPizzaBannerFlowBinding((ConstraintLayout) rootView, loaderPizzaBannerFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
