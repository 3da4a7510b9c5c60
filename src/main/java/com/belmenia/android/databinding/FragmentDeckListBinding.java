package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CustomSpinner;

/**
 * Holds the views of fragment_deck_list; the root must be a RelativeLayout or the cast in bind
 * fails.
 */
public final class FragmentDeckListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deckListSearchButton;

  @NonNull
  public final CustomSpinner deckSpinner;

  @NonNull
  public final FrameLayout fragmentMapView;

  private FragmentDeckListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deckListSearchButton, @NonNull CustomSpinner deckSpinner,
      @NonNull FrameLayout fragmentMapView) {
    this.rootView = rootView;
    this.deckListSearchButton = deckListSearchButton;
    this.deckSpinner = deckSpinner;
    this.fragmentMapView = fragmentMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deck_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the view is added only after inflation with
      // attach false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeckListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order and id keeps the last one tried, so the error names the
    // first absent view.
    missingId: {
      id = R.id.deck_list_search_button;
      ImageView deckListSearchButton = (ImageView) rootView.findViewById(id);
      if (deckListSearchButton == null) {
        break missingId;
      }

      id = R.id.deck_spinner;
      // The found view must be a CustomSpinner; any other type at this id gives a
      // ClassCastException, not the missing-view error.
      CustomSpinner deckSpinner = (CustomSpinner) rootView.findViewById(id);
      if (deckSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_map_view;
      FrameLayout fragmentMapView = (FrameLayout) rootView.findViewById(id);
      if (fragmentMapView == null) {
        break missingId;
      }

      return new FragmentDeckListBinding((RelativeLayout) rootView, deckListSearchButton,
          deckSpinner, fragmentMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, such as a package-qualified id name,
    // instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
