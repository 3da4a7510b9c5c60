package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.EventDetailMapImageView;

/**
 * Holds direct references to the views of fragment_club_detail so callers avoid repeated
 * findViewById; instances come only from inflate or bind.
 */
public final class FragmentClubDetailBinding implements ViewBinding {
  /**
   * Same object as flRoot; kept separately because getRoot must return it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clClubDetailAge;

  @NonNull
  public final ConstraintLayout clClubDetailExtension;

  @NonNull
  public final ConstraintLayout clClubDetailExtraFee;

  @NonNull
  public final ConstraintLayout clClubDetailHappeningNow;

  @NonNull
  public final ConstraintLayout clClubDetailRulesRegulations;

  @NonNull
  public final ConstraintLayout clOpenTimes;

  @NonNull
  public final ConstraintLayout clOpenTimesToday;

  @NonNull
  public final ConstraintLayout clStaff;

  @NonNull
  public final View eventDetailDivider;

  /**
   * Refers to the root view itself rather than a child found by ID.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final Guideline glOpenTimesToday;

  @NonNull
  public final LinearLayout groupClubDetailLocation;

  @NonNull
  public final ImageView ivAgeIcon;

  @NonNull
  public final ImageView ivClubDetailBanner;

  @NonNull
  public final EventDetailMapImageView ivClubDetailMap;

  @NonNull
  public final ImageButton ivExpandIcon;

  @NonNull
  public final ImageView ivExtensionIcon;

  @NonNull
  public final ImageView ivExtraFeeEventTagIcon;

  @NonNull
  public final ImageView ivExtraFeeIcon;

  @NonNull
  public final ImageView ivFaceIcon;

  @NonNull
  public final ImageView ivHoursIcon;

  @NonNull
  public final ImageView ivRulesRegulationsIcon;

  @NonNull
  public final ImageButton ivStaffExpandIcon;

  @NonNull
  public final LinearLayout llClubDetail;

  @NonNull
  public final LinearLayout llLocationName;

  @NonNull
  public final LinearLayout llOpenTimesTodayList;

  @NonNull
  public final LinearLayout llOpenTimesVoyageList;

  @NonNull
  public final LinearLayout llStaffExpanded;

  @NonNull
  public final NestedScrollView nsvClubDetailRoot;

  /**
   * A nested binding for the included carousel layout, not a plain view.
   */
  @NonNull
  public final ClubWhatsHappeningCarouselListItemBinding registrationItemWhatsHappeningCarousel;

  @NonNull
  public final RelativeLayout rlExtraFeeEventTag;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvClubDetailDescription;

  @NonNull
  public final TextView tvClubDetailLocationText;

  @NonNull
  public final TextView tvClubDetailLocationTitle;

  @NonNull
  public final TextView tvClubDetailTitle;

  @NonNull
  public final TextView tvDisplayAge;

  @NonNull
  public final TextView tvDisplayExtension;

  @NonNull
  public final TextView tvDisplayExtraFeeDescription;

  @NonNull
  public final TextView tvDisplayYouthCollapsedTitle;

  @NonNull
  public final TextView tvExtensionTitle;

  @NonNull
  public final TextView tvExtraFeeEventTagTitle;

  @NonNull
  public final TextView tvExtraFeeTitle;

  @NonNull
  public final TextView tvOpenTimesTodayLabel;

  @NonNull
  public final TextView tvRulesRegulationsTitle;

  @NonNull
  public final FrameLayout tvRulesRegulationsViewContainer;

  @NonNull
  public final TextView tvStaffTitle;

  @NonNull
  public final TextView tvYouthCollapsedTitle;

  @NonNull
  public final View vExtensionDivider;

  @NonNull
  public final View vExtraFeeDivider;

  @NonNull
  public final View vOpenTimesDivider;

  @NonNull
  public final View vStaffDivider;

  /**
   * Private so instances are created only through bind, which has already checked every argument
   * for null.
   */
  private FragmentClubDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clClubDetailAge, @NonNull ConstraintLayout clClubDetailExtension,
      @NonNull ConstraintLayout clClubDetailExtraFee,
      @NonNull ConstraintLayout clClubDetailHappeningNow,
      @NonNull ConstraintLayout clClubDetailRulesRegulations, @NonNull ConstraintLayout clOpenTimes,
      @NonNull ConstraintLayout clOpenTimesToday, @NonNull ConstraintLayout clStaff,
      @NonNull View eventDetailDivider, @NonNull FrameLayout flRoot,
      @NonNull Guideline glOpenTimesToday, @NonNull LinearLayout groupClubDetailLocation,
      @NonNull ImageView ivAgeIcon, @NonNull ImageView ivClubDetailBanner,
      @NonNull EventDetailMapImageView ivClubDetailMap, @NonNull ImageButton ivExpandIcon,
      @NonNull ImageView ivExtensionIcon, @NonNull ImageView ivExtraFeeEventTagIcon,
      @NonNull ImageView ivExtraFeeIcon, @NonNull ImageView ivFaceIcon,
      @NonNull ImageView ivHoursIcon, @NonNull ImageView ivRulesRegulationsIcon,
      @NonNull ImageButton ivStaffExpandIcon, @NonNull LinearLayout llClubDetail,
      @NonNull LinearLayout llLocationName, @NonNull LinearLayout llOpenTimesTodayList,
      @NonNull LinearLayout llOpenTimesVoyageList, @NonNull LinearLayout llStaffExpanded,
      @NonNull NestedScrollView nsvClubDetailRoot,
      @NonNull ClubWhatsHappeningCarouselListItemBinding registrationItemWhatsHappeningCarousel,
      @NonNull RelativeLayout rlExtraFeeEventTag, @NonNull TextView tvAgeTitle,
      @NonNull TextView tvClubDetailDescription, @NonNull TextView tvClubDetailLocationText,
      @NonNull TextView tvClubDetailLocationTitle, @NonNull TextView tvClubDetailTitle,
      @NonNull TextView tvDisplayAge, @NonNull TextView tvDisplayExtension,
      @NonNull TextView tvDisplayExtraFeeDescription,
      @NonNull TextView tvDisplayYouthCollapsedTitle, @NonNull TextView tvExtensionTitle,
      @NonNull TextView tvExtraFeeEventTagTitle, @NonNull TextView tvExtraFeeTitle,
      @NonNull TextView tvOpenTimesTodayLabel, @NonNull TextView tvRulesRegulationsTitle,
      @NonNull FrameLayout tvRulesRegulationsViewContainer, @NonNull TextView tvStaffTitle,
      @NonNull TextView tvYouthCollapsedTitle, @NonNull View vExtensionDivider,
      @NonNull View vExtraFeeDivider, @NonNull View vOpenTimesDivider,
      @NonNull View vStaffDivider) {
    this.rootView = rootView;
    this.clClubDetailAge = clClubDetailAge;
    this.clClubDetailExtension = clClubDetailExtension;
    this.clClubDetailExtraFee = clClubDetailExtraFee;
    this.clClubDetailHappeningNow = clClubDetailHappeningNow;
    this.clClubDetailRulesRegulations = clClubDetailRulesRegulations;
    this.clOpenTimes = clOpenTimes;
    this.clOpenTimesToday = clOpenTimesToday;
    this.clStaff = clStaff;
    this.eventDetailDivider = eventDetailDivider;
    this.flRoot = flRoot;
    this.glOpenTimesToday = glOpenTimesToday;
    this.groupClubDetailLocation = groupClubDetailLocation;
    this.ivAgeIcon = ivAgeIcon;
    this.ivClubDetailBanner = ivClubDetailBanner;
    this.ivClubDetailMap = ivClubDetailMap;
    this.ivExpandIcon = ivExpandIcon;
    this.ivExtensionIcon = ivExtensionIcon;
    this.ivExtraFeeEventTagIcon = ivExtraFeeEventTagIcon;
    this.ivExtraFeeIcon = ivExtraFeeIcon;
    this.ivFaceIcon = ivFaceIcon;
    this.ivHoursIcon = ivHoursIcon;
    this.ivRulesRegulationsIcon = ivRulesRegulationsIcon;
    this.ivStaffExpandIcon = ivStaffExpandIcon;
    this.llClubDetail = llClubDetail;
    this.llLocationName = llLocationName;
    this.llOpenTimesTodayList = llOpenTimesTodayList;
    this.llOpenTimesVoyageList = llOpenTimesVoyageList;
    this.llStaffExpanded = llStaffExpanded;
    this.nsvClubDetailRoot = nsvClubDetailRoot;
    this.registrationItemWhatsHappeningCarousel = registrationItemWhatsHappeningCarousel;
    this.rlExtraFeeEventTag = rlExtraFeeEventTag;
    this.tvAgeTitle = tvAgeTitle;
    this.tvClubDetailDescription = tvClubDetailDescription;
    this.tvClubDetailLocationText = tvClubDetailLocationText;
    this.tvClubDetailLocationTitle = tvClubDetailLocationTitle;
    this.tvClubDetailTitle = tvClubDetailTitle;
    this.tvDisplayAge = tvDisplayAge;
    this.tvDisplayExtension = tvDisplayExtension;
    this.tvDisplayExtraFeeDescription = tvDisplayExtraFeeDescription;
    this.tvDisplayYouthCollapsedTitle = tvDisplayYouthCollapsedTitle;
    this.tvExtensionTitle = tvExtensionTitle;
    this.tvExtraFeeEventTagTitle = tvExtraFeeEventTagTitle;
    this.tvExtraFeeTitle = tvExtraFeeTitle;
    this.tvOpenTimesTodayLabel = tvOpenTimesTodayLabel;
    this.tvRulesRegulationsTitle = tvRulesRegulationsTitle;
    this.tvRulesRegulationsViewContainer = tvRulesRegulationsViewContainer;
    this.tvStaffTitle = tvStaffTitle;
    this.tvYouthCollapsedTitle = tvYouthCollapsedTitle;
    this.vExtensionDivider = vExtensionDivider;
    this.vExtraFeeDivider = vExtraFeeDivider;
    this.vOpenTimesDivider = vOpenTimesDivider;
    this.vStaffDivider = vStaffDivider;
  }

  /**
   * Returns the FrameLayout that was inflated or passed to bind; callers attach or return this
   * view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the layout params come from parent while the
    // binding decides attachment itself below.
    View root = inflater.inflate(R.layout.fragment_club_detail, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after inflation, so a layout missing any required ID fails here rather than
    // later at first use.
    return bind(root);
  }

  /**
   * Requires a view inflated from fragment_club_detail or an equivalent layout whose root is a
   * FrameLayout and that contains every ID looked up below.
   */
  @NonNull
  public static FragmentClubDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a jump out of the block, it names the first view that
    // was not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; normal completion
    // never leaves it because the block ends in a return.
    missingId: {
      id = R.id.clClubDetailAge;
      ConstraintLayout clClubDetailAge = rootView.findViewById(R.id.clClubDetailAge);
      if (clClubDetailAge == null) {
        break missingId;
      }

      id = R.id.clClubDetailExtension;
      ConstraintLayout clClubDetailExtension = rootView.findViewById(R.id.clClubDetailExtension);
      if (clClubDetailExtension == null) {
        break missingId;
      }

      id = R.id.clClubDetailExtraFee;
      ConstraintLayout clClubDetailExtraFee = rootView.findViewById(R.id.clClubDetailExtraFee);
      if (clClubDetailExtraFee == null) {
        break missingId;
      }

      id = R.id.cl_club_detail_happening_now;
      ConstraintLayout clClubDetailHappeningNow = rootView.findViewById(R.id.cl_club_detail_happening_now);
      if (clClubDetailHappeningNow == null) {
        break missingId;
      }

      id = R.id.cl_club_detail_rules_regulations;
      ConstraintLayout clClubDetailRulesRegulations = rootView.findViewById(R.id.cl_club_detail_rules_regulations);
      if (clClubDetailRulesRegulations == null) {
        break missingId;
      }

      id = R.id.clOpenTimes;
      ConstraintLayout clOpenTimes = rootView.findViewById(R.id.clOpenTimes);
      if (clOpenTimes == null) {
        break missingId;
      }

      id = R.id.clOpenTimesToday;
      ConstraintLayout clOpenTimesToday = rootView.findViewById(R.id.clOpenTimesToday);
      if (clOpenTimesToday == null) {
        break missingId;
      }

      id = R.id.clStaff;
      ConstraintLayout clStaff = rootView.findViewById(R.id.clStaff);
      if (clStaff == null) {
        break missingId;
      }

      id = R.id.event_detail_divider;
      View eventDetailDivider = rootView.findViewById(R.id.event_detail_divider);
      if (eventDetailDivider == null) {
        break missingId;
      }

      // The root itself is exposed as flRoot, so the root view passed in must be a FrameLayout or
      // this cast throws ClassCastException before any later lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.gl_open_times_today;
      Guideline glOpenTimesToday = rootView.findViewById(R.id.gl_open_times_today);
      if (glOpenTimesToday == null) {
        break missingId;
      }

      id = R.id.group_club_detail_location;
      LinearLayout groupClubDetailLocation = rootView.findViewById(R.id.group_club_detail_location);
      if (groupClubDetailLocation == null) {
        break missingId;
      }

      id = R.id.iv_age_icon;
      ImageView ivAgeIcon = rootView.findViewById(R.id.iv_age_icon);
      if (ivAgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_club_detail_banner;
      ImageView ivClubDetailBanner = rootView.findViewById(R.id.iv_club_detail_banner);
      if (ivClubDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_club_detail_map;
      EventDetailMapImageView ivClubDetailMap = rootView.findViewById(R.id.iv_club_detail_map);
      if (ivClubDetailMap == null) {
        break missingId;
      }

      id = R.id.iv_expand_icon;
      ImageButton ivExpandIcon = rootView.findViewById(R.id.iv_expand_icon);
      if (ivExpandIcon == null) {
        break missingId;
      }

      id = R.id.iv_extension_icon;
      ImageView ivExtensionIcon = rootView.findViewById(R.id.iv_extension_icon);
      if (ivExtensionIcon == null) {
        break missingId;
      }

      id = R.id.iv_extra_fee_event_tag_icon;
      ImageView ivExtraFeeEventTagIcon = rootView.findViewById(R.id.iv_extra_fee_event_tag_icon);
      if (ivExtraFeeEventTagIcon == null) {
        break missingId;
      }

      id = R.id.iv_extra_fee_icon;
      ImageView ivExtraFeeIcon = rootView.findViewById(R.id.iv_extra_fee_icon);
      if (ivExtraFeeIcon == null) {
        break missingId;
      }

      id = R.id.iv_face_icon;
      ImageView ivFaceIcon = rootView.findViewById(R.id.iv_face_icon);
      if (ivFaceIcon == null) {
        break missingId;
      }

      id = R.id.iv_hours_icon;
      ImageView ivHoursIcon = rootView.findViewById(R.id.iv_hours_icon);
      if (ivHoursIcon == null) {
        break missingId;
      }

      id = R.id.iv_rules_regulations_icon;
      ImageView ivRulesRegulationsIcon = rootView.findViewById(R.id.iv_rules_regulations_icon);
      if (ivRulesRegulationsIcon == null) {
        break missingId;
      }

      id = R.id.iv_staff_expand_icon;
      ImageButton ivStaffExpandIcon = rootView.findViewById(R.id.iv_staff_expand_icon);
      if (ivStaffExpandIcon == null) {
        break missingId;
      }

      id = R.id.ll_club_detail;
      LinearLayout llClubDetail = rootView.findViewById(R.id.ll_club_detail);
      if (llClubDetail == null) {
        break missingId;
      }

      id = R.id.llLocationName;
      LinearLayout llLocationName = rootView.findViewById(R.id.llLocationName);
      if (llLocationName == null) {
        break missingId;
      }

      id = R.id.llOpenTimesTodayList;
      LinearLayout llOpenTimesTodayList = rootView.findViewById(R.id.llOpenTimesTodayList);
      if (llOpenTimesTodayList == null) {
        break missingId;
      }

      id = R.id.llOpenTimesVoyageList;
      LinearLayout llOpenTimesVoyageList = rootView.findViewById(R.id.llOpenTimesVoyageList);
      if (llOpenTimesVoyageList == null) {
        break missingId;
      }

      id = R.id.llStaffExpanded;
      LinearLayout llStaffExpanded = rootView.findViewById(R.id.llStaffExpanded);
      if (llStaffExpanded == null) {
        break missingId;
      }

      id = R.id.nsv_club_detail_root;
      NestedScrollView nsvClubDetailRoot = rootView.findViewById(R.id.nsv_club_detail_root);
      if (nsvClubDetailRoot == null) {
        break missingId;
      }

      // Only the include's root is checked here; its inner views are validated by the nested bind
      // on the next step.
      id = R.id.registrationItemWhatsHappeningCarousel;
      View registrationItemWhatsHappeningCarousel = rootView.findViewById(R.id.registrationItemWhatsHappeningCarousel);
      if (registrationItemWhatsHappeningCarousel == null) {
        break missingId;
      }
      // The carousel is an included layout, so it gets its own binding built from the found view;
      // that nested bind throws on its own if its required children are absent.
      ClubWhatsHappeningCarouselListItemBinding binding_registrationItemWhatsHappeningCarousel = ClubWhatsHappeningCarouselListItemBinding.bind(registrationItemWhatsHappeningCarousel);

      id = R.id.rlExtraFeeEventTag;
      RelativeLayout rlExtraFeeEventTag = rootView.findViewById(R.id.rlExtraFeeEventTag);
      if (rlExtraFeeEventTag == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = rootView.findViewById(R.id.tv_age_title);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tvClubDetailDescription;
      TextView tvClubDetailDescription = rootView.findViewById(R.id.tvClubDetailDescription);
      if (tvClubDetailDescription == null) {
        break missingId;
      }

      id = R.id.tvClubDetailLocationText;
      TextView tvClubDetailLocationText = rootView.findViewById(R.id.tvClubDetailLocationText);
      if (tvClubDetailLocationText == null) {
        break missingId;
      }

      id = R.id.tv_club_detail_location_title;
      TextView tvClubDetailLocationTitle = rootView.findViewById(R.id.tv_club_detail_location_title);
      if (tvClubDetailLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvClubDetailTitle;
      TextView tvClubDetailTitle = rootView.findViewById(R.id.tvClubDetailTitle);
      if (tvClubDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDisplayAge;
      TextView tvDisplayAge = rootView.findViewById(R.id.tvDisplayAge);
      if (tvDisplayAge == null) {
        break missingId;
      }

      id = R.id.tvDisplayExtension;
      TextView tvDisplayExtension = rootView.findViewById(R.id.tvDisplayExtension);
      if (tvDisplayExtension == null) {
        break missingId;
      }

      id = R.id.tvDisplayExtraFeeDescription;
      TextView tvDisplayExtraFeeDescription = rootView.findViewById(R.id.tvDisplayExtraFeeDescription);
      if (tvDisplayExtraFeeDescription == null) {
        break missingId;
      }

      id = R.id.tv_display_youth_collapsed_title;
      TextView tvDisplayYouthCollapsedTitle = rootView.findViewById(R.id.tv_display_youth_collapsed_title);
      if (tvDisplayYouthCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.tv_extension_title;
      TextView tvExtensionTitle = rootView.findViewById(R.id.tv_extension_title);
      if (tvExtensionTitle == null) {
        break missingId;
      }

      id = R.id.tvExtraFeeEventTagTitle;
      TextView tvExtraFeeEventTagTitle = rootView.findViewById(R.id.tvExtraFeeEventTagTitle);
      if (tvExtraFeeEventTagTitle == null) {
        break missingId;
      }

      id = R.id.tvExtraFeeTitle;
      TextView tvExtraFeeTitle = rootView.findViewById(R.id.tvExtraFeeTitle);
      if (tvExtraFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_times_today_label;
      TextView tvOpenTimesTodayLabel = rootView.findViewById(R.id.tv_open_times_today_label);
      if (tvOpenTimesTodayLabel == null) {
        break missingId;
      }

      id = R.id.tv_rules_regulations_title;
      TextView tvRulesRegulationsTitle = rootView.findViewById(R.id.tv_rules_regulations_title);
      if (tvRulesRegulationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rules_regulations_view_container;
      FrameLayout tvRulesRegulationsViewContainer = rootView.findViewById(R.id.tv_rules_regulations_view_container);
      if (tvRulesRegulationsViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_staff_title;
      TextView tvStaffTitle = rootView.findViewById(R.id.tv_staff_title);
      if (tvStaffTitle == null) {
        break missingId;
      }

      id = R.id.tvYouthCollapsedTitle;
      TextView tvYouthCollapsedTitle = rootView.findViewById(R.id.tvYouthCollapsedTitle);
      if (tvYouthCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.v_extension_divider;
      View vExtensionDivider = rootView.findViewById(R.id.v_extension_divider);
      if (vExtensionDivider == null) {
        break missingId;
      }

      id = R.id.v_extra_fee_divider;
      View vExtraFeeDivider = rootView.findViewById(R.id.v_extra_fee_divider);
      if (vExtraFeeDivider == null) {
        break missingId;
      }

      id = R.id.v_open_times_divider;
      View vOpenTimesDivider = rootView.findViewById(R.id.v_open_times_divider);
      if (vOpenTimesDivider == null) {
        break missingId;
      }

      id = R.id.v_staff_divider;
      View vStaffDivider = rootView.findViewById(R.id.v_staff_divider);
      if (vStaffDivider == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as flRoot, matching
      // the two fields.
      return new FragmentClubDetailBinding((FrameLayout) rootView, clClubDetailAge,
          clClubDetailExtension, clClubDetailExtraFee, clClubDetailHappeningNow,
          clClubDetailRulesRegulations, clOpenTimes, clOpenTimesToday, clStaff, eventDetailDivider,
          flRoot, glOpenTimesToday, groupClubDetailLocation, ivAgeIcon, ivClubDetailBanner,
          ivClubDetailMap, ivExpandIcon, ivExtensionIcon, ivExtraFeeEventTagIcon, ivExtraFeeIcon,
          ivFaceIcon, ivHoursIcon, ivRulesRegulationsIcon, ivStaffExpandIcon, llClubDetail,
          llLocationName, llOpenTimesTodayList, llOpenTimesVoyageList, llStaffExpanded,
          nsvClubDetailRoot, binding_registrationItemWhatsHappeningCarousel, rlExtraFeeEventTag,
          tvAgeTitle, tvClubDetailDescription, tvClubDetailLocationText, tvClubDetailLocationTitle,
          tvClubDetailTitle, tvDisplayAge, tvDisplayExtension, tvDisplayExtraFeeDescription,
          tvDisplayYouthCollapsedTitle, tvExtensionTitle, tvExtraFeeEventTagTitle, tvExtraFeeTitle,
          tvOpenTimesTodayLabel, tvRulesRegulationsTitle, tvRulesRegulationsViewContainer,
          tvStaffTitle, tvYouthCollapsedTitle, vExtensionDivider, vExtraFeeDivider, vOpenTimesDivider,
          vStaffDivider);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast rather than returning a partial object, so every @NonNull field is
    // guaranteed set once construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
