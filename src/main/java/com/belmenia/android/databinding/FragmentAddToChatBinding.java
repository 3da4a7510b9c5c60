package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Binding for R.layout.fragment_add_to_chat whose root is a RelativeLayout; every view field is
 * looked up once in bind and never null afterwards.
 */
public final class FragmentAddToChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contactList;

  @NonNull
  public final FullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final LinearLayout resultView;

  private FragmentAddToChatBinding(@NonNull RelativeLayout rootView, @NonNull ListView contactList,
      @NonNull FullscreenLoadingSpinner loadingSpinner, @NonNull LinearLayout resultView) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.loadingSpinner = loadingSpinner;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the binding, not the inflater, decides whether to add
    // the root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_to_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, despite the Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToChatBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null jumps past the return to the throw below, so no binding is ever
    // built with a missing view.
    missingId: {
      id = R.id.contact_list;
      ListView contactList = rootView.findViewById(id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      FullscreenLoadingSpinner loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.result_view;
      LinearLayout resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type fails with
      // ClassCastException.
      return new FragmentAddToChatBinding((RelativeLayout) rootView, contactList, loadingSpinner,
          resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
