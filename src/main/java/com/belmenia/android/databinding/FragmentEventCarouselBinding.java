package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.managers.CustomViewPager;

/**
 * Holds the views of fragment_event_carousel; eventCarouselRl and getRoot() return the same
 * RelativeLayout.
 */
public final class FragmentEventCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final RelativeLayout carouselTitleLayout;

  @NonNull
  public final RelativeLayout eventCarouselRl;

  @NonNull
  public final ImageView ivCarouselTitleArrow;

  @NonNull
  public final LinearLayout noPromos;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final FrameLayout promoPagerIndicator;

  @NonNull
  public final RelativeLayout promoSpinnerContent;

  /**
   * CustomViewPager comes from the managers package; the layout entry must be that type for the
   * cast in bind.
   */
  @NonNull
  public final CustomViewPager promoViewPager;

  private FragmentEventCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carouselTitle, @NonNull RelativeLayout carouselTitleLayout,
      @NonNull RelativeLayout eventCarouselRl, @NonNull ImageView ivCarouselTitleArrow,
      @NonNull LinearLayout noPromos, @NonNull ImageView placeholderImage,
      @NonNull TextView placeholderText, @NonNull FrameLayout promoPagerIndicator,
      @NonNull RelativeLayout promoSpinnerContent, @NonNull CustomViewPager promoViewPager) {
    this.rootView = rootView;
    this.carouselTitle = carouselTitle;
    this.carouselTitleLayout = carouselTitleLayout;
    this.eventCarouselRl = eventCarouselRl;
    this.ivCarouselTitleArrow = ivCarouselTitleArrow;
    this.noPromos = noPromos;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
    this.promoPagerIndicator = promoPagerIndicator;
    this.promoSpinnerContent = promoSpinnerContent;
    this.promoViewPager = promoViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_event_carousel, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten views are resolved in this order; id tracks the current lookup, so the exception names
    // the first one missing.
    missingId: {
      id = R.id.carousel_title;
      TextView carouselTitle = (TextView) rootView.findViewById(id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.carousel_title_layout;
      RelativeLayout carouselTitleLayout = (RelativeLayout) rootView.findViewById(id);
      if (carouselTitleLayout == null) {
        break missingId;
      }

      // The root is reused as eventCarouselRl without a lookup, so it never triggers the
      // missing-view path.
      RelativeLayout eventCarouselRl = (RelativeLayout) rootView;

      id = R.id.iv_carousel_title_arrow;
      ImageView ivCarouselTitleArrow = (ImageView) rootView.findViewById(id);
      if (ivCarouselTitleArrow == null) {
        break missingId;
      }

      id = R.id.no_promos;
      // noPromos, placeholderImage and placeholderText are required even if they are shown only
      // when the carousel is empty.
      LinearLayout noPromos = (LinearLayout) rootView.findViewById(id);
      if (noPromos == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = (ImageView) rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = (TextView) rootView.findViewById(id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.promo_pager_indicator;
      FrameLayout promoPagerIndicator = (FrameLayout) rootView.findViewById(id);
      if (promoPagerIndicator == null) {
        break missingId;
      }

      id = R.id.promo_spinner_content;
      RelativeLayout promoSpinnerContent = (RelativeLayout) rootView.findViewById(id);
      if (promoSpinnerContent == null) {
        break missingId;
      }

      id = R.id.promo_view_pager;
      // A view at this id of another type throws ClassCastException rather than the missing-view
      // error.
      CustomViewPager promoViewPager = (CustomViewPager) rootView.findViewById(id);
      if (promoViewPager == null) {
        break missingId;
      }

      return new FragmentEventCarouselBinding((RelativeLayout) rootView, carouselTitle,
          carouselTitleLayout, eventCarouselRl, ivCarouselTitleArrow, noPromos, placeholderImage,
          placeholderText, promoPagerIndicator, promoSpinnerContent, promoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first absent id; the binding is never partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
