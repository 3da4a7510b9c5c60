package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the accept and decline controls and the two link texts of the pixels terms layout. All
 * four are required.
 */
public final class FragmentPixelsTncBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout pixelsTncAccept;

  @NonNull
  public final LinearLayout pixelsTncDecline;

  @NonNull
  public final TextView pixelsTncLink;

  @NonNull
  public final TextView pixelsTncLink2;

  private FragmentPixelsTncBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pixelsTncAccept, @NonNull LinearLayout pixelsTncDecline,
      @NonNull TextView pixelsTncLink, @NonNull TextView pixelsTncLink2) {
    this.rootView = rootView;
    this.pixelsTncAccept = pixelsTncAccept;
    this.pixelsTncDecline = pixelsTncDecline;
    this.pixelsTncLink = pixelsTncLink;
    this.pixelsTncLink2 = pixelsTncLink2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixelsTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent by hand. This needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPixelsTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pixels_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks accept, decline, link and link2 in that order. A layout missing several of them reports
   * only the first.
   */
  @NonNull
  public static FragmentPixelsTncBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pixels_tnc_accept;
      LinearLayout pixelsTncAccept = rootView.findViewById(id);
      if (pixelsTncAccept == null) {
        break missingId;
      }

      id = R.id.pixels_tnc_decline;
      LinearLayout pixelsTncDecline = rootView.findViewById(id);
      if (pixelsTncDecline == null) {
        break missingId;
      }

      id = R.id.pixels_tnc_link;
      TextView pixelsTncLink = rootView.findViewById(id);
      if (pixelsTncLink == null) {
        break missingId;
      }

      id = R.id.pixels_tnc_link2;
      TextView pixelsTncLink2 = rootView.findViewById(id);
      if (pixelsTncLink2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even when all child
      // views exist.
      return new FragmentPixelsTncBinding((FrameLayout) rootView, pixelsTncAccept, pixelsTncDecline,
          pixelsTncLink, pixelsTncLink2);
    }
    // id still holds the ID of the failed lookup, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
