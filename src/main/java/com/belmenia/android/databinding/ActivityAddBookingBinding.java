package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmenia.android.R;

/**
 * Typed references to the views of activity_add_booking; every view is required except the root,
 * which is itself the ScrollView field.
 */
public final class ActivityAddBookingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView activityAddBooking;

  @NonNull
  public final LottieAnimationView addBookingButtonAnimationDone;

  @NonNull
  public final Button btnAddBooking;

  @NonNull
  public final EditText inputAddBookingNumber;

  @NonNull
  public final LottieAnimationView requestAddBookingAnimationProcessing;

  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextView tvAddBookingTitle;

  @NonNull
  public final TextView tvAddbookingLabel;

  @NonNull
  public final TextView tvAddingYourBooking;

  @NonNull
  public final TextView tvGlobalError;

  private ActivityAddBookingBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityAddBooking,
      @NonNull LottieAnimationView addBookingButtonAnimationDone, @NonNull Button btnAddBooking,
      @NonNull EditText inputAddBookingNumber,
      @NonNull LottieAnimationView requestAddBookingAnimationProcessing,
      @NonNull View transparentOverlay, @NonNull TextView tvAddBookingTitle,
      @NonNull TextView tvAddbookingLabel, @NonNull TextView tvAddingYourBooking,
      @NonNull TextView tvGlobalError) {
    this.rootView = rootView;
    this.activityAddBooking = activityAddBooking;
    this.addBookingButtonAnimationDone = addBookingButtonAnimationDone;
    this.btnAddBooking = btnAddBooking;
    this.inputAddBookingNumber = inputAddBookingNumber;
    this.requestAddBookingAnimationProcessing = requestAddBookingAnimationProcessing;
    this.transparentOverlay = transparentOverlay;
    this.tvAddBookingTitle = tvAddBookingTitle;
    this.tvAddbookingLabel = tvAddbookingLabel;
    this.tvAddingYourBooking = tvAddingYourBooking;
    this.tvGlobalError = tvGlobalError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view by hand; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityAddBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view in order; the first one missing stops the lookup, and id still holds
   * its id for the error message.
   */
  @NonNull
  public static ActivityAddBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the activityAddBooking view, so it is not looked up by id and can never
      // be missing.
      ScrollView activityAddBooking = (ScrollView) rootView;

      id = R.id.add_booking_button_animation_done;
      LottieAnimationView addBookingButtonAnimationDone = rootView.findViewById(id);
      if (addBookingButtonAnimationDone == null) {
        break missingId;
      }

      id = R.id.btn_add_booking;
      Button btnAddBooking = rootView.findViewById(id);
      if (btnAddBooking == null) {
        break missingId;
      }

      id = R.id.input_add_booking_number;
      EditText inputAddBookingNumber = rootView.findViewById(id);
      if (inputAddBookingNumber == null) {
        break missingId;
      }

      id = R.id.request_add_booking_animation_processing;
      LottieAnimationView requestAddBookingAnimationProcessing = rootView.findViewById(id);
      if (requestAddBookingAnimationProcessing == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      View transparentOverlay = rootView.findViewById(id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_add_booking_title;
      TextView tvAddBookingTitle = rootView.findViewById(id);
      if (tvAddBookingTitle == null) {
        break missingId;
      }

      id = R.id.tv_addbooking_label;
      TextView tvAddbookingLabel = rootView.findViewById(id);
      if (tvAddbookingLabel == null) {
        break missingId;
      }

      // This id and tvGlobalError are camelCase in the layout, unlike the snake_case ids before
      // them.
      id = R.id.tvAddingYourBooking;
      TextView tvAddingYourBooking = rootView.findViewById(id);
      if (tvAddingYourBooking == null) {
        break missingId;
      }

      id = R.id.tvGlobalError;
      TextView tvGlobalError = rootView.findViewById(id);
      if (tvGlobalError == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for activityAddBooking; both refer to
      // the same object.
      return new ActivityAddBookingBinding((ScrollView) rootView, activityAddBooking,
          addBookingButtonAnimationDone, btnAddBooking, inputAddBookingNumber,
          requestAddBookingAnimationProcessing, transparentOverlay, tvAddBookingTitle,
          tvAddbookingLabel, tvAddingYourBooking, tvGlobalError);
    }
    // Gives the resource name of the first missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
