package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.InvitationViewPager;

/**
 * Holds the expanded invitation takeover layout, whose twelve views must all be present. The root
 * ConstraintLayout is also exposed as invitationTakeoverLayoutContainer.
 */
public final class FragmentInvitationTakeoverConstraintExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentInvitationTakeoverDotCounterContainer;

  @NonNull
  public final Group groupFragmentInvitationTakeoverTitleContainer;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout invitationTakeoverLayoutContainer;

  @NonNull
  public final ImageView ivFragmentInvitationTakeoverCancel;

  @NonNull
  public final ImageView ivImageView3;

  @NonNull
  public final View titleContainerOverlay;

  @NonNull
  public final TextView tvFragmentInvitationTakeoverName;

  @NonNull
  public final TextView tvTextView3;

  @NonNull
  public final TextView tvTextView4;

  @NonNull
  public final InvitationViewPager viewpagerFragmentInvitationTakeover;

  private FragmentInvitationTakeoverConstraintExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentInvitationTakeoverDotCounterContainer,
      @NonNull Group groupFragmentInvitationTakeoverTitleContainer, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout invitationTakeoverLayoutContainer,
      @NonNull ImageView ivFragmentInvitationTakeoverCancel, @NonNull ImageView ivImageView3,
      @NonNull View titleContainerOverlay, @NonNull TextView tvFragmentInvitationTakeoverName,
      @NonNull TextView tvTextView3, @NonNull TextView tvTextView4,
      @NonNull InvitationViewPager viewpagerFragmentInvitationTakeover) {
    this.rootView = rootView;
    this.fragmentInvitationTakeoverDotCounterContainer = fragmentInvitationTakeoverDotCounterContainer;
    this.groupFragmentInvitationTakeoverTitleContainer = groupFragmentInvitationTakeoverTitleContainer;
    this.guideline4 = guideline4;
    this.invitationTakeoverLayoutContainer = invitationTakeoverLayoutContainer;
    this.ivFragmentInvitationTakeoverCancel = ivFragmentInvitationTakeoverCancel;
    this.ivImageView3 = ivImageView3;
    this.titleContainerOverlay = titleContainerOverlay;
    this.tvFragmentInvitationTakeoverName = tvFragmentInvitationTakeoverName;
    this.tvTextView3 = tvTextView3;
    this.tvTextView4 = tvTextView4;
    this.viewpagerFragmentInvitationTakeover = viewpagerFragmentInvitationTakeover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationTakeoverConstraintExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationTakeoverConstraintExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The view joins the parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invitation_takeover_constraint_expanded, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationTakeoverConstraintExpandedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search. When a view is missing, the break leaves it holding that
    // view's ID for the error message.
    missingId: {
      id = R.id.fragmentInvitationTakeover_dotCounterContainer;
      LinearLayout fragmentInvitationTakeoverDotCounterContainer = rootView.findViewById(id);
      if (fragmentInvitationTakeoverDotCounterContainer == null) {
        break missingId;
      }

      id = R.id.group_fragment_invitation_takeover_titleContainer;
      Group groupFragmentInvitationTakeoverTitleContainer = rootView.findViewById(id);
      if (groupFragmentInvitationTakeoverTitleContainer == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      // This cast comes after three lookups. A missing dot counter, title group or guideline4 is
      // reported before a root of the wrong type would throw ClassCastException here.
      ConstraintLayout invitationTakeoverLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.iv_fragment_invitation_takeover_cancel;
      ImageView ivFragmentInvitationTakeoverCancel = rootView.findViewById(id);
      if (ivFragmentInvitationTakeoverCancel == null) {
        break missingId;
      }

      id = R.id.iv_imageView3;
      ImageView ivImageView3 = rootView.findViewById(id);
      if (ivImageView3 == null) {
        break missingId;
      }

      // This is declared as plain View, so a view of any type under this ID is accepted.
      id = R.id.titleContainerOverlay;
      View titleContainerOverlay = rootView.findViewById(id);
      if (titleContainerOverlay == null) {
        break missingId;
      }

      id = R.id.tv_fragment_invitation_takeover_name;
      TextView tvFragmentInvitationTakeoverName = rootView.findViewById(id);
      if (tvFragmentInvitationTakeoverName == null) {
        break missingId;
      }

      id = R.id.tv_textView3;
      TextView tvTextView3 = rootView.findViewById(id);
      if (tvTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_textView4;
      TextView tvTextView4 = rootView.findViewById(id);
      if (tvTextView4 == null) {
        break missingId;
      }

      id = R.id.viewpager_fragment_invitation_takeover;
      // If the view with this ID is not an InvitationViewPager, the assignment throws
      // ClassCastException rather than returning null.
      InvitationViewPager viewpagerFragmentInvitationTakeover = rootView.findViewById(id);
      if (viewpagerFragmentInvitationTakeover == null) {
        break missingId;
      }

      // rootView and invitationTakeoverLayoutContainer are the same object.
      return new FragmentInvitationTakeoverConstraintExpandedBinding((ConstraintLayout) rootView,
          fragmentInvitationTakeoverDotCounterContainer, groupFragmentInvitationTakeoverTitleContainer,
          guideline4, invitationTakeoverLayoutContainer, ivFragmentInvitationTakeoverCancel,
          ivImageView3, titleContainerOverlay, tvFragmentInvitationTakeoverName, tvTextView3,
          tvTextView4, viewpagerFragmentInvitationTakeover);
    }
    // Only the first missing view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
