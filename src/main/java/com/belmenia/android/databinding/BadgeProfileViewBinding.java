package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the badge_profile_view layout, a single TextView that is both root and
 * counter.
 */
public final class BadgeProfileViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView badgeProfileViewCounter;

  private BadgeProfileViewBinding(@NonNull TextView rootView,
      @NonNull TextView badgeProfileViewCounter) {
    this.rootView = rootView;
    this.badgeProfileViewCounter = badgeProfileViewCounter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate so that bind always sees the inflated TextView itself.
    View root = inflater.inflate(R.layout.badge_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeProfileViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same TextView instance.
    TextView badgeProfileViewCounter = (TextView) rootView;

    return new BadgeProfileViewBinding((TextView) rootView, badgeProfileViewCounter);
  }
}
