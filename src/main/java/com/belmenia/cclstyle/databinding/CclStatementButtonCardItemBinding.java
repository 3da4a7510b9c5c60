package com.belmenia.cclstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclstyle.R;

/**
 * View binding for ccl_statement_button_card_item; the layout root must be a ConstraintLayout or
 * bind throws ClassCastException.
 */
public final class CclStatementButtonCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final Button statementButton;

  private CclStatementButtonCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerButton, @NonNull Button statementButton) {
    this.rootView = rootView;
    this.dividerButton = dividerButton;
    this.statementButton = statementButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclStatementButtonCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclStatementButtonCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent is used only for layout
    // params; passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ccl_statement_button_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclStatementButtonCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing child jump to one error path, with id holding the last
    // id that was looked up.
    missingId: {
      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.statement_button;
      Button statementButton = ViewBindings.findChildViewById(rootView, id);
      if (statementButton == null) {
        break missingId;
      }

      return new CclStatementButtonCardItemBinding((ConstraintLayout) rootView, dividerButton,
          statementButton);
    }
    // The resource name of the missing id is put into the exception message to show which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
