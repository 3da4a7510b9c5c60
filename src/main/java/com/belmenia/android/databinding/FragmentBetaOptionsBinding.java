package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the beta options screen; buttonContainer is itself a nested binding rather than a
 * plain view.
 */
public final class FragmentBetaOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CancelContinueBottomButtonsLayoutBinding buttonContainer;

  @NonNull
  public final RecyclerView rvBetaOptions;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warningText;

  private FragmentBetaOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CancelContinueBottomButtonsLayoutBinding buttonContainer,
      @NonNull RecyclerView rvBetaOptions, @NonNull TextView titleText,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.rvBetaOptions = rvBetaOptions;
    this.titleText = titleText;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beta_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetaOptionsBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // The button container is checked first, so its absence is reported before any of the other
    // three views.
    missingId: {
      id = R.id.button_container;
      // Looked up as a plain View because the nested binding's own bind resolves its child views.
      View buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming the nested layout's missing id
      // rather than one from this layout.
      CancelContinueBottomButtonsLayoutBinding binding_buttonContainer = CancelContinueBottomButtonsLayoutBinding.bind(buttonContainer);

      id = R.id.rv_beta_options;
      RecyclerView rvBetaOptions = rootView.findViewById(id);
      if (rvBetaOptions == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the nested binding is passed instead of the raw
      // container view.
      return new FragmentBetaOptionsBinding((ConstraintLayout) rootView, binding_buttonContainer,
          rvBetaOptions, titleText, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
