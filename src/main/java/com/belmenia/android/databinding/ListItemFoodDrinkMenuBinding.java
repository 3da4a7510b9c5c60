package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;

/**
 * Binds the food and drink menu row; the root must be a RelativeLayout, and thirteen child views
 * are required, including the constraint Barrier.
 */
public final class ListItemFoodDrinkMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View foodDrinkMenuBottomDivider;

  @NonNull
  public final ImageView foodDrinkMenuDelete;

  @NonNull
  public final TextView foodDrinkMenuDescription;

  @NonNull
  public final ImageView foodDrinkMenuImage;

  @NonNull
  public final CardView foodDrinkMenuImageContainer;

  @NonNull
  public final TextView foodDrinkMenuPrice;

  @NonNull
  public final TextView foodDrinkMenuQty;

  @NonNull
  public final Barrier foodDrinkMenuQtyBarrier;

  @NonNull
  public final ConstraintLayout foodDrinkMenuQtyContainer;

  @NonNull
  public final ImageView foodDrinkMenuQtyDecrease;

  @NonNull
  public final ImageView foodDrinkMenuQtyIncrease;

  @NonNull
  public final ConstraintLayout foodDrinkMenuTextContainer;

  @NonNull
  public final TextView foodDrinkMenuTitle;

  private ListItemFoodDrinkMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View foodDrinkMenuBottomDivider, @NonNull ImageView foodDrinkMenuDelete,
      @NonNull TextView foodDrinkMenuDescription, @NonNull ImageView foodDrinkMenuImage,
      @NonNull CardView foodDrinkMenuImageContainer, @NonNull TextView foodDrinkMenuPrice,
      @NonNull TextView foodDrinkMenuQty, @NonNull Barrier foodDrinkMenuQtyBarrier,
      @NonNull ConstraintLayout foodDrinkMenuQtyContainer,
      @NonNull ImageView foodDrinkMenuQtyDecrease, @NonNull ImageView foodDrinkMenuQtyIncrease,
      @NonNull ConstraintLayout foodDrinkMenuTextContainer, @NonNull TextView foodDrinkMenuTitle) {
    this.rootView = rootView;
    this.foodDrinkMenuBottomDivider = foodDrinkMenuBottomDivider;
    this.foodDrinkMenuDelete = foodDrinkMenuDelete;
    this.foodDrinkMenuDescription = foodDrinkMenuDescription;
    this.foodDrinkMenuImage = foodDrinkMenuImage;
    this.foodDrinkMenuImageContainer = foodDrinkMenuImageContainer;
    this.foodDrinkMenuPrice = foodDrinkMenuPrice;
    this.foodDrinkMenuQty = foodDrinkMenuQty;
    this.foodDrinkMenuQtyBarrier = foodDrinkMenuQtyBarrier;
    this.foodDrinkMenuQtyContainer = foodDrinkMenuQtyContainer;
    this.foodDrinkMenuQtyDecrease = foodDrinkMenuQtyDecrease;
    this.foodDrinkMenuQtyIncrease = foodDrinkMenuQtyIncrease;
    this.foodDrinkMenuTextContainer = foodDrinkMenuTextContainer;
    this.foodDrinkMenuTitle = foodDrinkMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFoodDrinkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFoodDrinkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root is what gets returned and bound.
    View root = inflater.inflate(R.layout.list_item_food_drink_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFoodDrinkMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order; id is overwritten before each one, so after a break it names the
    // first missing view.
    missingId: {
      id = R.id.food_drink_menu_bottom_divider;
      View foodDrinkMenuBottomDivider = rootView.findViewById(id);
      if (foodDrinkMenuBottomDivider == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_delete;
      ImageView foodDrinkMenuDelete = rootView.findViewById(id);
      if (foodDrinkMenuDelete == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_description;
      TextView foodDrinkMenuDescription = rootView.findViewById(id);
      if (foodDrinkMenuDescription == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_image;
      ImageView foodDrinkMenuImage = rootView.findViewById(id);
      if (foodDrinkMenuImage == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_image_container;
      CardView foodDrinkMenuImageContainer = rootView.findViewById(id);
      if (foodDrinkMenuImageContainer == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_price;
      TextView foodDrinkMenuPrice = rootView.findViewById(id);
      if (foodDrinkMenuPrice == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_qty;
      TextView foodDrinkMenuQty = rootView.findViewById(id);
      if (foodDrinkMenuQty == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_qty_barrier;
      // A Barrier is a view too, so it must carry this ID in the layout even though it draws
      // nothing.
      Barrier foodDrinkMenuQtyBarrier = rootView.findViewById(id);
      if (foodDrinkMenuQtyBarrier == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_qty_container;
      // Both containers are typed ConstraintLayout, so changing either in the layout to another
      // class throws ClassCastException here.
      ConstraintLayout foodDrinkMenuQtyContainer = rootView.findViewById(id);
      if (foodDrinkMenuQtyContainer == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_qty_decrease;
      ImageView foodDrinkMenuQtyDecrease = rootView.findViewById(id);
      if (foodDrinkMenuQtyDecrease == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_qty_increase;
      ImageView foodDrinkMenuQtyIncrease = rootView.findViewById(id);
      if (foodDrinkMenuQtyIncrease == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_text_container;
      ConstraintLayout foodDrinkMenuTextContainer = rootView.findViewById(id);
      if (foodDrinkMenuTextContainer == null) {
        break missingId;
      }

      id = R.id.food_drink_menu_title;
      TextView foodDrinkMenuTitle = rootView.findViewById(id);
      if (foodDrinkMenuTitle == null) {
        break missingId;
      }

      return new ListItemFoodDrinkMenuBinding((RelativeLayout) rootView,
          foodDrinkMenuBottomDivider, foodDrinkMenuDelete, foodDrinkMenuDescription,
          foodDrinkMenuImage, foodDrinkMenuImageContainer, foodDrinkMenuPrice, foodDrinkMenuQty,
          foodDrinkMenuQtyBarrier, foodDrinkMenuQtyContainer, foodDrinkMenuQtyDecrease,
          foodDrinkMenuQtyIncrease, foodDrinkMenuTextContainer, foodDrinkMenuTitle);
    }
    // Only the first absent ID is named; fixing it may expose the next one on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
