package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for the bubbles purchase error screen: close button, image, error text and title under a
 * RelativeLayout root.
 */
public final class FragmentBubblesPurchaseErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout's close control must be a TextView or subclass.
   */
  @NonNull
  public final TextView programPurchaseErrorCloseButton;

  @NonNull
  public final ImageView programPurchaseErrorImage;

  @NonNull
  public final TextView programPurchaseErrorText;

  @NonNull
  public final TextView programTitle;

  private FragmentBubblesPurchaseErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView programPurchaseErrorCloseButton, @NonNull ImageView programPurchaseErrorImage,
      @NonNull TextView programPurchaseErrorText, @NonNull TextView programTitle) {
    this.rootView = rootView;
    this.programPurchaseErrorCloseButton = programPurchaseErrorCloseButton;
    this.programPurchaseErrorImage = programPurchaseErrorImage;
    this.programPurchaseErrorText = programPurchaseErrorText;
    this.programTitle = programTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubblesPurchaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubblesPurchaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachment below depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_bubbles_purchase_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubblesPurchaseErrorBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, so a missing close button is reported ahead of the image,
    // text or title.
    missingId: {
      id = R.id.program_purchase_error_close_button;
      TextView programPurchaseErrorCloseButton = rootView.findViewById(id);
      if (programPurchaseErrorCloseButton == null) {
        break missingId;
      }

      id = R.id.program_purchase_error_image;
      ImageView programPurchaseErrorImage = rootView.findViewById(id);
      if (programPurchaseErrorImage == null) {
        break missingId;
      }

      id = R.id.program_purchase_error_text;
      TextView programPurchaseErrorText = rootView.findViewById(id);
      if (programPurchaseErrorText == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast requires a RelativeLayout root.
      return new FragmentBubblesPurchaseErrorBinding((RelativeLayout) rootView,
          programPurchaseErrorCloseButton, programPurchaseErrorImage, programPurchaseErrorText,
          programTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException carrying the resource name, matching the
    // other bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
