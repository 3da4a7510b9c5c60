package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Data-binding base for webview_component_layout; ViewDataBinding handles inflation and lookup of
 * the three views.
 */
public abstract class WebviewComponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView webviewComponentErrorMessage;

  @NonNull
  public final FullscreenLoadingSpinner webviewComponentLoadingSpinner;

  @NonNull
  public final WebView wvComponent;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding along with the root and component.
   */
  protected WebviewComponentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView webviewComponentErrorMessage,
      FullscreenLoadingSpinner webviewComponentLoadingSpinner, WebView wvComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewComponentErrorMessage = webviewComponentErrorMessage;
    this.webviewComponentLoadingSpinner = webviewComponentLoadingSpinner;
    this.wvComponent = wvComponent;
  }

  @NonNull
  public static WebviewComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, inflateInternal is passed attachToParent directly.
    return ViewDataBinding.<WebviewComponentLayoutBinding>inflateInternal(inflater, R.layout.webview_component_layout, parent, attachToParent, component);
  }

  @NonNull
  public static WebviewComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with no parent.
    return ViewDataBinding.<WebviewComponentLayoutBinding>inflateInternal(inflater, R.layout.webview_component_layout, null, false, component);
  }

  public static WebviewComponentLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the cast below throws ClassCastException if the view was not
    // bound as this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewComponentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the inherited ViewDataBinding.bind, not a recursive call, so the overload resolves
    // by its three arguments.
    return (WebviewComponentLayoutBinding)bind(component, view, R.layout.webview_component_layout);
  }
}
