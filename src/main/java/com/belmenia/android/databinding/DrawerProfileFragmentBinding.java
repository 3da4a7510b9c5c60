package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;
import com.belmenia.android.views.OffersNotificationView;

/** Class to use view binding for R.layout.drawer_profile_fragment. This class
 * handles binding the inflated views to class variables. */
public final class DrawerProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickeableMenuArea;

  @NonNull
  public final ImageView funnel;

  @NonNull
  public final RelativeLayout headerUserProfileFragment;

  @NonNull
  public final LinearLayout llDisasterReliefContainer;

  @NonNull
  public final LinearLayout llNameArea;

  @NonNull
  public final OffersNotificationView offersNotification;

  @NonNull
  public final TextView tvDisasterRelief;

  @NonNull
  public final TextView tvMenuSubtitle;

  @NonNull
  public final CarnivalAvatar userAvatar;

  @NonNull
  public final View userProfileHorizontalDivider;

  @NonNull
  public final TextView userProfileName;

  private DrawerProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickeableMenuArea, @NonNull ImageView funnel,
      @NonNull RelativeLayout headerUserProfileFragment,
      @NonNull LinearLayout llDisasterReliefContainer, @NonNull LinearLayout llNameArea,
      @NonNull OffersNotificationView offersNotification, @NonNull TextView tvDisasterRelief,
      @NonNull TextView tvMenuSubtitle, @NonNull CarnivalAvatar userAvatar,
      @NonNull View userProfileHorizontalDivider, @NonNull TextView userProfileName) {
    this.rootView = rootView;
    this.clickeableMenuArea = clickeableMenuArea;
    this.funnel = funnel;
    this.headerUserProfileFragment = headerUserProfileFragment;
    this.llDisasterReliefContainer = llDisasterReliefContainer;
    this.llNameArea = llNameArea;
    this.offersNotification = offersNotification;
    this.tvDisasterRelief = tvDisasterRelief;
    this.tvMenuSubtitle = tvMenuSubtitle;
    this.userAvatar = userAvatar;
    this.userProfileHorizontalDivider = userProfileHorizontalDivider;
    this.userProfileName = userProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it; the view
    // is added to parent only when attachToParent is true, which then requires a non-null parent.
    final View view = inflater.inflate(R.layout.drawer_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DrawerProfileFragmentBinding bind(@NonNull View rootView) {
    // Eleven child views are required, looked up in the same order as the constructor parameters;
    // id is reassigned before every search so that the exception names exactly the first one
    // missing. Reordering a lookup changes which ID is reported when several are absent, not
    // whether binding fails.
    int id = R.id.clickeable_menu_area;
    missingId: {
      RelativeLayout clickeableMenuArea = rootView.findViewById(id);
      if (clickeableMenuArea == null) {
        break missingId;
      }

      id = R.id.funnel;
      ImageView funnel = rootView.findViewById(id);
      if (funnel == null) {
        break missingId;
      }

      id = R.id.header_user_profile_fragment;
      RelativeLayout headerUserProfileFragment = rootView.findViewById(id);
      if (headerUserProfileFragment == null) {
        break missingId;
      }

      id = R.id.ll_disaster_relief_container;
      LinearLayout llDisasterReliefContainer = rootView.findViewById(id);
      if (llDisasterReliefContainer == null) {
        break missingId;
      }

      id = R.id.ll_name_area;
      LinearLayout llNameArea = rootView.findViewById(id);
      if (llNameArea == null) {
        break missingId;
      }

      id = R.id.offers_notification;
      OffersNotificationView offersNotification = rootView.findViewById(id);
      if (offersNotification == null) {
        break missingId;
      }

      id = R.id.tv_disaster_relief;
      TextView tvDisasterRelief = rootView.findViewById(id);
      if (tvDisasterRelief == null) {
        break missingId;
      }

      id = R.id.tv_menu_subtitle;
      TextView tvMenuSubtitle = rootView.findViewById(id);
      if (tvMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CarnivalAvatar userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_profile_horizontal_divider;
      // Declared as plain View, so any view type carrying this ID satisfies the lookup.
      View userProfileHorizontalDivider = rootView.findViewById(id);
      if (userProfileHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = rootView.findViewById(id);
      if (userProfileName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type is
      // reported only when all children exist.
      return new DrawerProfileFragmentBinding((LinearLayout) rootView, clickeableMenuArea, funnel,
          headerUserProfileFragment, llDisasterReliefContainer, llNameArea, offersNotification,
          tvDisasterRelief, tvMenuSubtitle, userAvatar, userProfileHorizontalDivider,
          userProfileName);
    }
    // The resource name lookup needs id to be a valid resource in rootView's resources, which
    // holds because id is always one of the R.id constants above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
