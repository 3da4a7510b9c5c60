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
 * Holds the views of the attendance_image_counter layout, whose root is itself the bound
 * CarnivalAvatar.
 */
public final class AttendanceImageCounterBinding implements ViewBinding {
  @NonNull
  private final CarnivalAvatar rootView;

  @NonNull
  public final CarnivalAvatar listItemAttendanceImageCounter;

  private AttendanceImageCounterBinding(@NonNull CarnivalAvatar rootView,
      @NonNull CarnivalAvatar listItemAttendanceImageCounter) {
    this.rootView = rootView;
    this.listItemAttendanceImageCounter = listItemAttendanceImageCounter;
  }

  @Override
  @NonNull
  public CarnivalAvatar getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceImageCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceImageCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so the inflater returns the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.attendance_image_counter, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceImageCounterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the view; a root of another type fails with
    // ClassCastException.
    CarnivalAvatar listItemAttendanceImageCounter = (CarnivalAvatar) rootView;

    return new AttendanceImageCounterBinding((CarnivalAvatar) rootView, listItemAttendanceImageCounter);
  }
}
