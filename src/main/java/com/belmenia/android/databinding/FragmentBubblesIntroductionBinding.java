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
 * Binding for the bubbles introduction screen; eight required views, including a WebView, under a
 * RelativeLayout root.
 */
public final class FragmentBubblesIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView programIntroAdultPrice;

  @NonNull
  public final TextView programIntroBubblesIncludes;

  @NonNull
  public final TextView programIntroChildPrice;

  /**
   * Typed as TextView although named a button; any widget used for it in the layout must extend
   * TextView.
   */
  @NonNull
  public final TextView programIntroContinueButton;

  @NonNull
  public final ImageView programIntroDrinksImage;

  @NonNull
  public final ImageView programIntroPrimaryImage;

  /**
   * The sales pitch is a WebView, so inflating this layout creates a WebView instance.
   */
  @NonNull
  public final WebView programIntroSalesPitch;

  @NonNull
  public final TextView programIntroTitle;

  private FragmentBubblesIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView programIntroAdultPrice, @NonNull TextView programIntroBubblesIncludes,
      @NonNull TextView programIntroChildPrice, @NonNull TextView programIntroContinueButton,
      @NonNull ImageView programIntroDrinksImage, @NonNull ImageView programIntroPrimaryImage,
      @NonNull WebView programIntroSalesPitch, @NonNull TextView programIntroTitle) {
    this.rootView = rootView;
    this.programIntroAdultPrice = programIntroAdultPrice;
    this.programIntroBubblesIncludes = programIntroBubblesIncludes;
    this.programIntroChildPrice = programIntroChildPrice;
    this.programIntroContinueButton = programIntroContinueButton;
    this.programIntroDrinksImage = programIntroDrinksImage;
    this.programIntroPrimaryImage = programIntroPrimaryImage;
    this.programIntroSalesPitch = programIntroSalesPitch;
    this.programIntroTitle = programIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubblesIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubblesIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with a null parent via the one-argument inflate ignores the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bubbles_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubblesIntroductionBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // The eight lookups run in field order; a layout missing several views reports only the first
    // one absent, starting from program_intro_adult_price.
    missingId: {
      id = R.id.program_intro_adult_price;
      TextView programIntroAdultPrice = rootView.findViewById(id);
      if (programIntroAdultPrice == null) {
        break missingId;
      }

      id = R.id.program_intro_bubbles_includes;
      TextView programIntroBubblesIncludes = rootView.findViewById(id);
      if (programIntroBubblesIncludes == null) {
        break missingId;
      }

      id = R.id.program_intro_child_price;
      TextView programIntroChildPrice = rootView.findViewById(id);
      if (programIntroChildPrice == null) {
        break missingId;
      }

      id = R.id.program_intro_continue_button;
      // A view with this id that is not a TextView fails with ClassCastException, not the
      // missing-view exception.
      TextView programIntroContinueButton = rootView.findViewById(id);
      if (programIntroContinueButton == null) {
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

      id = R.id.program_intro_sales_pitch;
      // findViewById is generic, so a non-WebView with this id fails at the assignment with
      // ClassCastException.
      WebView programIntroSalesPitch = rootView.findViewById(id);
      if (programIntroSalesPitch == null) {
        break missingId;
      }

      id = R.id.program_intro_title;
      TextView programIntroTitle = rootView.findViewById(id);
      if (programIntroTitle == null) {
        break missingId;
      }

      // Returned only when all eight lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new FragmentBubblesIntroductionBinding((RelativeLayout) rootView,
          programIntroAdultPrice, programIntroBubblesIncludes, programIntroChildPrice,
          programIntroContinueButton, programIntroDrinksImage, programIntroPrimaryImage,
          programIntroSalesPitch, programIntroTitle);
    }
    // Resolves the failed id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
