package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.utils.BackgroundContainer;

/**
 * Holds the home page root, its ListView and its BackgroundContainer. All three are required, so
 * bind throws rather than returning a partial binding.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomePage;

  @NonNull
  public final ListView homePageList;

  @NonNull
  public final BackgroundContainer listViewBackground;

  private FragmentHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentHomePage, @NonNull ListView homePageList,
      @NonNull BackgroundContainer listViewBackground) {
    this.rootView = rootView;
    this.fragmentHomePage = fragmentHomePage;
    this.homePageList = homePageList;
    this.listViewBackground = listViewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, and attaching happens only when attachToParent is
    // true. If it is true with a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // The root doubles as the page container. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout fragmentHomePage = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.home_page_list;
      ListView homePageList = rootView.findViewById(id);
      if (homePageList == null) {
        break missingId;
      }

      id = R.id.listViewBackground;
      BackgroundContainer listViewBackground = rootView.findViewById(id);
      if (listViewBackground == null) {
        break missingId;
      }

      return new FragmentHomePageBinding((FrameLayout) rootView, fragmentHomePage, homePageList,
          listViewBackground);
    }
    // The message names only the first absent view, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
