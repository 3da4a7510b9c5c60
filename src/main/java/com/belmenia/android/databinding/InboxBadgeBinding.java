package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmenia.android.R;

/**
 * Binding for a ConstraintLayout root holding the animated inbox image and its badge view.
 */
public final class InboxBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView menuInboxImage;

  @NonNull
  public final View toolbarInboxBadge;

  private InboxBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView menuInboxImage, @NonNull View toolbarInboxBadge) {
    this.rootView = rootView;
    this.menuInboxImage = menuInboxImage;
    this.toolbarInboxBadge = toolbarInboxBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.inbox_badge, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.menu_inbox_image;
      // Lookups run in declaration order, so the first absent view is the one named in the error.
      LottieAnimationView menuInboxImage = rootView.findViewById(id);
      if (menuInboxImage == null) {
        break missingId;
      }

      id = R.id.toolbar_inbox_badge;
      View toolbarInboxBadge = rootView.findViewById(id);
      if (toolbarInboxBadge == null) {
        break missingId;
      }

      return new InboxBadgeBinding((ConstraintLayout) rootView, menuInboxImage, toolbarInboxBadge);
    }
    // Converts the numeric id into its resource name so the exception reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
