package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the navigation drawer layout, whose LinearLayout root doubles as
 * navigationListFragment.
 */
public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView navDrawerList;

  @NonNull
  public final LinearLayout navigationListFragment;

  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView navDrawerList, @NonNull LinearLayout navigationListFragment) {
    this.rootView = rootView;
    this.navDrawerList = navDrawerList;
    this.navigationListFragment = navigationListFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent is not supported; the inflated root is added manually so bind
   * always gets the layout root.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only nav_drawer_list needs a lookup; if it is absent the break leaves its ID in id for the
    // error.
    missingId: {
      id = R.id.nav_drawer_list;
      ListView navDrawerList = rootView.findViewById(id);
      if (navDrawerList == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout navigationListFragment = (LinearLayout) rootView;

      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, navDrawerList,
          navigationListFragment);
    }
    // The single possible missing view is nav_drawer_list, named here through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
