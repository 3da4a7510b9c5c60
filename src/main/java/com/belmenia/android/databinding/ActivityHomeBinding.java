package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds activity_home, whose DrawerLayout root wraps the main container and content frame, three
 * notification coordinators and the left drawer with its user and navigation frames.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout activityHomeContainer;

  @NonNull
  public final FrameLayout activityHomeContentFrame;

  @NonNull
  public final CoordinatorLayout clCelebrationNotifications;

  @NonNull
  public final CoordinatorLayout clInvitationNotifications;

  @NonNull
  public final CoordinatorLayout clNotifications;

  @NonNull
  public final LinearLayout clNotificationsLinearLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final FrameLayout navDrawerUserFragment;

  @NonNull
  public final FrameLayout navigationList;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout activityHomeContainer,
      @NonNull FrameLayout activityHomeContentFrame,
      @NonNull CoordinatorLayout clCelebrationNotifications,
      @NonNull CoordinatorLayout clInvitationNotifications,
      @NonNull CoordinatorLayout clNotifications,
      @NonNull LinearLayout clNotificationsLinearLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout leftDrawer, @NonNull FrameLayout navDrawerUserFragment,
      @NonNull FrameLayout navigationList) {
    this.rootView = rootView;
    this.activityHomeContainer = activityHomeContainer;
    this.activityHomeContentFrame = activityHomeContentFrame;
    this.clCelebrationNotifications = clCelebrationNotifications;
    this.clInvitationNotifications = clInvitationNotifications;
    this.clNotifications = clNotifications;
    this.clNotificationsLinearLayout = clNotificationsLinearLayout;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.navDrawerUserFragment = navDrawerUserFragment;
    this.navigationList = navigationList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing view, so the reported ID is
   * always the earliest absent one.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_home_container;
      ConstraintLayout activityHomeContainer = (ConstraintLayout) rootView.findViewById(id);
      if (activityHomeContainer == null) {
        break missingId;
      }

      id = R.id.activity_home_content_frame;
      FrameLayout activityHomeContentFrame = (FrameLayout) rootView.findViewById(id);
      if (activityHomeContentFrame == null) {
        break missingId;
      }

      id = R.id.cl_celebration_notifications;
      CoordinatorLayout clCelebrationNotifications = (CoordinatorLayout) rootView.findViewById(id);
      if (clCelebrationNotifications == null) {
        break missingId;
      }

      id = R.id.cl_invitation_notifications;
      CoordinatorLayout clInvitationNotifications = (CoordinatorLayout) rootView.findViewById(id);
      if (clInvitationNotifications == null) {
        break missingId;
      }

      id = R.id.cl_notifications;
      CoordinatorLayout clNotifications = (CoordinatorLayout) rootView.findViewById(id);
      if (clNotifications == null) {
        break missingId;
      }

      id = R.id.cl_notifications_linear_layout;
      LinearLayout clNotificationsLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (clNotificationsLinearLayout == null) {
        break missingId;
      }

      // The drawer is the root itself, taken by cast between lookups; it never sets id, so a
      // failure after this still reports the preceding lookup's ID correctly.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      LinearLayout leftDrawer = (LinearLayout) rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.nav_drawer_user_fragment;
      FrameLayout navDrawerUserFragment = (FrameLayout) rootView.findViewById(id);
      if (navDrawerUserFragment == null) {
        break missingId;
      }

      id = R.id.navigation_list;
      FrameLayout navigationList = (FrameLayout) rootView.findViewById(id);
      if (navigationList == null) {
        break missingId;
      }

      // rootView and drawerLayout are the same DrawerLayout instance.
      return new ActivityHomeBinding((DrawerLayout) rootView, activityHomeContainer,
          activityHomeContentFrame, clCelebrationNotifications, clInvitationNotifications,
          clNotifications, clNotificationsLinearLayout, drawerLayout, leftDrawer,
          navDrawerUserFragment, navigationList);
    }
    // Converts the stored failing ID to its resource name so the exception names the view missing
    // from activity_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
