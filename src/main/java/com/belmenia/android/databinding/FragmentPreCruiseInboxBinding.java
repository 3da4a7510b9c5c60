package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;
import com.belmenia.cclstyle.component.loading.CclLoadingSpinnerView;

/**
 * Binding for fragment_pre_cruise_inbox, whose root is itself the SwipeRefreshLayout.
 */
public final class FragmentPreCruiseInboxBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CclEmptyScreenView errorView;

  @NonNull
  public final CclLoadingSpinnerView loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  private FragmentPreCruiseInboxBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CclEmptyScreenView errorView, @NonNull CclLoadingSpinnerView loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreCruiseInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreCruiseInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on below, never inside inflate.
    View root = inflater.inflate(R.layout.fragment_pre_cruise_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreCruiseInboxBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the missing view's id for the error message.
    missingId: {
      id = R.id.error_view;
      CclEmptyScreenView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      CclLoadingSpinnerView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // swipeRefresh is the root itself, not found by id, so no missing-view check applies and it
      // is the same object as rootView.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // web_view's id comes from the com.belmenia.cclspa R class, so that id must be present on
      // the WebView in this layout.
      id = com.belmenia.cclspa.R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout; a different root type throws here.
      return new FragmentPreCruiseInboxBinding((SwipeRefreshLayout) rootView, errorView,
          loadingView, swipeRefresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
