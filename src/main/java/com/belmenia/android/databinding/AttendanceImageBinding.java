package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Holds the views of the attendance_image layout, whose root is itself the only bound view, a
 * CarnivalAvatar.
 */
public final class AttendanceImageBinding implements ViewBinding {
  @NonNull
  private final CarnivalAvatar rootView;

  @NonNull
  public final CarnivalAvatar listItemAttendanceImage;

  private AttendanceImageBinding(@NonNull CarnivalAvatar rootView,
      @NonNull CarnivalAvatar listItemAttendanceImage) {
    this.rootView = rootView;
    this.listItemAttendanceImage = listItemAttendanceImage;
  }

  @Override
  @NonNull
  public CarnivalAvatar getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the layout's own root rather than on the
    // parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.attendance_image, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view, so the cast throws ClassCastException if the layout root is not
    // a CarnivalAvatar.
    CarnivalAvatar listItemAttendanceImage = (CarnivalAvatar) rootView;

    return new AttendanceImageBinding((CarnivalAvatar) rootView, listItemAttendanceImage);
  }
}
