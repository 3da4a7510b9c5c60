package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/** Class to use view binding for R.layout.event_tag_list_item. This class
 * handles binding the view to class variables. */
public final class EventTagListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clEventTag;

  @NonNull
  public final ImageView ivEventTagIcon;

  @NonNull
  public final TextView tvEventTagTitle;

  private EventTagListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clEventTag, @NonNull ImageView ivEventTagIcon,
      @NonNull TextView tvEventTagTitle) {
    this.rootView = rootView;
    this.clEventTag = clEventTag;
    this.ivEventTagIcon = ivEventTagIcon;
    this.tvEventTagTitle = tvEventTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives list rows the parent's layout params;
    // attaching is left to the caller or to the flag, which needs a non-null parent.
    final View view = inflater.inflate(R.layout.event_tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EventTagListItemBinding bind(@NonNull View rootView) {
    // clEventTag is the root itself, cast before any lookup, so it always equals rootView and a
    // different root type fails here with ClassCastException.
    final RelativeLayout clEventTag = (RelativeLayout) rootView;
    int id = R.id.iv_event_tag_icon;
    // The icon is looked up before the title, so when both are missing the exception names
    // iv_event_tag_icon.
    missingId: {
      ImageView ivEventTagIcon = rootView.findViewById(id);
      if (ivEventTagIcon == null) {
        break missingId;
      }

      id = R.id.tv_event_tag_title;
      TextView tvEventTagTitle = rootView.findViewById(id);
      if (tvEventTagTitle == null) {
        break missingId;
      }

      return new EventTagListItemBinding((RelativeLayout) rootView, clEventTag, ivEventTagIcon,
          tvEventTagTitle);
    }
    // Only reached by a break; id still holds the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
