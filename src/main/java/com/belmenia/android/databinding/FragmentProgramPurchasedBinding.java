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
 * Binds the LinearLayout root of fragment_program_purchased and six children: four TextViews and
 * two ImageViews. callToActionButton is typed as a TextView, so the view under that ID only needs
 * to be a TextView or a subclass.
 */
public final class FragmentProgramPurchasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callToActionButton;

  @NonNull
  public final TextView programPurchasedBlurb;

  @NonNull
  public final ImageView programPurchasedPrimaryImage;

  @NonNull
  public final ImageView programPurchasedSticker;

  @NonNull
  public final TextView programPurchasedTitle;

  @NonNull
  public final TextView programPurchasedViewRules;

  private FragmentProgramPurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callToActionButton, @NonNull TextView programPurchasedBlurb,
      @NonNull ImageView programPurchasedPrimaryImage, @NonNull ImageView programPurchasedSticker,
      @NonNull TextView programPurchasedTitle, @NonNull TextView programPurchasedViewRules) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.programPurchasedBlurb = programPurchasedBlurb;
    this.programPurchasedPrimaryImage = programPurchasedPrimaryImage;
    this.programPurchasedSticker = programPurchasedSticker;
    this.programPurchasedTitle = programPurchasedTitle;
    this.programPurchasedViewRules = programPurchasedViewRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added below only when asked. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_program_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramPurchasedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Views are checked in this order and the first null ends the search. Reordering changes
      // which ID is reported when several are absent, not whether bind fails.
      id = R.id.call_to_action_button;
      TextView callToActionButton = rootView.findViewById(id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.program_purchased_blurb;
      TextView programPurchasedBlurb = rootView.findViewById(id);
      if (programPurchasedBlurb == null) {
        break missingId;
      }

      id = R.id.program_purchased_primary_image;
      ImageView programPurchasedPrimaryImage = rootView.findViewById(id);
      if (programPurchasedPrimaryImage == null) {
        break missingId;
      }

      id = R.id.program_purchased_sticker;
      ImageView programPurchasedSticker = rootView.findViewById(id);
      if (programPurchasedSticker == null) {
        break missingId;
      }

      id = R.id.program_purchased_title;
      TextView programPurchasedTitle = rootView.findViewById(id);
      if (programPurchasedTitle == null) {
        break missingId;
      }

      id = R.id.program_purchased_view_rules;
      TextView programPurchasedViewRules = rootView.findViewById(id);
      if (programPurchasedViewRules == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentProgramPurchasedBinding((LinearLayout) rootView, callToActionButton,
          programPurchasedBlurb, programPurchasedPrimaryImage, programPurchasedSticker,
          programPurchasedTitle, programPurchasedViewRules);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
