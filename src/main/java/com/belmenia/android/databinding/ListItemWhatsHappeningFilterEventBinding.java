package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for list_item_whats_happening_filter_event: a ConstraintLayout container and three text
 * views under a FrameLayout root.
 */
public final class ListItemWhatsHappeningFilterEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout llWhatsHappeningCarouselAdapter;

  @NonNull
  public final TextView tvWhatsHappeningFilterEventLocation;

  @NonNull
  public final TextView tvWhatsHappeningFilterEventName;

  @NonNull
  public final TextView tvWhatsHappeningFilterTime;

  private ListItemWhatsHappeningFilterEventBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout llWhatsHappeningCarouselAdapter,
      @NonNull TextView tvWhatsHappeningFilterEventLocation,
      @NonNull TextView tvWhatsHappeningFilterEventName,
      @NonNull TextView tvWhatsHappeningFilterTime) {
    this.rootView = rootView;
    this.llWhatsHappeningCarouselAdapter = llWhatsHappeningCarouselAdapter;
    this.tvWhatsHappeningFilterEventLocation = tvWhatsHappeningFilterEventLocation;
    this.tvWhatsHappeningFilterEventName = tvWhatsHappeningFilterEventName;
    this.tvWhatsHappeningFilterTime = tvWhatsHappeningFilterTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhatsHappeningFilterEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhatsHappeningFilterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so bind runs on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.list_item_whats_happening_filter_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhatsHappeningFilterEventBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before the lookup, so when a view is missing the break carries that exact
    // id out to the error.
    missingId: {
      id = R.id.ll_whats_happening_carousel_adapter;
      // The container must be a ConstraintLayout; another type with this id fails with
      // ClassCastException.
      ConstraintLayout llWhatsHappeningCarouselAdapter = (ConstraintLayout) rootView.findViewById(id);
      if (llWhatsHappeningCarouselAdapter == null) {
        break missingId;
      }

      id = R.id.tv_whats_happening_filter_event_location;
      TextView tvWhatsHappeningFilterEventLocation = (TextView) rootView.findViewById(id);
      if (tvWhatsHappeningFilterEventLocation == null) {
        break missingId;
      }

      id = R.id.tv_whats_happening_filter_event_name;
      TextView tvWhatsHappeningFilterEventName = (TextView) rootView.findViewById(id);
      if (tvWhatsHappeningFilterEventName == null) {
        break missingId;
      }

      id = R.id.tv_whats_happening_filter_time;
      TextView tvWhatsHappeningFilterTime = (TextView) rootView.findViewById(id);
      if (tvWhatsHappeningFilterTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new ListItemWhatsHappeningFilterEventBinding((FrameLayout) rootView,
          llWhatsHappeningCarouselAdapter, tvWhatsHappeningFilterEventLocation,
          tvWhatsHappeningFilterEventName, tvWhatsHappeningFilterTime);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
