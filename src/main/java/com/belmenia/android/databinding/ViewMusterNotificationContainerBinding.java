package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds a layout whose root is itself the container, so both fields hold the same
 * FragmentContainerView.
 */
public final class ViewMusterNotificationContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentMusterContainerView;

  private ViewMusterNotificationContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentMusterContainerView) {
    this.rootView = rootView;
    this.fragmentMusterContainerView = fragmentMusterContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusterNotificationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusterNotificationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_muster_notification_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusterNotificationContainerBinding bind(@NonNull View rootView) {
    // Explicit check keeps a null argument failing with a named message even though the parameter
    // is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed; a root that is not a FragmentContainerView throws ClassCastException.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new ViewMusterNotificationContainerBinding(view, view);
  }
}
