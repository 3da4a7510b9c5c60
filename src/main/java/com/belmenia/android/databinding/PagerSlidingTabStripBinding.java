package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.PagerSlidingTabStrip;

/**
 * Binding whose only view is the root, a PagerSlidingTabStrip, also exposed as tabs.
 */
public final class PagerSlidingTabStripBinding implements ViewBinding {
  @NonNull
  private final PagerSlidingTabStrip rootView;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private PagerSlidingTabStripBinding(@NonNull PagerSlidingTabStrip rootView,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public PagerSlidingTabStrip getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerSlidingTabStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerSlidingTabStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_sliding_tab_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerSlidingTabStripBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is the null root; a root of another type
    // fails at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabs and the root are the same object.
    PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) rootView;

    return new PagerSlidingTabStripBinding((PagerSlidingTabStrip) rootView, tabs);
  }
}
