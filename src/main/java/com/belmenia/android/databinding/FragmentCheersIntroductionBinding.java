package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the introduction layout's views, all required by bind.
 */
public final class FragmentCheersIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView programIntroContinueButton;

  /**
   * Several text-styled entries such as the continue button are TextViews, so click handling is
   * set on them directly.
   */
  @NonNull
  public final TextView programIntroDisclaimer;

  @NonNull
  public final ImageView programIntroDrinksImage;

  @NonNull
  public final ImageView programIntroPrimaryImage;

  @NonNull
  public final TextView programIntroPrimaryImageBlurb;

  /**
   * The sales pitch is a WebView, so its content is loaded as web content rather than set as text.
   */
  @NonNull
  public final WebView programIntroSalesPitch;

  @NonNull
  public final TextView programIntroTagline;

  @NonNull
  public final TextView programIntroTitle;

  private FragmentCheersIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView programIntroContinueButton, @NonNull TextView programIntroDisclaimer,
      @NonNull ImageView programIntroDrinksImage, @NonNull ImageView programIntroPrimaryImage,
      @NonNull TextView programIntroPrimaryImageBlurb, @NonNull WebView programIntroSalesPitch,
      @NonNull TextView programIntroTagline, @NonNull TextView programIntroTitle) {
    this.rootView = rootView;
    this.programIntroContinueButton = programIntroContinueButton;
    this.programIntroDisclaimer = programIntroDisclaimer;
    this.programIntroDrinksImage = programIntroDrinksImage;
    this.programIntroPrimaryImage = programIntroPrimaryImage;
    this.programIntroPrimaryImageBlurb = programIntroPrimaryImageBlurb;
    this.programIntroSalesPitch = programIntroSalesPitch;
    this.programIntroTagline = programIntroTagline;
    this.programIntroTitle = programIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheersIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheersIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; bind then only searches this new tree.
    View root = inflater.inflate(R.layout.fragment_cheers_introduction, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheersIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup leaves id on the missing view and jumps to the throw after the block.
    missingId: {
      id = R.id.program_intro_continue_button;
      TextView programIntroContinueButton = rootView.findViewById(id);
      if (programIntroContinueButton == null) {
        break missingId;
      }

      id = R.id.program_intro_disclaimer;
      TextView programIntroDisclaimer = rootView.findViewById(id);
      if (programIntroDisclaimer == null) {
        break missingId;
      }

      id = R.id.program_intro_drinks_image;
      ImageView programIntroDrinksImage = rootView.findViewById(id);
      if (programIntroDrinksImage == null) {
        break missingId;
      }

      id = R.id.program_intro_primary_image;
      ImageView programIntroPrimaryImage = rootView.findViewById(id);
      if (programIntroPrimaryImage == null) {
        break missingId;
      }

      id = R.id.program_intro_primary_image_blurb;
      TextView programIntroPrimaryImageBlurb = rootView.findViewById(id);
      if (programIntroPrimaryImageBlurb == null) {
        break missingId;
      }

      id = R.id.program_intro_sales_pitch;
      WebView programIntroSalesPitch = rootView.findViewById(id);
      if (programIntroSalesPitch == null) {
        break missingId;
      }

      id = R.id.program_intro_tagline;
      TextView programIntroTagline = rootView.findViewById(id);
      if (programIntroTagline == null) {
        break missingId;
      }

      id = R.id.program_intro_title;
      TextView programIntroTitle = rootView.findViewById(id);
      if (programIntroTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentCheersIntroductionBinding((RelativeLayout) rootView,
          programIntroContinueButton, programIntroDisclaimer, programIntroDrinksImage,
          programIntroPrimaryImage, programIntroPrimaryImageBlurb, programIntroSalesPitch,
          programIntroTagline, programIntroTitle);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
