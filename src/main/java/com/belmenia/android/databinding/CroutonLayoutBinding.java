package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * croutonLayout is the root itself, so it always exists once the root is a LinearLayout.
 */
public final class CroutonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView croutonImage;

  @NonNull
  public final LinearLayout croutonLayout;

  @NonNull
  public final TextView croutonText;

  private CroutonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView croutonImage,
      @NonNull LinearLayout croutonLayout, @NonNull TextView croutonText) {
    this.rootView = rootView;
    this.croutonImage = croutonImage;
    this.croutonLayout = croutonLayout;
    this.croutonText = croutonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroutonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CroutonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the flag below decides whether parent gets the view.
    View root = inflater.inflate(R.layout.crouton_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CroutonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crouton_image;
      ImageView croutonImage = (ImageView) rootView.findViewById(id);
      if (croutonImage == null) {
        break missingId;
      }

      // No lookup: the root is reused as this field, and id still holds the previous lookup's
      // value.
      LinearLayout croutonLayout = (LinearLayout) rootView;

      id = R.id.crouton_text;
      // If this is null, id was just set to crouton_text, so that is the name reported.
      TextView croutonText = (TextView) rootView.findViewById(id);
      if (croutonText == null) {
        break missingId;
      }

      return new CroutonLayoutBinding((LinearLayout) rootView, croutonImage, croutonLayout,
          croutonText);
    }
    // Only reached on a failed lookup; the message names the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
