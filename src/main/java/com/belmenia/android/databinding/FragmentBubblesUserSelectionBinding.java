package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the bubbles user selection layout, which shares several IDs with the purchase
 * review layout but adds the rules checkbox and rules links.
 */
public final class FragmentBubblesUserSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox acceptRulesCheckbox;

  @NonNull
  public final LinearLayout bubblesUserSelectionContainer;

  @NonNull
  public final ListView bubblesUserSelectionList;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView programRulesSubtext;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView viewProgramRules;

  private FragmentBubblesUserSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox acceptRulesCheckbox,
      @NonNull LinearLayout bubblesUserSelectionContainer,
      @NonNull ListView bubblesUserSelectionList, @NonNull Button proceedButton,
      @NonNull TextView programRulesSubtext, @NonNull TextView programTitle,
      @NonNull TextView viewProgramRules) {
    this.rootView = rootView;
    this.acceptRulesCheckbox = acceptRulesCheckbox;
    this.bubblesUserSelectionContainer = bubblesUserSelectionContainer;
    this.bubblesUserSelectionList = bubblesUserSelectionList;
    this.proceedButton = proceedButton;
    this.programRulesSubtext = programRulesSubtext;
    this.programTitle = programTitle;
    this.viewProgramRules = viewProgramRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubblesUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubblesUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the same bind path serves both attached and detached callers;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bubbles_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubblesUserSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.accept_rules_checkbox;
      CheckBox acceptRulesCheckbox = rootView.findViewById(id);
      if (acceptRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.bubbles_user_selection_container;
      LinearLayout bubblesUserSelectionContainer = rootView.findViewById(id);
      if (bubblesUserSelectionContainer == null) {
        break missingId;
      }

      id = R.id.bubbles_user_selection_list;
      ListView bubblesUserSelectionList = rootView.findViewById(id);
      if (bubblesUserSelectionList == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      Button proceedButton = rootView.findViewById(id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.program_rules_subtext;
      TextView programRulesSubtext = rootView.findViewById(id);
      if (programRulesSubtext == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.view_program_rules;
      TextView viewProgramRules = rootView.findViewById(id);
      if (viewProgramRules == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here after all lookups passed.
      return new FragmentBubblesUserSelectionBinding((RelativeLayout) rootView,
          acceptRulesCheckbox, bubblesUserSelectionContainer, bubblesUserSelectionList,
          proceedButton, programRulesSubtext, programTitle, viewProgramRules);
    }
    // Resolves the failing id to its resource name so the message shows which view is absent
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
