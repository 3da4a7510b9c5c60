package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of the share-countdown layout. Every field is non-null, because bind() throws
 * before construction if any listed view is missing.
 */
public final class ActivityShareCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed under the root layout's own id.
   */
  @NonNull
  public final LinearLayout activityShareCountdown;

  @NonNull
  public final Button btnShareCountdown;

  @NonNull
  public final ConstraintLayout clShareCountdown;

  @NonNull
  public final View daysHoursSeparator;

  @NonNull
  public final View hoursMinutesSeparator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout precruiseActionSheet;

  @NonNull
  public final ImageView precruiseHomeBackgroundImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvatarSetup;

  @NonNull
  public final TextView tvChooseFun;

  @NonNull
  public final TextView tvPrecruiseCountdownDays;

  @NonNull
  public final TextView tvPrecruiseCountdownHours;

  @NonNull
  public final TextView tvPrecruiseCountdownMinutes;

  @NonNull
  public final TextView tvPrecruiseCountdownToShipName;

  @NonNull
  public final TextView tvPrecruiseCruiseDate;

  @NonNull
  public final TextView tvPrecruiseCruiseDetails;

  @NonNull
  public final TextView tvPrecruiseCruiseDetailsSeparator;

  /**
   * Private, so instances only come from bind(), which checks every view first.
   */
  private ActivityShareCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShareCountdown, @NonNull Button btnShareCountdown,
      @NonNull ConstraintLayout clShareCountdown, @NonNull View daysHoursSeparator,
      @NonNull View hoursMinutesSeparator, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout precruiseActionSheet, @NonNull ImageView precruiseHomeBackgroundImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvatarSetup, @NonNull TextView tvChooseFun,
      @NonNull TextView tvPrecruiseCountdownDays, @NonNull TextView tvPrecruiseCountdownHours,
      @NonNull TextView tvPrecruiseCountdownMinutes,
      @NonNull TextView tvPrecruiseCountdownToShipName, @NonNull TextView tvPrecruiseCruiseDate,
      @NonNull TextView tvPrecruiseCruiseDetails,
      @NonNull TextView tvPrecruiseCruiseDetailsSeparator) {
    this.rootView = rootView;
    this.activityShareCountdown = activityShareCountdown;
    this.btnShareCountdown = btnShareCountdown;
    this.clShareCountdown = clShareCountdown;
    this.daysHoursSeparator = daysHoursSeparator;
    this.hoursMinutesSeparator = hoursMinutesSeparator;
    this.ivAvatar = ivAvatar;
    this.precruiseActionSheet = precruiseActionSheet;
    this.precruiseHomeBackgroundImage = precruiseHomeBackgroundImage;
    this.toolbar = toolbar;
    this.tvAvatarSetup = tvAvatarSetup;
    this.tvChooseFun = tvChooseFun;
    this.tvPrecruiseCountdownDays = tvPrecruiseCountdownDays;
    this.tvPrecruiseCountdownHours = tvPrecruiseCountdownHours;
    this.tvPrecruiseCountdownMinutes = tvPrecruiseCountdownMinutes;
    this.tvPrecruiseCountdownToShipName = tvPrecruiseCountdownToShipName;
    this.tvPrecruiseCruiseDate = tvPrecruiseCruiseDate;
    this.tvPrecruiseCruiseDetails = tvPrecruiseCruiseDetails;
    this.tvPrecruiseCruiseDetailsSeparator = tvPrecruiseCruiseDetailsSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. Layout params on the root are then not resolved against any
   * container.
   */
  @NonNull
  public static ActivityShareCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityShareCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflated root is returned instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_share_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as binding an existing view, so a missing id fails here too.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView. Throws NullPointerException naming the first id
   * not found.
   */
  @NonNull
  public static ActivityShareCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Assigns id before each lookup, so after a break it still holds the id that failed. This
      // order decides which id gets reported when several are missing.
      id = R.id.btn_share_countdown;
      // findViewById searches rootView and its whole subtree, so a view nested at any depth counts
      // as present.
      Button btnShareCountdown = rootView.findViewById(R.id.btn_share_countdown);
      if (btnShareCountdown == null) {
        break missingId;
      }

      id = R.id.cl_share_countdown;
      ConstraintLayout clShareCountdown = rootView.findViewById(R.id.cl_share_countdown);
      if (clShareCountdown == null) {
        break missingId;
      }

      id = R.id.days_hours_separator;
      View daysHoursSeparator = rootView.findViewById(R.id.days_hours_separator);
      if (daysHoursSeparator == null) {
        break missingId;
      }

      id = R.id.hours_minutes_separator;
      View hoursMinutesSeparator = rootView.findViewById(R.id.hours_minutes_separator);
      if (hoursMinutesSeparator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.precruise_action_sheet;
      LinearLayout precruiseActionSheet = rootView.findViewById(R.id.precruise_action_sheet);
      if (precruiseActionSheet == null) {
        break missingId;
      }

      id = R.id.precruise_home_background_image;
      ImageView precruiseHomeBackgroundImage = rootView.findViewById(R.id.precruise_home_background_image);
      if (precruiseHomeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_setup;
      TextView tvAvatarSetup = rootView.findViewById(R.id.tv_avatar_setup);
      if (tvAvatarSetup == null) {
        break missingId;
      }

      id = R.id.tv_choose_fun;
      TextView tvChooseFun = rootView.findViewById(R.id.tv_choose_fun);
      if (tvChooseFun == null) {
        break missingId;
      }

      id = R.id.tv_precruise_countdown_days;
      TextView tvPrecruiseCountdownDays = rootView.findViewById(R.id.tv_precruise_countdown_days);
      if (tvPrecruiseCountdownDays == null) {
        break missingId;
      }

      id = R.id.tv_precruise_countdown_hours;
      TextView tvPrecruiseCountdownHours = rootView.findViewById(R.id.tv_precruise_countdown_hours);
      if (tvPrecruiseCountdownHours == null) {
        break missingId;
      }

      id = R.id.tv_precruise_countdown_minutes;
      TextView tvPrecruiseCountdownMinutes = rootView.findViewById(R.id.tv_precruise_countdown_minutes);
      if (tvPrecruiseCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.tv_precruise_countdown_to_ship_name;
      TextView tvPrecruiseCountdownToShipName = rootView.findViewById(R.id.tv_precruise_countdown_to_ship_name);
      if (tvPrecruiseCountdownToShipName == null) {
        break missingId;
      }

      id = R.id.tv_precruise_cruise_date;
      TextView tvPrecruiseCruiseDate = rootView.findViewById(R.id.tv_precruise_cruise_date);
      if (tvPrecruiseCruiseDate == null) {
        break missingId;
      }

      id = R.id.tv_precruise_cruise_details;
      TextView tvPrecruiseCruiseDetails = rootView.findViewById(R.id.tv_precruise_cruise_details);
      if (tvPrecruiseCruiseDetails == null) {
        break missingId;
      }

      id = R.id.tv_precruise_cruise_details_separator;
      TextView tvPrecruiseCruiseDetailsSeparator = rootView.findViewById(R.id.tv_precruise_cruise_details_separator);
      if (tvPrecruiseCruiseDetailsSeparator == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as activityShareCountdown.
      return new ActivityShareCountdownBinding((LinearLayout) rootView, rootView1, btnShareCountdown,
          clShareCountdown, daysHoursSeparator, hoursMinutesSeparator, ivAvatar,
          precruiseActionSheet, precruiseHomeBackgroundImage, toolbar, tvAvatarSetup, tvChooseFun,
          tvPrecruiseCountdownDays, tvPrecruiseCountdownHours, tvPrecruiseCountdownMinutes,
          tvPrecruiseCountdownToShipName, tvPrecruiseCruiseDate, tvPrecruiseCruiseDetails,
          tvPrecruiseCruiseDetailsSeparator);
    }
    // Turns the numeric id into its resource name so the message identifies the view. This runs
    // only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
