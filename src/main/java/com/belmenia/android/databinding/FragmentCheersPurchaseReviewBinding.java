package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Holds the views of fragment_cheers_purchase_review; construction goes only through inflate or
 * bind, which fail rather than leave any field null.
 */
public final class FragmentCheersPurchaseReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cheersReviewPurchaseContainer;

  @NonNull
  public final ListView cheersReviewPurchaseList;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView programIntroDisclaimer;

  @NonNull
  public final TextView programReviewPurchaseSubtitle;

  @NonNull
  public final CheersLogoBinding programTitle;

  @NonNull
  public final ListItemHeaderReviewPurchaseBinding reviewPurchaseBlurb;

  @NonNull
  public final TextView totalCharges;

  private FragmentCheersPurchaseReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cheersReviewPurchaseContainer,
      @NonNull ListView cheersReviewPurchaseList, @NonNull Button proceedButton,
      @NonNull TextView programIntroDisclaimer, @NonNull TextView programReviewPurchaseSubtitle,
      @NonNull CheersLogoBinding programTitle,
      @NonNull ListItemHeaderReviewPurchaseBinding reviewPurchaseBlurb,
      @NonNull TextView totalCharges) {
    this.rootView = rootView;
    this.cheersReviewPurchaseContainer = cheersReviewPurchaseContainer;
    this.cheersReviewPurchaseList = cheersReviewPurchaseList;
    this.proceedButton = proceedButton;
    this.programIntroDisclaimer = programIntroDisclaimer;
    this.programReviewPurchaseSubtitle = programReviewPurchaseSubtitle;
    this.programTitle = programTitle;
    this.reviewPurchaseBlurb = reviewPurchaseBlurb;
    this.totalCharges = totalCharges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheersPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheersPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so the parent only supplies layout
    // params, and it is added by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_cheers_purchase_review, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheersPurchaseReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before checking for null, so a break leaves id
    // naming the first missing view and the error message reports that one.
    missingId: {
      id = R.id.cheers_review_purchase_container;
      LinearLayout cheersReviewPurchaseContainer = rootView.findViewById(id);
      if (cheersReviewPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.cheers_review_purchase_list;
      ListView cheersReviewPurchaseList = rootView.findViewById(id);
      if (cheersReviewPurchaseList == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      Button proceedButton = rootView.findViewById(id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.program_intro_disclaimer;
      TextView programIntroDisclaimer = rootView.findViewById(id);
      if (programIntroDisclaimer == null) {
        break missingId;
      }

      id = R.id.program_review_purchase_subtitle;
      TextView programReviewPurchaseSubtitle = rootView.findViewById(id);
      if (programReviewPurchaseSubtitle == null) {
        break missingId;
      }

      id = R.id.program_title;
      View programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }
      // The included layout gets its own binding bound to the found view, so its children are
      // reached through programTitle rather than directly.
      CheersLogoBinding binding_programTitle = CheersLogoBinding.bind(programTitle);

      id = R.id.review_purchase_blurb;
      View reviewPurchaseBlurb = rootView.findViewById(id);
      if (reviewPurchaseBlurb == null) {
        break missingId;
      }
      ListItemHeaderReviewPurchaseBinding binding_reviewPurchaseBlurb = ListItemHeaderReviewPurchaseBinding.bind(reviewPurchaseBlurb);

      id = R.id.total_charges;
      TextView totalCharges = rootView.findViewById(id);
      if (totalCharges == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes bind
      // throw ClassCastException.
      return new FragmentCheersPurchaseReviewBinding((RelativeLayout) rootView,
          cheersReviewPurchaseContainer, cheersReviewPurchaseList, proceedButton,
          programIntroDisclaimer, programReviewPurchaseSubtitle, binding_programTitle,
          binding_reviewPurchaseBlurb, totalCharges);
    }
    // Only reached through a break, so id always holds an ID that was just looked up and found
    // absent; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
