package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the accept text and the day and month pickers under a LinearLayout root.
 */
public final class DialogBirthdatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptBirthdate;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  private DialogBirthdatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptBirthdate, @NonNull NumberPicker day, @NonNull NumberPicker month) {
    this.rootView = rootView;
    this.acceptBirthdate = acceptBirthdate;
    this.day = day;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used only for layout params.
    View root = inflater.inflate(R.layout.dialog_birthdate_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order accept_birthdate, day, month; the first null is the one reported.
    missingId: {
      id = R.id.accept_birthdate;
      TextView acceptBirthdate = (TextView) rootView.findViewById(id);
      if (acceptBirthdate == null) {
        break missingId;
      }

      id = R.id.day;
      // Casting to NumberPicker fails with ClassCastException if the layout uses another widget
      // for this id.
      NumberPicker day = (NumberPicker) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = (NumberPicker) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // Root must be a LinearLayout; the cast runs only after all three children are found.
      return new DialogBirthdatePickerBinding((LinearLayout) rootView, acceptBirthdate, day, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
