package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the charges screen: the charge list, an error message view and the container that holds
 * the user balance section.
 */
public final class FragmentSailandsignChargesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chargeList;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout userBalanceFragment;

  private FragmentSailandsignChargesBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chargeList, @NonNull TextView errorMessage,
      @NonNull FrameLayout userBalanceFragment) {
    this.rootView = rootView;
    this.chargeList = chargeList;
    this.errorMessage = errorMessage;
    this.userBalanceFragment = userBalanceFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSailandsignChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSailandsignChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent only on request; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sailandsign_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSailandsignChargesBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, and the first null stops binding with that view's id kept for
    // the error.
    missingId: {
      id = R.id.charge_list;
      ListView chargeList = rootView.findViewById(id);
      if (chargeList == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.user_balance_fragment;
      FrameLayout userBalanceFragment = rootView.findViewById(id);
      if (userBalanceFragment == null) {
        break missingId;
      }

      // Reached only when all three views were found, so every public field is non-null.
      return new FragmentSailandsignChargesBinding((RelativeLayout) rootView, chargeList,
          errorMessage, userBalanceFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
