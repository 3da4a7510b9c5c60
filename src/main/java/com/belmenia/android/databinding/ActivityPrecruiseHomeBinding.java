package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;
import com.google.android.material.navigation.NavigationView;

/**
 * Typed view references for the activity_precruise_home layout, whose root is a DrawerLayout.
 * Every field is non-null once bind returns, because bind throws before construction if any
 * required id is absent.
 */
public final class ActivityPrecruiseHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout activityPrecruiseHomeConstraintLayout;

  @NonNull
  public final ScrollView activityPrecruiseHomeScrollView;

  @NonNull
  public final Button btnPrecruiseCountdownAction;

  @NonNull
  public final Button btnPrecruiseCountdownOverlayAction;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final View daysHoursSeparator;

  @NonNull
  public final FrameLayout fragmentFaqContainer;

  @NonNull
  public final View hoursMinutesSeparator;

  @NonNull
  public final OpaqueFullscreenLoadingSpinner loadingSpinner;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout onBoardNotificationContainer;

  @NonNull
  public final FrameLayout packagesContainer;

  /**
   * This is the same object as the root view, exposed under the layout root's id name; no lookup
   * is done for it.
   */
  @NonNull
  public final DrawerLayout precruiseHomeActivity;

  @NonNull
  public final ImageView precruiseHomeBackgroundImage;

  /**
   * A nested binding for an included layout, not a raw view. Its own views are resolved by
   * PrecruiseSideDrawerBinding.bind when this binding is built.
   */
  @NonNull
  public final PrecruiseSideDrawerBinding precruiseSideDrawer;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarViewInbox;

  @NonNull
  public final TextView toolbarViewInboxBadge;

  @NonNull
  public final View transparentOverlay;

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

  @NonNull
  public final FrameLayout wifiFooterContainer;

  /**
   * Private so that instances come only from bind or inflate, which have already checked that
   * every view exists.
   */
  private ActivityPrecruiseHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout activityPrecruiseHomeConstraintLayout,
      @NonNull ScrollView activityPrecruiseHomeScrollView, @NonNull Button btnPrecruiseCountdownAction,
      @NonNull Button btnPrecruiseCountdownOverlayAction, @NonNull FrameLayout cardContainer,
      @NonNull View daysHoursSeparator, @NonNull FrameLayout fragmentFaqContainer,
      @NonNull View hoursMinutesSeparator, @NonNull OpaqueFullscreenLoadingSpinner loadingSpinner,
      @NonNull NavigationView navView, @NonNull FrameLayout onBoardNotificationContainer,
      @NonNull FrameLayout packagesContainer, @NonNull DrawerLayout precruiseHomeActivity,
      @NonNull ImageView precruiseHomeBackgroundImage, @NonNull PrecruiseSideDrawerBinding precruiseSideDrawer,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar toolbar, @NonNull ImageView toolbarViewInbox,
      @NonNull TextView toolbarViewInboxBadge, @NonNull View transparentOverlay,
      @NonNull TextView tvPrecruiseCountdownDays, @NonNull TextView tvPrecruiseCountdownHours,
      @NonNull TextView tvPrecruiseCountdownMinutes, @NonNull TextView tvPrecruiseCountdownToShipName,
      @NonNull TextView tvPrecruiseCruiseDate, @NonNull TextView tvPrecruiseCruiseDetails,
      @NonNull TextView tvPrecruiseCruiseDetailsSeparator, @NonNull FrameLayout wifiFooterContainer) {
    this.rootView = rootView;
    this.activityPrecruiseHomeConstraintLayout = activityPrecruiseHomeConstraintLayout;
    this.activityPrecruiseHomeScrollView = activityPrecruiseHomeScrollView;
    this.btnPrecruiseCountdownAction = btnPrecruiseCountdownAction;
    this.btnPrecruiseCountdownOverlayAction = btnPrecruiseCountdownOverlayAction;
    this.cardContainer = cardContainer;
    this.daysHoursSeparator = daysHoursSeparator;
    this.fragmentFaqContainer = fragmentFaqContainer;
    this.hoursMinutesSeparator = hoursMinutesSeparator;
    this.loadingSpinner = loadingSpinner;
    this.navView = navView;
    this.onBoardNotificationContainer = onBoardNotificationContainer;
    this.packagesContainer = packagesContainer;
    this.precruiseHomeActivity = precruiseHomeActivity;
    this.precruiseHomeBackgroundImage = precruiseHomeBackgroundImage;
    this.precruiseSideDrawer = precruiseSideDrawer;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.toolbarViewInbox = toolbarViewInbox;
    this.toolbarViewInboxBadge = toolbarViewInboxBadge;
    this.transparentOverlay = transparentOverlay;
    this.tvPrecruiseCountdownDays = tvPrecruiseCountdownDays;
    this.tvPrecruiseCountdownHours = tvPrecruiseCountdownHours;
    this.tvPrecruiseCountdownMinutes = tvPrecruiseCountdownMinutes;
    this.tvPrecruiseCountdownToShipName = tvPrecruiseCountdownToShipName;
    this.tvPrecruiseCruiseDate = tvPrecruiseCruiseDate;
    this.tvPrecruiseCruiseDetails = tvPrecruiseCruiseDetails;
    this.tvPrecruiseCruiseDetailsSeparator = tvPrecruiseCruiseDetailsSeparator;
    this.wifiFooterContainer = wifiFooterContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrecruiseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecruiseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_precruise_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecruiseHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets every null check jump to the single throw at the end. id always holds
    // the id whose lookup failed.
    missingId: {
      id = R.id.activity_precruise_home_constraint_layout;
      ConstraintLayout activityPrecruiseHomeConstraintLayout = rootView.findViewById(R.id.activity_precruise_home_constraint_layout);
      if (activityPrecruiseHomeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.activity_precruise_home_scroll_view;
      ScrollView activityPrecruiseHomeScrollView = rootView.findViewById(R.id.activity_precruise_home_scroll_view);
      if (activityPrecruiseHomeScrollView == null) {
        break missingId;
      }

      id = R.id.btn_precruise_countdown_action;
      Button btnPrecruiseCountdownAction = rootView.findViewById(R.id.btn_precruise_countdown_action);
      if (btnPrecruiseCountdownAction == null) {
        break missingId;
      }

      id = R.id.btn_precruise_countdown_overlay_action;
      Button btnPrecruiseCountdownOverlayAction = rootView.findViewById(R.id.btn_precruise_countdown_overlay_action);
      if (btnPrecruiseCountdownOverlayAction == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = rootView.findViewById(R.id.card_container);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.days_hours_separator;
      View daysHoursSeparator = rootView.findViewById(R.id.days_hours_separator);
      if (daysHoursSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_faq_container;
      FrameLayout fragmentFaqContainer = rootView.findViewById(R.id.fragment_faq_container);
      if (fragmentFaqContainer == null) {
        break missingId;
      }

      id = R.id.hours_minutes_separator;
      View hoursMinutesSeparator = rootView.findViewById(R.id.hours_minutes_separator);
      if (hoursMinutesSeparator == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      OpaqueFullscreenLoadingSpinner loadingSpinner = rootView.findViewById(R.id.loadingSpinner);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.on_board_notification_container;
      FrameLayout onBoardNotificationContainer = rootView.findViewById(R.id.on_board_notification_container);
      if (onBoardNotificationContainer == null) {
        break missingId;
      }

      id = R.id.packages_container;
      FrameLayout packagesContainer = rootView.findViewById(R.id.packages_container);
      if (packagesContainer == null) {
        break missingId;
      }

      // A direct cast with no id lookup, because this view is the root itself. A root that is not
      // a DrawerLayout throws ClassCastException here instead of reaching the missing-view error.
      DrawerLayout precruiseHomeActivity = (DrawerLayout) rootView;

      id = R.id.precruise_home_background_image;
      ImageView precruiseHomeBackgroundImage = rootView.findViewById(R.id.precruise_home_background_image);
      if (precruiseHomeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.precruise_side_drawer;
      View precruiseSideDrawer = rootView.findViewById(R.id.precruise_side_drawer);
      if (precruiseSideDrawer == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the drawer layout fails from
      // PrecruiseSideDrawerBinding, not with this method's message.
      PrecruiseSideDrawerBinding binding_precruiseSideDrawer = PrecruiseSideDrawerBinding.bind(precruiseSideDrawer);

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_view_inbox;
      ImageView toolbarViewInbox = rootView.findViewById(R.id.toolbar_view_inbox);
      if (toolbarViewInbox == null) {
        break missingId;
      }

      id = R.id.toolbar_view_inbox_badge;
      TextView toolbarViewInboxBadge = rootView.findViewById(R.id.toolbar_view_inbox_badge);
      if (toolbarViewInboxBadge == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      View transparentOverlay = rootView.findViewById(R.id.transparent_overlay);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tvPrecruiseCountdownDays;
      TextView tvPrecruiseCountdownDays = rootView.findViewById(R.id.tvPrecruiseCountdownDays);
      if (tvPrecruiseCountdownDays == null) {
        break missingId;
      }

      id = R.id.tvPrecruiseCountdownHours;
      TextView tvPrecruiseCountdownHours = rootView.findViewById(R.id.tvPrecruiseCountdownHours);
      if (tvPrecruiseCountdownHours == null) {
        break missingId;
      }

      id = R.id.tvPrecruiseCountdownMinutes;
      TextView tvPrecruiseCountdownMinutes = rootView.findViewById(R.id.tvPrecruiseCountdownMinutes);
      if (tvPrecruiseCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.tvPrecruiseCountdownToShipName;
      TextView tvPrecruiseCountdownToShipName = rootView.findViewById(R.id.tvPrecruiseCountdownToShipName);
      if (tvPrecruiseCountdownToShipName == null) {
        break missingId;
      }

      id = R.id.tvPrecruiseCruiseDate;
      TextView tvPrecruiseCruiseDate = rootView.findViewById(R.id.tvPrecruiseCruiseDate);
      if (tvPrecruiseCruiseDate == null) {
        break missingId;
      }

      id = R.id.tvPrecruiseCruiseDetails;
      TextView tvPrecruiseCruiseDetails = rootView.findViewById(R.id.tvPrecruiseCruiseDetails);
      if (tvPrecruiseCruiseDetails == null) {
        break missingId;
      }

      id = R.id.tvPrecruiseCruiseDetailsSeparator;
      TextView tvPrecruiseCruiseDetailsSeparator = rootView.findViewById(R.id.tvPrecruiseCruiseDetailsSeparator);
      if (tvPrecruiseCruiseDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.wifi_footer_container;
      FrameLayout wifiFooterContainer = rootView.findViewById(R.id.wifi_footer_container);
      if (wifiFooterContainer == null) {
        break missingId;
      }

      // The root cast is repeated for the private rootView field. It is the same instance as
      // precruiseHomeActivity.
      return new ActivityPrecruiseHomeBinding((DrawerLayout) rootView,
          activityPrecruiseHomeConstraintLayout, activityPrecruiseHomeScrollView,
          btnPrecruiseCountdownAction, btnPrecruiseCountdownOverlayAction, cardContainer,
          daysHoursSeparator, fragmentFaqContainer, hoursMinutesSeparator, loadingSpinner, navView,
          onBoardNotificationContainer, packagesContainer, precruiseHomeActivity,
          precruiseHomeBackgroundImage, binding_precruiseSideDrawer, swiperefresh, toolbar,
          toolbarViewInbox, toolbarViewInboxBadge, transparentOverlay, tvPrecruiseCountdownDays,
          tvPrecruiseCountdownHours, tvPrecruiseCountdownMinutes, tvPrecruiseCountdownToShipName,
          tvPrecruiseCruiseDate, tvPrecruiseCruiseDetails, tvPrecruiseCruiseDetailsSeparator,
          wifiFooterContainer);
    }
    // Reached only through a break. getResourceName gives a readable package:type/name string for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
