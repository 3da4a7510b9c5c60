package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.carnivalDropDown.CarnivalDropDownView;

/**
 * Binds the ConstraintLayout root of fragment_rules_and_regulations and its one
 * CarnivalDropDownView.
 */
public final class FragmentRulesAndRegulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarnivalDropDownView fRulesAndRegulationsDropDownView;

  private FragmentRulesAndRegulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarnivalDropDownView fRulesAndRegulationsDropDownView) {
    this.rootView = rootView;
    this.fRulesAndRegulationsDropDownView = fRulesAndRegulationsDropDownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulesAndRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_rules_and_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesAndRegulationsBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.f_rules_and_regulations_drop_down_view;
      // A view with this ID that is not a CarnivalDropDownView throws ClassCastException instead
      // of the missing-view exception.
      CarnivalDropDownView fRulesAndRegulationsDropDownView = rootView.findViewById(id);
      if (fRulesAndRegulationsDropDownView == null) {
        break missingId;
      }

      // The root is cast, so bind needs a ConstraintLayout root, not just any view that contains
      // the drop-down.
      return new FragmentRulesAndRegulationsBinding((ConstraintLayout) rootView,
          fRulesAndRegulationsDropDownView);
    }
    // Only one lookup exists, so id here is always the drop-down's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
