package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the event list row; the root LinearLayout is exposed both through getRoot and as
 * favoriteListItem.
 */
public final class ListItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout eventDescription;

  @NonNull
  public final FrameLayout eventFavorites;

  @NonNull
  public final CheckBox eventFavoritesButton;

  @NonNull
  public final TextView eventItemTime;

  @NonNull
  public final LinearLayout favoriteListItem;

  @NonNull
  public final TextView numAttendeesForEvent;

  @NonNull
  public final View timelineBottomHalf;

  @NonNull
  public final View timelineTopHalf;

  @NonNull
  public final TextView title;

  private ListItemEventBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull LinearLayout eventDescription, @NonNull FrameLayout eventFavorites,
      @NonNull CheckBox eventFavoritesButton, @NonNull TextView eventItemTime,
      @NonNull LinearLayout favoriteListItem, @NonNull TextView numAttendeesForEvent,
      @NonNull View timelineBottomHalf, @NonNull View timelineTopHalf, @NonNull TextView title) {
    this.rootView = rootView;
    this.details = details;
    this.eventDescription = eventDescription;
    this.eventFavorites = eventFavorites;
    this.eventFavoritesButton = eventFavoritesButton;
    this.eventItemTime = eventItemTime;
    this.favoriteListItem = favoriteListItem;
    this.numAttendeesForEvent = numAttendeesForEvent;
    this.timelineBottomHalf = timelineBottomHalf;
    this.timelineTopHalf = timelineTopHalf;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.list_item_event, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup that failed, which the code after the block uses for
    // the message.
    missingId: {
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.event_description;
      LinearLayout eventDescription = rootView.findViewById(id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_favorites;
      FrameLayout eventFavorites = rootView.findViewById(id);
      if (eventFavorites == null) {
        break missingId;
      }

      id = R.id.event_favorites_button;
      CheckBox eventFavoritesButton = rootView.findViewById(id);
      if (eventFavoritesButton == null) {
        break missingId;
      }

      id = R.id.event_item_time;
      TextView eventItemTime = rootView.findViewById(id);
      if (eventItemTime == null) {
        break missingId;
      }

      // favoriteListItem is the root itself, so it is not looked up and can never be missing; the
      // root must be a LinearLayout or this cast throws.
      LinearLayout favoriteListItem = (LinearLayout) rootView;

      id = R.id.num_attendees_for_event;
      TextView numAttendeesForEvent = rootView.findViewById(id);
      if (numAttendeesForEvent == null) {
        break missingId;
      }

      // The two timeline halves are typed as plain View, so any view class with these IDs
      // satisfies the lookup.
      id = R.id.timeline_bottom_half;
      View timelineBottomHalf = rootView.findViewById(id);
      if (timelineBottomHalf == null) {
        break missingId;
      }

      id = R.id.timeline_top_half;
      View timelineTopHalf = rootView.findViewById(id);
      if (timelineTopHalf == null) {
        break missingId;
      }

      // This ID comes from the androidx.media R class, not the app's own, so the layout must use
      // that shared title ID.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ListItemEventBinding((LinearLayout) rootView, details, eventDescription,
          eventFavorites, eventFavoritesButton, eventItemTime, favoriteListItem,
          numAttendeesForEvent, timelineBottomHalf, timelineTopHalf, title);
    }
    // Reached only after a break, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
