package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_home_carousel_last_item: subtitle, title and icon views, all required,
 * under a LinearLayout root.
 */
public final class ListItemHomeCarouselLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventItemSubtitle;

  @NonNull
  public final TextView eventItemTitle;

  @NonNull
  public final ImageView tileIcon;

  private ListItemHomeCarouselLastItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventItemSubtitle, @NonNull TextView eventItemTitle,
      @NonNull ImageView tileIcon) {
    this.rootView = rootView;
    this.eventItemSubtitle = eventItemSubtitle;
    this.eventItemTitle = eventItemTitle;
    this.tileIcon = tileIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeCarouselLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeCarouselLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the branch below does the only addView when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_home_carousel_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeCarouselLastItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The id is kept current before each lookup so a break leaves the missing view's id for the
      // message.
      id = R.id.event_item_subtitle;
      TextView eventItemSubtitle = rootView.findViewById(id);
      if (eventItemSubtitle == null) {
        break missingId;
      }

      id = R.id.event_item_title;
      TextView eventItemTitle = rootView.findViewById(id);
      if (eventItemTitle == null) {
        break missingId;
      }

      id = R.id.tile_icon;
      ImageView tileIcon = rootView.findViewById(id);
      if (tileIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException after all children were found.
      return new ListItemHomeCarouselLastItemBinding((LinearLayout) rootView, eventItemSubtitle,
          eventItemTitle, tileIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout without one of the required ids as NullPointerException naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
