/*
 * Binds the five text views of the statement header card layout to typed fields, so callers reach
 * them without lookups. Both inflate overloads inflate the layout and then go through bind, which
 * finds each required child by id and builds the binding only when all are present. The root must
 * be a ConstraintLayout, since bind casts it.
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
 * View binding for ccl_statement_header_card_item: the statement title and its two subtitle rows.
 */
public final class CclStatementHeaderCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstSubtitleText;

  @NonNull
  public final TextView firstSubtitleValueText;

  @NonNull
  public final TextView secondSubtitleText;

  @NonNull
  public final TextView secondSubtitleValueText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so instances come only from bind, which has already checked every view.
   */
  private CclStatementHeaderCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstSubtitleText,
      @NonNull TextView firstSubtitleValueText,
      @NonNull TextView secondSubtitleText,
      @NonNull TextView secondSubtitleValueText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstSubtitleText = firstSubtitleText;
    this.firstSubtitleValueText = firstSubtitleValueText;
    this.secondSubtitleText = secondSubtitleText;
    this.secondSubtitleValueText = secondSubtitleValueText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclStatementHeaderCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclStatementHeaderCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params; the view is added below by hand.
    View root = inflater.inflate(R.layout.ccl_statement_header_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclStatementHeaderCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the first missing view breaks out with id still holding its id, skipping the
    // constructor call.
    missingId: {
      id = R.id.first_subtitle_text;
      TextView firstSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitleText == null) {
        break missingId;
      }

      id = R.id.first_subtitle_value_text;
      TextView firstSubtitleValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitleValueText == null) {
        break missingId;
      }

      id = R.id.second_subtitle_text;
      TextView secondSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitleText == null) {
        break missingId;
      }

      id = R.id.second_subtitle_value_text;
      TextView secondSubtitleValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitleValueText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CclStatementHeaderCardItemBinding((ConstraintLayout) rootView, firstSubtitleText, firstSubtitleValueText, secondSubtitleText, secondSubtitleValueText, titleText);
    }
    // Example: if the layout lacks title_text, the four earlier lookups pass, id ends as that id,
    // and the message names it by its full resource name, such as package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
