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
 * Typed handles to the views of the ccl_inbox_list_item layout, with every child view required to
 * be present.
 */
public final class CclInboxListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentItem;

  @NonNull
  public final TextView dateItem;

  @NonNull
  public final ImageView iconItem;

  @NonNull
  public final ImageView readStatusIconItem;

  @NonNull
  public final TextView subtitleItem;

  @NonNull
  public final TextView titleItem;

  private CclInboxListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentItem, @NonNull TextView dateItem, @NonNull ImageView iconItem,
      @NonNull ImageView readStatusIconItem, @NonNull TextView subtitleItem,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.dateItem = dateItem;
    this.iconItem = iconItem;
    this.readStatusIconItem = readStatusIconItem;
    this.subtitleItem = subtitleItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclInboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent; the parent only supplies layout parameters, and
   * addView is done separately. With attachToParent true, parent must not be null or addView
   * throws.
   */
  @NonNull
  public static CclInboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccl_inbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order and stops at the first missing one; the
   * root is then cast to ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static CclInboxListItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.content_item;
      TextView contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.date_item;
      TextView dateItem = ViewBindings.findChildViewById(rootView, id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.icon_item;
      ImageView iconItem = ViewBindings.findChildViewById(rootView, id);
      if (iconItem == null) {
        break missingId;
      }

      id = R.id.read_status_icon_item;
      ImageView readStatusIconItem = ViewBindings.findChildViewById(rootView, id);
      if (readStatusIconItem == null) {
        break missingId;
      }

      id = R.id.subtitle_item;
      TextView subtitleItem = ViewBindings.findChildViewById(rootView, id);
      if (subtitleItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      return new CclInboxListItemBinding((ConstraintLayout) rootView, contentItem, dateItem,
          iconItem, readStatusIconItem, subtitleItem, titleItem);
    }
    // The resource name of the missing ID goes into the message, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
