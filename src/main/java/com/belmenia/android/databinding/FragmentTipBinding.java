package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.FullscreenLoadingSpinner;

/**
 * Binding for R.layout.fragment_tip whose root is a ScrollView; every field is non-null because
 * bind refuses to build an instance unless each listed view ID resolves.
 */
public final class FragmentTipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddTip;

  @NonNull
  public final Button btnOneTip;

  @NonNull
  public final Button btnOtherTip;

  @NonNull
  public final Button btnThreeTip;

  @NonNull
  public final Button btnTipCancel;

  @NonNull
  public final Button btnTipContinueExplore;

  @NonNull
  public final Button btnTwoTip;

  @NonNull
  public final ConstraintLayout clTipAmount;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText etTipOther;

  @NonNull
  public final ImageView ivCancelTip;

  @NonNull
  public final AppCompatImageButton ivTipClose;

  @NonNull
  public final LinearLayout llTipLayout;

  /**
   * Named with an ll prefix but typed ConstraintLayout, matching the view actually declared under
   * that ID.
   */
  @NonNull
  public final ConstraintLayout llTipNumberLayout;

  @NonNull
  public final LinearLayout llWaiterAddCancelLayout;

  @NonNull
  public final FullscreenLoadingSpinner loaderTipScreen;

  @NonNull
  public final ConstraintLayout rlTipOtherLayout;

  /**
   * Despite the rv prefix this is a RelativeLayout, not a RecyclerView; the field type follows the
   * view in the layout.
   */
  @NonNull
  public final RelativeLayout rvRootView;

  @NonNull
  public final TextView tvTipNoThanks;

  @NonNull
  public final TextView tvTipOrderTotal;

  @NonNull
  public final TextView tvTipSent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTipBinding(@NonNull ScrollView rootView, @NonNull Button btnAddTip,
      @NonNull Button btnOneTip, @NonNull Button btnOtherTip, @NonNull Button btnThreeTip,
      @NonNull Button btnTipCancel, @NonNull Button btnTipContinueExplore,
      @NonNull Button btnTwoTip, @NonNull ConstraintLayout clTipAmount,
      @NonNull TextView errorMessage, @NonNull EditText etTipOther,
      @NonNull ImageView ivCancelTip, @NonNull AppCompatImageButton ivTipClose,
      @NonNull LinearLayout llTipLayout, @NonNull ConstraintLayout llTipNumberLayout,
      @NonNull LinearLayout llWaiterAddCancelLayout,
      @NonNull FullscreenLoadingSpinner loaderTipScreen,
      @NonNull ConstraintLayout rlTipOtherLayout, @NonNull RelativeLayout rvRootView,
      @NonNull TextView tvTipNoThanks, @NonNull TextView tvTipOrderTotal,
      @NonNull TextView tvTipSent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnAddTip = btnAddTip;
    this.btnOneTip = btnOneTip;
    this.btnOtherTip = btnOtherTip;
    this.btnThreeTip = btnThreeTip;
    this.btnTipCancel = btnTipCancel;
    this.btnTipContinueExplore = btnTipContinueExplore;
    this.btnTwoTip = btnTwoTip;
    this.clTipAmount = clTipAmount;
    this.errorMessage = errorMessage;
    this.etTipOther = etTipOther;
    this.ivCancelTip = ivCancelTip;
    this.ivTipClose = ivTipClose;
    this.llTipLayout = llTipLayout;
    this.llTipNumberLayout = llTipNumberLayout;
    this.llWaiterAddCancelLayout = llWaiterAddCancelLayout;
    this.loaderTipScreen = loaderTipScreen;
    this.rlTipOtherLayout = rlTipOtherLayout;
    this.rvRootView = rvRootView;
    this.tvTipNoThanks = tvTipNoThanks;
    this.tvTipOrderTotal = tvTipOrderTotal;
    this.tvTipSent = tvTipSent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing null with true throws when
   * addView is called.
   */
  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout params without the inflater returning the parent instead of the new root.
    View root = inflater.inflate(R.layout.fragment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first one missing, so the error names
   * only that first ID even if several are absent.
   */
  @NonNull
  public static FragmentTipBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the message can report which view was
    // not found.
    int id;
    // Every break jumps past the return to the throw below; the block is exited normally only by
    // returning a finished binding.
    missingId: {
      id = R.id.btn_add_tip;
      Button btnAddTip = rootView.findViewById(id);
      if (btnAddTip == null) {
        break missingId;
      }

      id = R.id.btn_one_tip;
      Button btnOneTip = rootView.findViewById(id);
      if (btnOneTip == null) {
        break missingId;
      }

      id = R.id.btn_other_tip;
      Button btnOtherTip = rootView.findViewById(id);
      if (btnOtherTip == null) {
        break missingId;
      }

      id = R.id.btn_three_tip;
      Button btnThreeTip = rootView.findViewById(id);
      if (btnThreeTip == null) {
        break missingId;
      }

      id = R.id.btn_tip_cancel;
      Button btnTipCancel = rootView.findViewById(id);
      if (btnTipCancel == null) {
        break missingId;
      }

      id = R.id.btn_tip_continue_explore;
      Button btnTipContinueExplore = rootView.findViewById(id);
      if (btnTipContinueExplore == null) {
        break missingId;
      }

      id = R.id.btn_two_tip;
      Button btnTwoTip = rootView.findViewById(id);
      if (btnTwoTip == null) {
        break missingId;
      }

      id = R.id.cl_tip_amount;
      ConstraintLayout clTipAmount = rootView.findViewById(id);
      if (clTipAmount == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.et_tip_other;
      EditText etTipOther = rootView.findViewById(id);
      if (etTipOther == null) {
        break missingId;
      }

      id = R.id.iv_cancel_tip;
      ImageView ivCancelTip = rootView.findViewById(id);
      if (ivCancelTip == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      AppCompatImageButton ivTipClose = rootView.findViewById(id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.ll_tip_layout;
      LinearLayout llTipLayout = rootView.findViewById(id);
      if (llTipLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip_number_layout;
      ConstraintLayout llTipNumberLayout = rootView.findViewById(id);
      if (llTipNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_waiter_add_cancel_layout;
      LinearLayout llWaiterAddCancelLayout = rootView.findViewById(id);
      if (llWaiterAddCancelLayout == null) {
        break missingId;
      }

      id = R.id.loader_tip_screen;
      FullscreenLoadingSpinner loaderTipScreen = rootView.findViewById(id);
      if (loaderTipScreen == null) {
        break missingId;
      }

      id = R.id.rl_tip_other_layout;
      ConstraintLayout rlTipOtherLayout = rootView.findViewById(id);
      if (rlTipOtherLayout == null) {
        break missingId;
      }

      id = R.id.rv_root_view;
      RelativeLayout rvRootView = rootView.findViewById(id);
      if (rvRootView == null) {
        break missingId;
      }

      id = R.id.tv_tip_no_thanks;
      TextView tvTipNoThanks = rootView.findViewById(id);
      if (tvTipNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_tip_order_total;
      TextView tvTipOrderTotal = rootView.findViewById(id);
      if (tvTipOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_tip_sent;
      TextView tvTipSent = rootView.findViewById(id);
      if (tvTipSent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; binding a different root type throws
      // ClassCastException here rather than a missing-ID error.
      return new FragmentTipBinding((ScrollView) rootView, btnAddTip, btnOneTip, btnOtherTip,
          btnThreeTip, btnTipCancel, btnTipContinueExplore, btnTwoTip, clTipAmount, errorMessage,
          etTipOther, ivCancelTip, ivTipClose, llTipLayout, llTipNumberLayout,
          llWaiterAddCancelLayout, loaderTipScreen, rlTipOtherLayout, rvRootView, tvTipNoThanks,
          tvTipOrderTotal, tvTipSent, tvTipTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws if
    // the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
