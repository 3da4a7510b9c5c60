package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.cclstyle.component.errorloading.view.CclEmptyScreenView;

/**
 * Binding for the booking inbox login screen: two buttons and a CclEmptyScreenView under a
 * LinearLayout root.
 */
public final class FragmentBookingInboxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookingInboxLogInButton;

  @NonNull
  public final CclEmptyScreenView bookingInboxLogin;

  @NonNull
  public final Button bookingInboxSignUpButton;

  private FragmentBookingInboxLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button bookingInboxLogInButton, @NonNull CclEmptyScreenView bookingInboxLogin,
      @NonNull Button bookingInboxSignUpButton) {
    this.rootView = rootView;
    this.bookingInboxLogInButton = bookingInboxLogInButton;
    this.bookingInboxLogin = bookingInboxLogin;
    this.bookingInboxSignUpButton = bookingInboxSignUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingInboxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingInboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps every inflate path going through the
    // same bind checks.
    View root = inflater.inflate(R.layout.fragment_booking_inbox_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingInboxLoginBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Checked in order: login button, empty screen view, sign-up button; the first one missing is
    // named in the exception.
    missingId: {
      id = R.id.booking_inbox_log_in_button;
      Button bookingInboxLogInButton = rootView.findViewById(id);
      if (bookingInboxLogInButton == null) {
        break missingId;
      }

      id = R.id.booking_inbox_login;
      CclEmptyScreenView bookingInboxLogin = rootView.findViewById(id);
      if (bookingInboxLogin == null) {
        break missingId;
      }

      id = R.id.booking_inbox_sign_up_button;
      Button bookingInboxSignUpButton = rootView.findViewById(id);
      if (bookingInboxSignUpButton == null) {
        break missingId;
      }

      // Built only when all three views exist; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentBookingInboxLoginBinding((LinearLayout) rootView,
          bookingInboxLogInButton, bookingInboxLogin, bookingInboxSignUpButton);
    }
    // id still holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
