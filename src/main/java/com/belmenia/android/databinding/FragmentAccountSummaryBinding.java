package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.google.android.material.tabs.TabLayout;

/** Class to use view binding for R.layout.fragment_account_summary. This class
 * handles binding the views to class variables. */
public final class FragmentAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorMessage;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout viewPageLayout;

  @NonNull
  public final ViewPager vpPagerAccountSummary;

  private FragmentAccountSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorMessage, @NonNull FullscreenLoadingSpinner loadingSpinner,
      @NonNull TabLayout tabs, @NonNull LinearLayout viewPageLayout,
      @NonNull ViewPager vpPagerAccountSummary) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.loadingSpinner = loadingSpinner;
    this.tabs = tabs;
    this.viewPageLayout = viewPageLayout;
    this.vpPagerAccountSummary = vpPagerAccountSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    final View view = inflater.inflate(R.layout.fragment_account_summary, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAccountSummaryBinding bind(@NonNull View rootView) {
    // Five children are required and looked up in field order; loading_spinner here is expected to
    // be a FullscreenLoadingSpinner, so a view of another class with that ID would throw
    // ClassCastException instead of reaching the missing-view path.
    int id = R.id.error_message;
    missingId: {
      RelativeLayout errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_page_layout;
      LinearLayout viewPageLayout = rootView.findViewById(id);
      if (viewPageLayout == null) {
        break missingId;
      }

      // The resource name mixes camel case and underscores, so the lookup must use
      // vpPager_account_summary exactly as written.
      id = R.id.vpPager_account_summary;
      ViewPager vpPagerAccountSummary = rootView.findViewById(id);
      if (vpPagerAccountSummary == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all five lookups succeed.
      return new FragmentAccountSummaryBinding((RelativeLayout) rootView, errorMessage,
          loadingSpinner, tabs, viewPageLayout, vpPagerAccountSummary);
    }
    // Only a break reaches this throw, with id naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
