/*
 * Binds the description, title and value text views of the statement variant card layout to typed
 * fields. Both inflate overloads inflate the layout and hand the root to bind, which looks up each
 * child in turn and fails on the first one that is absent. bind casts the root to
 * ConstraintLayout, so another root type throws ClassCastException.
 */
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
 * View binding for ccl_statement_variant_card_item: a title and value row with an optional description.
 */
public final class CclStatementVariantCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private CclStatementVariantCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText,
      @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclStatementVariantCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclStatementVariantCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ccl_statement_variant_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclStatementVariantCardItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view, so the error names
    // the right one.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new CclStatementVariantCardItemBinding((ConstraintLayout) rootView, descriptionText, titleText, valueText);
    }
    // Example: a root without value_text passes the first two lookups and throws
    // NullPointerException naming the value_text resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
