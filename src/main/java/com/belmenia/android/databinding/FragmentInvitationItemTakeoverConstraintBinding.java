package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CarnivalLoadingSpinner;
import com.belmenia.android.views.EllipsizingTextView;

/**
 * Holds sixteen views of the invitation item layout. This includes three Guidelines and two
 * Groups, which are ConstraintLayout helpers. They are required like any other view, so removing
 * one from the layout makes bind throw even if nothing reads its field.
 */
public final class FragmentInvitationItemTakeoverConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group fragmentInvitationItemTakeoverActionResponseContainer;

  @NonNull
  public final ConstraintLayout fragmentInvitationItemTakeoverContainer;

  @NonNull
  public final Group fragmentInvitationItemTakeoverInvitationContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivFragmentInvitationItemTakeoverAcceptedView;

  @NonNull
  public final ImageView ivFragmentInvitationItemtakeoverIcon;

  @NonNull
  public final CarnivalLoadingSpinner spinnerLoadingView;

  @NonNull
  public final TextView tvFragmentInvitationItemTakeoverAccept;

  @NonNull
  public final TextView tvFragmentInvitationItemTakeoverDate;

  @NonNull
  public final TextView tvFragmentInvitationItemTakeoverDecline;

  @NonNull
  public final EllipsizingTextView tvFragmentInvitationItemTakeoverDescription;

  @NonNull
  public final TextView tvFragmentInvitationItemTakeoverLocation;

  @NonNull
  public final TextView tvFragmentInvitationItemTakeoverName;

  @NonNull
  public final TextView tvFragmentInvitationItemTakeoverReadOption;

  private FragmentInvitationItemTakeoverConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group fragmentInvitationItemTakeoverActionResponseContainer,
      @NonNull ConstraintLayout fragmentInvitationItemTakeoverContainer,
      @NonNull Group fragmentInvitationItemTakeoverInvitationContainer,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView ivFragmentInvitationItemTakeoverAcceptedView,
      @NonNull ImageView ivFragmentInvitationItemtakeoverIcon,
      @NonNull CarnivalLoadingSpinner spinnerLoadingView,
      @NonNull TextView tvFragmentInvitationItemTakeoverAccept,
      @NonNull TextView tvFragmentInvitationItemTakeoverDate,
      @NonNull TextView tvFragmentInvitationItemTakeoverDecline,
      @NonNull EllipsizingTextView tvFragmentInvitationItemTakeoverDescription,
      @NonNull TextView tvFragmentInvitationItemTakeoverLocation,
      @NonNull TextView tvFragmentInvitationItemTakeoverName,
      @NonNull TextView tvFragmentInvitationItemTakeoverReadOption) {
    this.rootView = rootView;
    this.fragmentInvitationItemTakeoverActionResponseContainer = fragmentInvitationItemTakeoverActionResponseContainer;
    this.fragmentInvitationItemTakeoverContainer = fragmentInvitationItemTakeoverContainer;
    this.fragmentInvitationItemTakeoverInvitationContainer = fragmentInvitationItemTakeoverInvitationContainer;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivFragmentInvitationItemTakeoverAcceptedView = ivFragmentInvitationItemTakeoverAcceptedView;
    this.ivFragmentInvitationItemtakeoverIcon = ivFragmentInvitationItemtakeoverIcon;
    this.spinnerLoadingView = spinnerLoadingView;
    this.tvFragmentInvitationItemTakeoverAccept = tvFragmentInvitationItemTakeoverAccept;
    this.tvFragmentInvitationItemTakeoverDate = tvFragmentInvitationItemTakeoverDate;
    this.tvFragmentInvitationItemTakeoverDecline = tvFragmentInvitationItemTakeoverDecline;
    this.tvFragmentInvitationItemTakeoverDescription = tvFragmentInvitationItemTakeoverDescription;
    this.tvFragmentInvitationItemTakeoverLocation = tvFragmentInvitationItemTakeoverLocation;
    this.tvFragmentInvitationItemTakeoverName = tvFragmentInvitationItemTakeoverName;
    this.tvFragmentInvitationItemTakeoverReadOption = tvFragmentInvitationItemTakeoverReadOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationItemTakeoverConstraintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationItemTakeoverConstraintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_invitation_item_takeover_constraint, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationItemTakeoverConstraintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. On a miss, the break leaves id pointing at
    // the absent view, and the code after the block builds the error from it.
    missingId: {
      id = R.id.fragmentInvitationItemTakeover_actionResponseContainer;
      Group fragmentInvitationItemTakeoverActionResponseContainer = rootView.findViewById(id);
      if (fragmentInvitationItemTakeoverActionResponseContainer == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A layout that lacks the action-response group
      // therefore reports that ID, even when the root is also the wrong type. Otherwise a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout fragmentInvitationItemTakeoverContainer = (ConstraintLayout) rootView;

      id = R.id.fragmentInvitationItemTakeover_invitationContainer;
      Group fragmentInvitationItemTakeoverInvitationContainer = rootView.findViewById(id);
      if (fragmentInvitationItemTakeoverInvitationContainer == null) {
        break missingId;
      }

      // Guidelines carry no content, yet this lookup still fails bind if guideline is missing from
      // the layout.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive. itemTakeover here and itemtakeover in the next lookup are
      // separate names, and each must match the layout exactly.
      id = R.id.iv_fragment_invitation_itemTakeover_acceptedView;
      ImageView ivFragmentInvitationItemTakeoverAcceptedView = rootView.findViewById(id);
      if (ivFragmentInvitationItemTakeoverAcceptedView == null) {
        break missingId;
      }

      id = R.id.iv_fragment_invitation_itemtakeover_icon;
      ImageView ivFragmentInvitationItemtakeoverIcon = rootView.findViewById(id);
      if (ivFragmentInvitationItemtakeoverIcon == null) {
        break missingId;
      }

      id = R.id.spinner_loadingView;
      CarnivalLoadingSpinner spinnerLoadingView = rootView.findViewById(id);
      if (spinnerLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_fragment_invitation_itemTakeover_accept;
      TextView tvFragmentInvitationItemTakeoverAccept = rootView.findViewById(id);
      if (tvFragmentInvitationItemTakeoverAccept == null) {
        break missingId;
      }

      id = R.id.tv_fragment_invitation_itemTakeover_date;
      TextView tvFragmentInvitationItemTakeoverDate = rootView.findViewById(id);
      if (tvFragmentInvitationItemTakeoverDate == null) {
        break missingId;
      }

      id = R.id.tv_fragment_invitation_itemTakeover_decline;
      TextView tvFragmentInvitationItemTakeoverDecline = rootView.findViewById(id);
      if (tvFragmentInvitationItemTakeoverDecline == null) {
        break missingId;
      }

      // The type is checked at assignment. If a plain TextView carries this ID, a
      // ClassCastException is thrown instead of reaching the null check.
      id = R.id.tv_fragment_invitation_itemTakeover_description;
      EllipsizingTextView tvFragmentInvitationItemTakeoverDescription = rootView.findViewById(id);
      if (tvFragmentInvitationItemTakeoverDescription == null) {
        break missingId;
      }

      id = R.id.tv_fragment_invitation_itemTakeover_location;
      TextView tvFragmentInvitationItemTakeoverLocation = rootView.findViewById(id);
      if (tvFragmentInvitationItemTakeoverLocation == null) {
        break missingId;
      }

      id = R.id.tv_fragment_invitation_itemTakeover_name;
      TextView tvFragmentInvitationItemTakeoverName = rootView.findViewById(id);
      if (tvFragmentInvitationItemTakeoverName == null) {
        break missingId;
      }

      id = R.id.tv_fragment_invitation_itemTakeover_readOption;
      TextView tvFragmentInvitationItemTakeoverReadOption = rootView.findViewById(id);
      if (tvFragmentInvitationItemTakeoverReadOption == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the container field. Both refer to the same
      // ConstraintLayout.
      return new FragmentInvitationItemTakeoverConstraintBinding((ConstraintLayout) rootView,
          fragmentInvitationItemTakeoverActionResponseContainer,
          fragmentInvitationItemTakeoverContainer, fragmentInvitationItemTakeoverInvitationContainer,
          guideline, guideline2, guideline3, ivFragmentInvitationItemTakeoverAcceptedView,
          ivFragmentInvitationItemtakeoverIcon, spinnerLoadingView,
          tvFragmentInvitationItemTakeoverAccept, tvFragmentInvitationItemTakeoverDate,
          tvFragmentInvitationItemTakeoverDecline, tvFragmentInvitationItemTakeoverDescription,
          tvFragmentInvitationItemTakeoverLocation, tvFragmentInvitationItemTakeoverName,
          tvFragmentInvitationItemTakeoverReadOption);
    }
    // The message names only the first absent view in lookup order. Later missing views surface
    // one at a time as each earlier one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
