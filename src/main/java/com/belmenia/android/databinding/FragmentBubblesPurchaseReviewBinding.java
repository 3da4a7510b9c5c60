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
 * Holds the views of the bubbles purchase review layout, each looked up once by bind so callers
 * read fields instead of repeating findViewById.
 */
public final class FragmentBubblesPurchaseReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubblesUserSelectionContainer;

  @NonNull
  public final ListView bubblesUserSelectionList;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView programIntroDisclaimer;

  @NonNull
  public final TextView programReviewPurchaseSubtitle;

  @NonNull
  public final TextView programTitle;

  /**
   * The included header is wrapped in its own binding, so its children are reached through this
   * field rather than directly.
   */
  @NonNull
  public final ListItemHeaderReviewPurchaseBinding reviewPurchaseBlurb;

  @NonNull
  public final TextView totalCharges;

  private FragmentBubblesPurchaseReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubblesUserSelectionContainer,
      @NonNull ListView bubblesUserSelectionList, @NonNull Button proceedButton,
      @NonNull TextView programIntroDisclaimer, @NonNull TextView programReviewPurchaseSubtitle,
      @NonNull TextView programTitle, @NonNull ListItemHeaderReviewPurchaseBinding reviewPurchaseBlurb,
      @NonNull TextView totalCharges) {
    this.rootView = rootView;
    this.bubblesUserSelectionContainer = bubblesUserSelectionContainer;
    this.bubblesUserSelectionList = bubblesUserSelectionList;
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
  public static FragmentBubblesPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubblesPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done separately so bind can run on the returned
    // root either way. With attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bubbles_purchase_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubblesPurchaseReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bubbles_user_selection_container;
      LinearLayout bubblesUserSelectionContainer = rootView.findViewById(id);
      if (bubblesUserSelectionContainer == null) {
        break missingId;
      }

      id = R.id.bubbles_user_selection_list;
      ListView bubblesUserSelectionList = rootView.findViewById(id);
      if (bubblesUserSelectionList == null) {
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
      TextView programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.review_purchase_blurb;
      View reviewPurchaseBlurb = rootView.findViewById(id);
      if (reviewPurchaseBlurb == null) {
        break missingId;
      }
      // Binding the included view also checks its own required children, so a broken header fails
      // here before the later lookups.
      ListItemHeaderReviewPurchaseBinding binding_reviewPurchaseBlurb = ListItemHeaderReviewPurchaseBinding.bind(reviewPurchaseBlurb);

      id = R.id.total_charges;
      TextView totalCharges = rootView.findViewById(id);
      if (totalCharges == null) {
        break missingId;
      }

      return new FragmentBubblesPurchaseReviewBinding((RelativeLayout) rootView,
          bubblesUserSelectionContainer, bubblesUserSelectionList, proceedButton,
          programIntroDisclaimer, programReviewPurchaseSubtitle, programTitle,
          binding_reviewPurchaseBlurb, totalCharges);
    }
    // The id still holds the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
