package com.belmenia.cclstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclstyle.R;

/**
 * Binding for ccl_statement_expandable_card_list_item; the root is reused as
 * expandableCardListItemContainer.
 */
public final class CclStatementExpandableCardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expandableCardListItemContainer;

  @NonNull
  public final TextView expandableListTitleText;

  @NonNull
  public final TextView expandableListValueText;

  private CclStatementExpandableCardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expandableCardListItemContainer,
      @NonNull TextView expandableListTitleText, @NonNull TextView expandableListValueText) {
    this.rootView = rootView;
    this.expandableCardListItemContainer = expandableCardListItemContainer;
    this.expandableListTitleText = expandableListTitleText;
    this.expandableListValueText = expandableListValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclStatementExpandableCardListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclStatementExpandableCardListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccl_statement_expandable_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclStatementExpandableCardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens inside the labeled block but before any lookup, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout expandableCardListItemContainer = (ConstraintLayout) rootView;

      // Title is checked before value; if both are absent, only expandable_list_title_text is
      // reported.
      id = R.id.expandable_list_title_text;
      TextView expandableListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (expandableListTitleText == null) {
        break missingId;
      }

      id = R.id.expandable_list_value_text;
      TextView expandableListValueText = ViewBindings.findChildViewById(rootView, id);
      if (expandableListValueText == null) {
        break missingId;
      }

      return new CclStatementExpandableCardListItemBinding((ConstraintLayout) rootView,
          expandableCardListItemContainer, expandableListTitleText, expandableListValueText);
    }
    // The message names the resource of the first missing child, looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
