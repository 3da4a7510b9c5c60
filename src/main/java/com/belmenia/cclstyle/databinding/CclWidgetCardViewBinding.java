/*
 * Binds the icon and four text views of the widget card layout to typed fields, with the root
 * itself also exposed as widgetCardView. The inflate overloads inflate the layout and pass the
 * root to bind, which checks each required child in order and throws on the first missing one. The
 * root must be a ConstraintLayout because bind casts it to fill both rootView and widgetCardView.
 */
package com.belmenia.cclstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenia.cclstyle.R;

/**
 * View binding for ccl_widget_card_view; the root is the card itself, exposed as widgetCardView.
 */
public final class CclWidgetCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it needs no lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout widgetCardView;

  @NonNull
  public final TextView cardBodyText;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView specialAttributeText;

  private CclWidgetCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout widgetCardView,
      @NonNull TextView cardBodyText,
      @NonNull ImageView cardIcon,
      @NonNull TextView cardTitleText,
      @NonNull TextView linkText,
      @NonNull TextView specialAttributeText) {
    this.rootView = rootView;
    this.widgetCardView = widgetCardView;
    this.cardBodyText = cardBodyText;
    this.cardIcon = cardIcon;
    this.cardTitleText = cardTitleText;
    this.linkText = linkText;
    this.specialAttributeText = specialAttributeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclWidgetCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclWidgetCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so the parent only supplies layout params; adding is done by
    // hand after.
    View root = inflater.inflate(R.layout.ccl_widget_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclWidgetCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout widgetCardView = (ConstraintLayout) rootView;

      id = R.id.card_body_text;
      TextView cardBodyText = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyText == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      TextView cardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleText == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.special_attribute_text;
      TextView specialAttributeText = ViewBindings.findChildViewById(rootView, id);
      if (specialAttributeText == null) {
        break missingId;
      }

      return new CclWidgetCardViewBinding((ConstraintLayout) rootView, widgetCardView, cardBodyText, cardIcon, cardTitleText, linkText, specialAttributeText);
    }
    // Reached only by a break; id then holds the first absent child's id, for example link_text
    // when only it is missing, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
