package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the age restriction dialog. Its text, title and close views are all required.
 */
public final class AgeRestrictionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageRestrictionText;

  @NonNull
  public final TextView ageRestrictionTitle;

  @NonNull
  public final TextView close;

  private AgeRestrictionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageRestrictionText, @NonNull TextView ageRestrictionTitle,
      @NonNull TextView close) {
    this.rootView = rootView;
    this.ageRestrictionText = ageRestrictionText;
    this.ageRestrictionTitle = ageRestrictionTitle;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflation never attaches by itself.
   */
  @NonNull
  public static AgeRestrictionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.age_restriction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks text, then title, then close. The exception names the first one missing.
   */
  @NonNull
  public static AgeRestrictionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.age_restriction_text;
      TextView ageRestrictionText = rootView.findViewById(R.id.age_restriction_text);
      if (ageRestrictionText == null) {
        break missingId;
      }

      id = R.id.age_restriction_title;
      TextView ageRestrictionTitle = rootView.findViewById(R.id.age_restriction_title);
      if (ageRestrictionTitle == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds.
      return new AgeRestrictionDialogBinding((LinearLayout) rootView, ageRestrictionText,
          ageRestrictionTitle, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
