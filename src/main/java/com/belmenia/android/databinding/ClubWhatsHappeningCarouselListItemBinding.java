package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarouselViewPager;

/**
 * rlHappeningNow is the root itself, not a child, so it needs no lookup and cannot be missing.
 */
public final class ClubWhatsHappeningCarouselListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewActivities;

  @NonNull
  public final CarouselViewPager cvpWhatsHappeningCarousel;

  @NonNull
  public final RelativeLayout rlHappeningNow;

  @NonNull
  public final TextView tvHappeningNow;

  private ClubWhatsHappeningCarouselListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewActivities, @NonNull CarouselViewPager cvpWhatsHappeningCarousel,
      @NonNull RelativeLayout rlHappeningNow, @NonNull TextView tvHappeningNow) {
    this.rootView = rootView;
    this.btnViewActivities = btnViewActivities;
    this.cvpWhatsHappeningCarousel = cvpWhatsHappeningCarousel;
    this.rlHappeningNow = rlHappeningNow;
    this.tvHappeningNow = tvHappeningNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubWhatsHappeningCarouselListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubWhatsHappeningCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null when not attaching; it is used only for layout params here.
    View root = inflater.inflate(R.layout.club_whats_happening_carousel_list_item, parent, false);
    if (attachToParent) {
      // Non-null parent required when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubWhatsHappeningCarouselListItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order; id always holds the last attempted lookup, which is the one
    // that failed on break.
    missingId: {
      id = R.id.btn_view_activities;
      Button btnViewActivities = (Button) rootView.findViewById(id);
      if (btnViewActivities == null) {
        break missingId;
      }

      id = R.id.cvp_whats_happening_carousel;
      CarouselViewPager cvpWhatsHappeningCarousel = (CarouselViewPager) rootView.findViewById(id);
      if (cvpWhatsHappeningCarousel == null) {
        break missingId;
      }

      // The root doubles as this field, so it is assigned by cast and skipped in the null checks;
      // id is not updated for it.
      RelativeLayout rlHappeningNow = (RelativeLayout) rootView;

      id = R.id.tv_happening_now;
      TextView tvHappeningNow = (TextView) rootView.findViewById(id);
      if (tvHappeningNow == null) {
        break missingId;
      }

      // rootView and rlHappeningNow are the same object.
      return new ClubWhatsHappeningCarouselListItemBinding((RelativeLayout) rootView,
          btnViewActivities, cvpWhatsHappeningCarousel, rlHappeningNow, tvHappeningNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
