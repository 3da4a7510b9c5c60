package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of fragment_event_filter_bar; the root must be a LinearLayout and all six
 * children are required.
 */
public final class FragmentEventFilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Spinner is expected here; a different widget type at this id fails the cast in bind.
   */
  @NonNull
  public final Spinner currentFilter;

  @NonNull
  public final FrameLayout currentFilterLayout;

  @NonNull
  public final FrameLayout nextFilter;

  @NonNull
  public final TextView nextFilterText;

  @NonNull
  public final FrameLayout prevFilter;

  @NonNull
  public final TextView prevFilterText;

  private FragmentEventFilterBarBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner currentFilter, @NonNull FrameLayout currentFilterLayout,
      @NonNull FrameLayout nextFilter, @NonNull TextView nextFilterText,
      @NonNull FrameLayout prevFilter, @NonNull TextView prevFilterText) {
    this.rootView = rootView;
    this.currentFilter = currentFilter;
    this.currentFilterLayout = currentFilterLayout;
    this.nextFilter = nextFilter;
    this.nextFilterText = nextFilterText;
    this.prevFilter = prevFilter;
    this.prevFilterText = prevFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the root, not the parent, before any attach.
    View root = inflater.inflate(R.layout.fragment_event_filter_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventFilterBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; id holds the one being tried so the throw below names the first
    // absent view.
    missingId: {
      id = R.id.current_filter;
      Spinner currentFilter = (Spinner) rootView.findViewById(id);
      if (currentFilter == null) {
        break missingId;
      }

      id = R.id.current_filter_layout;
      FrameLayout currentFilterLayout = (FrameLayout) rootView.findViewById(id);
      if (currentFilterLayout == null) {
        break missingId;
      }

      id = R.id.next_filter;
      FrameLayout nextFilter = (FrameLayout) rootView.findViewById(id);
      if (nextFilter == null) {
        break missingId;
      }

      id = R.id.next_filter_text;
      // nextFilterText and prevFilterText are looked up from the root, not inside their frames, so
      // their place in the tree can change without breaking bind.
      TextView nextFilterText = (TextView) rootView.findViewById(id);
      if (nextFilterText == null) {
        break missingId;
      }

      id = R.id.prev_filter;
      FrameLayout prevFilter = (FrameLayout) rootView.findViewById(id);
      if (prevFilter == null) {
        break missingId;
      }

      id = R.id.prev_filter_text;
      TextView prevFilterText = (TextView) rootView.findViewById(id);
      if (prevFilterText == null) {
        break missingId;
      }

      return new FragmentEventFilterBarBinding((LinearLayout) rootView, currentFilter,
          currentFilterLayout, nextFilter, nextFilterText, prevFilter, prevFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing child aborts the whole bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
