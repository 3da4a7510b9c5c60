package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalLoadingSpinner;

/** Class to use view binding for R.layout.dialog_web_view. This class handles
 * binding the view to class variables. */
public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogWebView;

  @NonNull
  public final CarnivalLoadingSpinner loadingSpinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private DialogWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogWebView, @NonNull CarnivalLoadingSpinner loadingSpinner,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.dialogWebView = dialogWebView;
    this.loadingSpinner = loadingSpinner;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added afterwards only when asked, so parent
    // must be non-null whenever attachToParent is true, or addView throws.
    final View view = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    // The root itself is the dialog_web_view ConstraintLayout, so dialogWebView and rootView
    // always refer to the same view; a layout whose root is another type fails here with a
    // ClassCastException, before any child lookup.
    final ConstraintLayout dialogWebView = (ConstraintLayout) rootView;
    int id = R.id.loading_spinner;
    // Each lookup records its ID in id before searching, so a break leaves id naming the first
    // missing view; lookups run in field order and stop at the first miss.
    missingId: {
      CarnivalLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogWebViewBinding((ConstraintLayout) rootView, dialogWebView, loadingSpinner,
          title, webView);
    }
    // Reached only through a break; the message carries the resource name of the view that was not
    // found, and the NullPointerException is thrown even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
