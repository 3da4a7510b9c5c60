package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;

/**
 * Holds the views of fragment_events_viewpager_tab; both children and the LinearLayout root are
 * required.
 */
public final class FragmentEventsViewpagerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout container found by id; bind only requires it to exist as a FrameLayout.
   */
  @NonNull
  public final FrameLayout filterBarFragment;

  @NonNull
  public final ViewPager viewPager;

  private FragmentEventsViewpagerTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout filterBarFragment, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filterBarFragment = filterBarFragment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsViewpagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsViewpagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind can cast the layout root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_events_viewpager_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsViewpagerTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // filter_bar_fragment is checked first, so if both ids are absent the error names it.
    missingId: {
      id = R.id.filter_bar_fragment;
      FrameLayout filterBarFragment = (FrameLayout) rootView.findViewById(id);
      if (filterBarFragment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Must be an androidx ViewPager or a subclass for this cast to succeed.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentEventsViewpagerTabBinding((LinearLayout) rootView, filterBarFragment,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a lookup returned null; a wrong root type fails later at the cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
