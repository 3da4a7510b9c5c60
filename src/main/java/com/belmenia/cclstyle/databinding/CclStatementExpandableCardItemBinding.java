package com.belmenia.cclstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclstyle.R;

/**
 * Binding for ccl_statement_expandable_card_item. expandableCardItemContainer is the root view, so
 * it and getRoot() are the same object.
 */
public final class CclStatementExpandableCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout expandableBodyItemContainer;

  @NonNull
  public final ConstraintLayout expandableCardItemContainer;

  @NonNull
  public final ImageView expandableHeaderArrow;

  @NonNull
  public final ConstraintLayout expandableTitleContainer;

  @NonNull
  public final TextView expandableTitleText;

  @NonNull
  public final TextView expandableValueText;

  private CclStatementExpandableCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout expandableBodyItemContainer,
      @NonNull ConstraintLayout expandableCardItemContainer,
      @NonNull ImageView expandableHeaderArrow,
      @NonNull ConstraintLayout expandableTitleContainer, @NonNull TextView expandableTitleText,
      @NonNull TextView expandableValueText) {
    this.rootView = rootView;
    this.expandableBodyItemContainer = expandableBodyItemContainer;
    this.expandableCardItemContainer = expandableCardItemContainer;
    this.expandableHeaderArrow = expandableHeaderArrow;
    this.expandableTitleContainer = expandableTitleContainer;
    this.expandableTitleText = expandableTitleText;
    this.expandableValueText = expandableValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclStatementExpandableCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclStatementExpandableCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccl_statement_expandable_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclStatementExpandableCardItemBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order and the first absent child aborts, so the exception names
    // only the earliest missing id, not all of them.
    int id;
    missingId: {
      id = R.id.expandable_body_item_container;
      LinearLayout expandableBodyItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableBodyItemContainer == null) {
        break missingId;
      }

      // The root serves as expandableCardItemContainer, so no lookup is made for it; a
      // non-ConstraintLayout root fails here with ClassCastException, but only after the body
      // container was found.
      ConstraintLayout expandableCardItemContainer = (ConstraintLayout) rootView;

      id = R.id.expandable_header_arrow;
      ImageView expandableHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandableHeaderArrow == null) {
        break missingId;
      }

      id = R.id.expandable_title_container;
      // findChildViewById searches the root's descendants, so the title container is found even
      // when nested, and the views checked after it may sit inside it.
      ConstraintLayout expandableTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableTitleContainer == null) {
        break missingId;
      }

      id = R.id.expandable_title_text;
      TextView expandableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (expandableTitleText == null) {
        break missingId;
      }

      id = R.id.expandable_value_text;
      TextView expandableValueText = ViewBindings.findChildViewById(rootView, id);
      if (expandableValueText == null) {
        break missingId;
      }

      return new CclStatementExpandableCardItemBinding((ConstraintLayout) rootView,
          expandableBodyItemContainer, expandableCardItemContainer, expandableHeaderArrow,
          expandableTitleContainer, expandableTitleText, expandableValueText);
    }
    // Reached only through a break; id still holds the failing lookup, which the message reports
    // by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
