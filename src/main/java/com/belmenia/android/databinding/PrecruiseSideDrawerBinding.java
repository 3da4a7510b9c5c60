package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalAvatar;

/**
 * Binds R.layout.precruise_side_drawer, whose root must be a ScrollView. It holds twenty child
 * views, and all of them are required.
 */
public final class PrecruiseSideDrawerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final Button btnTermsAndConditions;

  @NonNull
  public final Button btnViewCruiseDeals;

  @NonNull
  public final View copyrightDivider;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final ImageView sideDrawerFunnel;

  @NonNull
  public final View sideDrawerHeaderBackground;

  @NonNull
  public final View sideDrawerHorizontalDivider;

  @NonNull
  public final RelativeLayout sideDrawerMenu;

  @NonNull
  public final RecyclerView sideDrawerMenuItems;

  @NonNull
  public final TextView sideDrawerTvMenuSubtitle;

  @NonNull
  public final CarnivalAvatar sideDrawerUserAvatar;

  @NonNull
  public final Group sideDrawerUserProfileGroup;

  @NonNull
  public final TextView sideDrawerUserProfileName;

  @NonNull
  public final TextView tvAustralia;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvNewZealand;

  @NonNull
  public final TextView tvPhoneNumberNewZealand;

  @NonNull
  public final TextView tvPhoneNumberUsaAustralia;

  private PrecruiseSideDrawerBinding(@NonNull ScrollView rootView, @NonNull Button btnLogOut,
      @NonNull Button btnTermsAndConditions, @NonNull Button btnViewCruiseDeals,
      @NonNull View copyrightDivider, @NonNull View menuDivider,
      @NonNull ImageView sideDrawerFunnel, @NonNull View sideDrawerHeaderBackground,
      @NonNull View sideDrawerHorizontalDivider, @NonNull RelativeLayout sideDrawerMenu,
      @NonNull RecyclerView sideDrawerMenuItems, @NonNull TextView sideDrawerTvMenuSubtitle,
      @NonNull CarnivalAvatar sideDrawerUserAvatar, @NonNull Group sideDrawerUserProfileGroup,
      @NonNull TextView sideDrawerUserProfileName, @NonNull TextView tvAustralia,
      @NonNull TextView tvCopyright, @NonNull TextView tvCustomerService,
      @NonNull TextView tvNewZealand, @NonNull TextView tvPhoneNumberNewZealand,
      @NonNull TextView tvPhoneNumberUsaAustralia) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.btnTermsAndConditions = btnTermsAndConditions;
    this.btnViewCruiseDeals = btnViewCruiseDeals;
    this.copyrightDivider = copyrightDivider;
    this.menuDivider = menuDivider;
    this.sideDrawerFunnel = sideDrawerFunnel;
    this.sideDrawerHeaderBackground = sideDrawerHeaderBackground;
    this.sideDrawerHorizontalDivider = sideDrawerHorizontalDivider;
    this.sideDrawerMenu = sideDrawerMenu;
    this.sideDrawerMenuItems = sideDrawerMenuItems;
    this.sideDrawerTvMenuSubtitle = sideDrawerTvMenuSubtitle;
    this.sideDrawerUserAvatar = sideDrawerUserAvatar;
    this.sideDrawerUserProfileGroup = sideDrawerUserProfileGroup;
    this.sideDrawerUserProfileName = sideDrawerUserProfileName;
    this.tvAustralia = tvAustralia;
    this.tvCopyright = tvCopyright;
    this.tvCustomerService = tvCustomerService;
    this.tvNewZealand = tvNewZealand;
    this.tvPhoneNumberNewZealand = tvPhoneNumberNewZealand;
    this.tvPhoneNumberUsaAustralia = tvPhoneNumberUsaAustralia;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrecruiseSideDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecruiseSideDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself rather than the parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.precruise_side_drawer, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched anywhere under rootView, not only among direct children. Reordering the
   * checks changes which id is reported when several are missing.
   */
  @NonNull
  public static PrecruiseSideDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_log_out;
      Button btnLogOut = rootView.findViewById(id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btn_terms_and_conditions;
      Button btnTermsAndConditions = rootView.findViewById(id);
      if (btnTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.btn_view_cruise_deals;
      Button btnViewCruiseDeals = rootView.findViewById(id);
      if (btnViewCruiseDeals == null) {
        break missingId;
      }

      id = R.id.copyright_divider;
      View copyrightDivider = rootView.findViewById(id);
      if (copyrightDivider == null) {
        break missingId;
      }

      id = R.id.menu_divider;
      View menuDivider = rootView.findViewById(id);
      if (menuDivider == null) {
        break missingId;
      }

      id = R.id.side_drawer_funnel;
      ImageView sideDrawerFunnel = rootView.findViewById(id);
      if (sideDrawerFunnel == null) {
        break missingId;
      }

      id = R.id.side_drawer_header_background;
      View sideDrawerHeaderBackground = rootView.findViewById(id);
      if (sideDrawerHeaderBackground == null) {
        break missingId;
      }

      id = R.id.side_drawer_horizontal_divider;
      View sideDrawerHorizontalDivider = rootView.findViewById(id);
      if (sideDrawerHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.side_drawer_menu;
      RelativeLayout sideDrawerMenu = rootView.findViewById(id);
      if (sideDrawerMenu == null) {
        break missingId;
      }

      id = R.id.side_drawer_menu_items;
      // Only the RecyclerView is found here. Its adapter and layout manager are set elsewhere, if
      // at all.
      RecyclerView sideDrawerMenuItems = rootView.findViewById(id);
      if (sideDrawerMenuItems == null) {
        break missingId;
      }

      id = R.id.side_drawer_tv_menu_subtitle;
      TextView sideDrawerTvMenuSubtitle = rootView.findViewById(id);
      if (sideDrawerTvMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.side_drawer_user_avatar;
      CarnivalAvatar sideDrawerUserAvatar = rootView.findViewById(id);
      if (sideDrawerUserAvatar == null) {
        break missingId;
      }

      id = R.id.side_drawer_user_profile_group;
      // A constraint Group is a view with an id, so it is looked up like any other required child.
      Group sideDrawerUserProfileGroup = rootView.findViewById(id);
      if (sideDrawerUserProfileGroup == null) {
        break missingId;
      }

      id = R.id.side_drawer_user_profile_name;
      TextView sideDrawerUserProfileName = rootView.findViewById(id);
      if (sideDrawerUserProfileName == null) {
        break missingId;
      }

      id = R.id.tv_australia;
      TextView tvAustralia = rootView.findViewById(id);
      if (tvAustralia == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_new_zealand;
      TextView tvNewZealand = rootView.findViewById(id);
      if (tvNewZealand == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_new_zealand;
      TextView tvPhoneNumberNewZealand = rootView.findViewById(id);
      if (tvPhoneNumberNewZealand == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_usa_australia;
      TextView tvPhoneNumberUsaAustralia = rootView.findViewById(id);
      if (tvPhoneNumberUsaAustralia == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if the layout root type changes.
      return new PrecruiseSideDrawerBinding((ScrollView) rootView, btnLogOut, btnTermsAndConditions,
          btnViewCruiseDeals, copyrightDivider, menuDivider, sideDrawerFunnel,
          sideDrawerHeaderBackground, sideDrawerHorizontalDivider, sideDrawerMenu,
          sideDrawerMenuItems, sideDrawerTvMenuSubtitle, sideDrawerUserAvatar,
          sideDrawerUserProfileGroup, sideDrawerUserProfileName, tvAustralia, tvCopyright,
          tvCustomerService, tvNewZealand, tvPhoneNumberNewZealand, tvPhoneNumberUsaAustralia);
    }
    // The id was last assigned before the break, so it names the first absent view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
