package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds single_purpose_activity; the root must be a LinearLayout containing a FrameLayout with ID
 * single_purpose_fragment_container.
 */
public final class SinglePurposeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout singlePurposeFragmentContainer;

  private SinglePurposeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout singlePurposeFragmentContainer) {
    this.rootView = rootView;
    this.singlePurposeFragmentContainer = singlePurposeFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePurposeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePurposeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() gets this layout's root rather than the parent's.
    View root = inflater.inflate(R.layout.single_purpose_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePurposeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.single_purpose_fragment_container;
      // findViewById also matches the root itself, so a root carrying this ID would be bound as
      // the container, and the cast would then fail.
      FrameLayout singlePurposeFragmentContainer = rootView.findViewById(id);
      if (singlePurposeFragmentContainer == null) {
        break missingId;
      }

      return new SinglePurposeActivityBinding((LinearLayout) rootView,
          singlePurposeFragmentContainer);
    }
    // id holds the ID that was not found, used to name the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
