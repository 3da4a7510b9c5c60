package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binding for R.layout.list_item_pizza_max_count_notification. rlPizzaMenuMaxCount and the root
 * are the same RelativeLayout.
 */
public final class ListItemPizzaMaxCountNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPizzaMenuInfo;

  @NonNull
  public final RelativeLayout rlPizzaMenuMaxCount;

  @NonNull
  public final TextView tvPizzaMenuMaxCount;

  private ListItemPizzaMaxCountNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPizzaMenuInfo, @NonNull RelativeLayout rlPizzaMenuMaxCount,
      @NonNull TextView tvPizzaMenuMaxCount) {
    this.rootView = rootView;
    this.ivPizzaMenuInfo = ivPizzaMenuInfo;
    this.rlPizzaMenuMaxCount = rlPizzaMenuMaxCount;
    this.tvPizzaMenuMaxCount = tvPizzaMenuMaxCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPizzaMaxCountNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPizzaMaxCountNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added when attachToParent is true, so a null parent
    // in that case throws.
    View root = inflater.inflate(R.layout.list_item_pizza_max_count_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPizzaMaxCountNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pizza_menu_info;
      ImageView ivPizzaMenuInfo = rootView.findViewById(R.id.iv_pizza_menu_info);
      if (ivPizzaMenuInfo == null) {
        break missingId;
      }

      // The root itself fills this field, so it is never missing. If the root is not a
      // RelativeLayout, this cast throws before the text view is checked.
      RelativeLayout rlPizzaMenuMaxCount = (RelativeLayout) rootView;

      id = R.id.tv_pizza_menu_max_count;
      TextView tvPizzaMenuMaxCount = rootView.findViewById(R.id.tv_pizza_menu_max_count);
      if (tvPizzaMenuMaxCount == null) {
        break missingId;
      }

      return new ListItemPizzaMaxCountNotificationBinding((RelativeLayout) rootView, ivPizzaMenuInfo,
          rlPizzaMenuMaxCount, tvPizzaMenuMaxCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
