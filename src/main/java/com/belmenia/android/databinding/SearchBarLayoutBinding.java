package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds search_bar_layout; the root LinearLayout is also exposed as searchBar, so both fields
 * refer to the same view.
 */
public final class SearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final SearchView searchTextView;

  private SearchBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchBar,
      @NonNull SearchView searchTextView) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind() always receives the layout's own root, never the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.search_bar_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The root itself is the searchBar view; a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view message.
      LinearLayout searchBar = (LinearLayout) rootView;

      id = R.id.search_text_view;
      SearchView searchTextView = rootView.findViewById(id);
      if (searchTextView == null) {
        break missingId;
      }

      return new SearchBarLayoutBinding((LinearLayout) rootView, searchBar, searchTextView);
    }
    // id still holds the last ID tried, so the message names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
