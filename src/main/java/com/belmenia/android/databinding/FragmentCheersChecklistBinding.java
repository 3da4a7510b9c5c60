package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the checklist layout's views, including a nested binding for the included program title.
 */
public final class FragmentCheersChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptRulesCheckbox;

  @NonNull
  public final WebView checklist;

  @NonNull
  public final Button proceedButton;

  /**
   * Wraps the included logo layout in its own binding instead of exposing the raw view.
   */
  @NonNull
  public final CheersLogoBinding programTitle;

  @NonNull
  public final TextView viewProgramRules;

  private FragmentCheersChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptRulesCheckbox, @NonNull WebView checklist,
      @NonNull Button proceedButton, @NonNull CheersLogoBinding programTitle,
      @NonNull TextView viewProgramRules) {
    this.rootView = rootView;
    this.acceptRulesCheckbox = acceptRulesCheckbox;
    this.checklist = checklist;
    this.proceedButton = proceedButton;
    this.programTitle = programTitle;
    this.viewProgramRules = viewProgramRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheersChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheersChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if requested, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_cheers_checklist, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheersChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Breaks out with id naming the first view that was not found.
    missingId: {
      id = R.id.accept_rules_checkbox;
      CheckBox acceptRulesCheckbox = rootView.findViewById(id);
      if (acceptRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.checklist;
      WebView checklist = rootView.findViewById(id);
      if (checklist == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      Button proceedButton = rootView.findViewById(id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.program_title;
      // Looked up as a plain View because the included layout is handed to its own binding next.
      View programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }
      // CheersLogoBinding.bind performs its own checks on the included layout, so a failure there
      // surfaces from that call, not from the throw below.
      CheersLogoBinding binding_programTitle = CheersLogoBinding.bind(programTitle);

      id = R.id.view_program_rules;
      TextView viewProgramRules = rootView.findViewById(id);
      if (viewProgramRules == null) {
        break missingId;
      }

      return new FragmentCheersChecklistBinding((LinearLayout) rootView, acceptRulesCheckbox,
          checklist, proceedButton, binding_programTitle, viewProgramRules);
    }
    // Names the missing view by resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
