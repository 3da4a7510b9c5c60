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

/**
 * Holds the views of the no-search-results empty state layout; every field is non-null once bind
 * returns, because any missing child makes bind throw.
 */
public final class NoSearchResultsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView emptyStateTopTitle;

  @NonNull
  public final RelativeLayout rlMapNotFound;

  @NonNull
  public final ImageView searchIcon;

  private NoSearchResultsEmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyStateSubtitle, @NonNull TextView emptyStateTitle,
      @NonNull TextView emptyStateTopTitle, @NonNull RelativeLayout rlMapNotFound,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyStateTopTitle = emptyStateTopTitle;
    this.rlMapNotFound = rlMapNotFound;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind sees the layout's own root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.no_search_results_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsEmptyStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view, so the message after the block
    // names the first missing view.
    missingId: {
      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = rootView.findViewById(id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = rootView.findViewById(id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.empty_state_top_title;
      TextView emptyStateTopTitle = rootView.findViewById(id);
      if (emptyStateTopTitle == null) {
        break missingId;
      }

      // rlMapNotFound is the root itself, not a lookup, so this cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout rlMapNotFound = (RelativeLayout) rootView;

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      return new NoSearchResultsEmptyStateBinding((RelativeLayout) rootView, emptyStateSubtitle,
          emptyStateTitle, emptyStateTopTitle, rlMapNotFound, searchIcon);
    }
    // Only reached when a lookup returned null; id then holds the resource id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
