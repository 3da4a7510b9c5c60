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
 * Holds the purchase error layout's views plus a nested binding for the included program title.
 */
public final class FragmentCheersPurchaseErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView programPurchaseErrorCloseButton;

  @NonNull
  public final ImageView programPurchaseErrorImage;

  @NonNull
  public final TextView programPurchaseErrorText;

  @NonNull
  public final CheersLogoBinding programTitle;

  private FragmentCheersPurchaseErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView programPurchaseErrorCloseButton,
      @NonNull ImageView programPurchaseErrorImage, @NonNull TextView programPurchaseErrorText,
      @NonNull CheersLogoBinding programTitle) {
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
  public static FragmentCheersPurchaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheersPurchaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the lookups cover only this layout.
    View root = inflater.inflate(R.layout.fragment_cheers_purchase_error, parent, false);
    // A null parent combined with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheersPurchaseErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Breaks out with id naming the first view not found.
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
      // Found as a plain View and then wrapped by its own binding just below.
      View programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }
      // Any view missing inside the included layout is reported by CheersLogoBinding.bind itself.
      CheersLogoBinding binding_programTitle = CheersLogoBinding.bind(programTitle);

      return new FragmentCheersPurchaseErrorBinding((RelativeLayout) rootView,
          programPurchaseErrorCloseButton, programPurchaseErrorImage, programPurchaseErrorText,
          binding_programTitle);
    }
    // Turns the id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
