/*
 * View binding for the balances header section: it holds the header container, title, description,
 * link text and link arrow found inside a FrameLayout root. inflate creates the layout and hands
 * it to bind. bind looks up every view by ID and either builds the binding or throws, so a binding
 * never holds a missing view.
 */
package com.belmenia.cclcasino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.cclcasino.R;

/**
 * Binding for the ccl_casino_balances_header_section layout.
 */
public final class CclCasinoBalancesHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout balancesCasinoHeaderContainer;

  @NonNull
  public final TextView balancesHeaderDescription;

  @NonNull
  public final TextView balancesHeaderLink;

  @NonNull
  public final ImageView balancesHeaderLinkArrow;

  @NonNull
  public final TextView balancesHeaderTitle;

  private CclCasinoBalancesHeaderSectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout balancesCasinoHeaderContainer,
      @NonNull TextView balancesHeaderDescription, @NonNull TextView balancesHeaderLink,
      @NonNull ImageView balancesHeaderLinkArrow, @NonNull TextView balancesHeaderTitle) {
    this.rootView = rootView;
    this.balancesCasinoHeaderContainer = balancesCasinoHeaderContainer;
    this.balancesHeaderDescription = balancesHeaderDescription;
    this.balancesHeaderLink = balancesHeaderLink;
    this.balancesHeaderLinkArrow = balancesHeaderLinkArrow;
    this.balancesHeaderTitle = balancesHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CclCasinoBalancesHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CclCasinoBalancesHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand. That keeps root as the
    // layout's own root, because inflate with attachToRoot true would return the parent, and bind
    // must receive the root.
    View root = inflater.inflate(R.layout.ccl_casino_balances_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CclCasinoBalancesHeaderSectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out to the throw below; the return is reached only when all five
    // views exist. For example, if balances_header_link is absent, id is still
    // R.id.balances_header_link when the block is left, and the message names that resource.
    missingId: {
      id = R.id.balances_casino_header_container;
      LinearLayout balancesCasinoHeaderContainer = rootView.findViewById(id);
      if (balancesCasinoHeaderContainer == null) {
        break missingId;
      }

      id = R.id.balances_header_description;
      TextView balancesHeaderDescription = rootView.findViewById(id);
      if (balancesHeaderDescription == null) {
        break missingId;
      }

      id = R.id.balances_header_link;
      TextView balancesHeaderLink = rootView.findViewById(id);
      if (balancesHeaderLink == null) {
        break missingId;
      }

      id = R.id.balances_header_link_arrow;
      ImageView balancesHeaderLinkArrow = rootView.findViewById(id);
      if (balancesHeaderLinkArrow == null) {
        break missingId;
      }

      id = R.id.balances_header_title;
      TextView balancesHeaderTitle = rootView.findViewById(id);
      if (balancesHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here with
      // ClassCastException.
      return new CclCasinoBalancesHeaderSectionBinding((FrameLayout) rootView,
          balancesCasinoHeaderContainer, balancesHeaderDescription, balancesHeaderLink,
          balancesHeaderLinkArrow, balancesHeaderTitle);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
