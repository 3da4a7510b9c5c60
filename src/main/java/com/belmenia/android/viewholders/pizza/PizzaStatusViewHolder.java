package com.belmenia.android.viewholders.pizza;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.listeners.UpdateOrderDeliveryLocationClickListener;
import com.belmenia.android.ui.pizzaorder.models.OrderStatusDetailsResponse;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.android.ui.tip.TipActivity;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a four-step order tracker: placed, being made, out for delivery, delivered, plus the
 * delivery location and tip entry.
 */
public class PizzaStatusViewHolder extends PizzaOrderStatusBaseViewHolder {
    private int statusUncompletedRes = R.string.pizza_order_status_uncompleted_content_desc;
    private int statusCompletedRes = R.string.pizza_order_status_completed_content_desc;
    private int statusInProgressRes = R.string.pizza_order_status_completed_in_progress_desc;

    @NonNull
    private TextView pizzaWaitTime;
    @NonNull
    private TextView pizzaOrderPlaced;
    @NonNull
    private TextView pizzaOrderDeliveryLocation;

    @NonNull
    private View orderPlacedView;
    @NonNull
    private View orderBeingMadeView;
    @NonNull
    private View orderOutForDeliveryView;

    @NonNull
    private ImageView orderPlaced;
    @NonNull
    private ImageView orderBeingMade;
    @NonNull
    private ImageView orderOutForDelivery;
    @NonNull
    private ImageView orderDelivered;
    @NonNull
    private TextView orderPlacedText;
    @NonNull
    private TextView orderBeingMadeText;
    @NonNull
    private TextView orderOutForDeliveryText;
    @NonNull
    private TextView orderDeliveredText;
    @NonNull
    private LinearLayout llUpdateDeliveryLocation;
    @NonNull
    private LinearLayout llWaiterlayout;

    @NonNull
    private UpdateOrderDeliveryLocationClickListener updateOrderDeliveryLocationClickListener;

    /**
     * Resolved once in the constructor and reused for every step marked as reached.
     */
    private Drawable selectedIcon;
    private int selectedColor;

    /**
     * Unreached look of the being made, out for delivery and delivered steps and of the three
     * connectors, as inflated, restored before each bind.
     */
    private Drawable[] defaultIcons;
    private ColorStateList[] defaultTextColors;
    private Drawable.ConstantState[] defaultBackgrounds;

    public PizzaStatusViewHolder(@NonNull View itemView, @NonNull UpdateOrderDeliveryLocationClickListener updateOrderDeliveryLocationClickListener) {
        super(itemView);
        pizzaWaitTime = itemView.findViewById(R.id.tv_pizza_wait_time);
        pizzaOrderPlaced = itemView.findViewById(R.id.tv_pizza_order_placed_time);
        pizzaOrderDeliveryLocation = itemView.findViewById(R.id.tv_pizza_order_delivery_location);

        orderPlacedView = itemView.findViewById(R.id.v_pizza_order_placed);
        orderBeingMadeView = itemView.findViewById(R.id.v_pizza_order_being_made);
        orderOutForDeliveryView = itemView.findViewById(R.id.v_pizza_order_out_del);

        orderPlaced = itemView.findViewById(R.id.iv_pizza_order_placed);
        orderBeingMade = itemView.findViewById(R.id.iv_pizza_order_being_made);
        orderOutForDelivery = itemView.findViewById(R.id.iv_pizza_order_out_del);
        orderDelivered = itemView.findViewById(R.id.iv_pizza_order_delivered);

        orderPlacedText = itemView.findViewById(R.id.tv_pizza_order_placed);
        orderBeingMadeText = itemView.findViewById(R.id.tv_pizza_order_being_made);
        orderOutForDeliveryText = itemView.findViewById(R.id.tv_pizza_order_out_del);
        orderDeliveredText = itemView.findViewById(R.id.tv_pizza_order_delivered);
        llUpdateDeliveryLocation = itemView.findViewById(R.id.ll_pizza_order_update_delivery_location);
        llWaiterlayout = itemView.findViewById(R.id.ll_waiter_layout);
        this.updateOrderDeliveryLocationClickListener = updateOrderDeliveryLocationClickListener;


        selectedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_check_white);
        selectedColor = ContextCompat.getColor(itemView.getContext(), R.color.text_foreground_color_green_Ada);

        defaultIcons = new Drawable[]{orderBeingMade.getDrawable(), orderOutForDelivery.getDrawable(), orderDelivered.getDrawable()};
        defaultTextColors = new ColorStateList[]{orderBeingMadeText.getTextColors(), orderOutForDeliveryText.getTextColors(), orderDeliveredText.getTextColors()};
        defaultBackgrounds = new Drawable.ConstantState[]{stateOf(orderPlacedView.getBackground()), stateOf(orderBeingMadeView.getBackground()), stateOf(orderOutForDeliveryView.getBackground())};
    }

    private static Drawable.ConstantState stateOf(Drawable drawable) {
        return drawable == null ? null : drawable.getConstantState();
    }

    private void resetSteps() {
        orderBeingMade.setImageDrawable(defaultIcons[0]);
        orderOutForDelivery.setImageDrawable(defaultIcons[1]);
        orderDelivered.setImageDrawable(defaultIcons[2]);
        orderBeingMadeText.setTextColor(defaultTextColors[0]);
        orderOutForDeliveryText.setTextColor(defaultTextColors[1]);
        orderDeliveredText.setTextColor(defaultTextColors[2]);
        resetBackground(orderPlacedView, defaultBackgrounds[0]);
        resetBackground(orderBeingMadeView, defaultBackgrounds[1]);
        resetBackground(orderOutForDeliveryView, defaultBackgrounds[2]);
    }

    private static void resetBackground(@NotNull View view, Drawable.ConstantState state) {
        view.setBackground(state == null ? null : state.newDrawable());
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType pizzaOrderStatusType) {
        // Other status row types are ignored, leaving the views as they were.
        if (pizzaOrderStatusType instanceof PizzaOrderStatusData) {
            PizzaOrderStatusData pizzaOrderStatusData = (PizzaOrderStatusData) pizzaOrderStatusType;

            // Labels are read by index 0 to 3, so the status details must hold at least four
            // entries in tracker order.
            orderPlacedText.setText(pizzaOrderStatusData.getOrderStatusDetailsLabel(0));
            orderBeingMadeText.setText(pizzaOrderStatusData.getOrderStatusDetailsLabel(1));
            orderOutForDeliveryText.setText(pizzaOrderStatusData.getOrderStatusDetailsLabel(2));
            orderDeliveredText.setText(pizzaOrderStatusData.getOrderStatusDetailsLabel(3));

            pizzaWaitTime.setText(pizzaOrderStatusData.getEstimatedTime());
            pizzaOrderPlaced.setText(itemView.getContext().getString(R.string.pizza_order_status_placed, pizzaOrderStatusData.getOrderPlacedTime()));

            int stringResId = R.string.deliver_to_my_stateroom;
            // The stateroom wording is the default; only ship-area and pick-up ids switch the
            // template.
            if (pizzaOrderStatusData.getOrderLocationId() == FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue()) {
                stringResId = R.string.deliver_near;
            } else if (pizzaOrderStatusData.getOrderLocationId() == FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP.getValue()) {
                stringResId = R.string.order_status_pickup;
            }

            String deliveryLocation = pizzaOrderStatusData.getDeliveryLocation();
            String orderStatusLocationText = itemView.getContext().getString(stringResId, deliveryLocation);
            // Uses the same template as the visible text, but digit-only locations are spaced out
            // so screen readers read them digit by digit.
            String deliveryLocationContentDescription = getDeliveryLocationDescription(deliveryLocation, stringResId);

            pizzaOrderDeliveryLocation.setText(orderStatusLocationText);
            pizzaOrderDeliveryLocation.setContentDescription(deliveryLocationContentDescription);

            // Updating the location is allowed only while the order is at the first or second
            // status; parseInt throws if the id is not numeric.
            boolean updateLocationAvailable = Integer.parseInt(pizzaOrderStatusData.getOrderStatusId()) == ((OrderStatusDetailsResponse) pizzaOrderStatusData.getOrderStatusDetails().get(0)).getStatusId() || Integer.parseInt(pizzaOrderStatusData.getOrderStatusId()) == ((OrderStatusDetailsResponse) pizzaOrderStatusData.getOrderStatusDetails().get(1)).getStatusId();

            updateOrderDeliveryLocationClickListener.setUpdateLocationAvailable(updateLocationAvailable);

            // This flag decides clickability separately from updateLocationAvailable, which is
            // only handed to the listener.
            if (pizzaOrderStatusData.isChangeDeliveryLocationAvailable()) {
                llUpdateDeliveryLocation.setClickable(true);
                InstrumentationCallbacks.setOnClickListenerCalled(llUpdateDeliveryLocation, updateOrderDeliveryLocationClickListener);
            } else {
                llUpdateDeliveryLocation.setClickable(false);
                // Clearing the listener stops a recycled row from keeping an earlier order's
                // handler.
                InstrumentationCallbacks.setOnClickListenerCalled(llUpdateDeliveryLocation, null);
            }

            // The placed step is always shown as reached, whatever the status.
            setSelectedIcon(orderPlaced);
            setSelectedTextColor(orderPlacedText);

            // Later steps are restored to their unreached look before the current ones are marked.
            resetSteps();
            int statusId = Integer.parseInt(pizzaOrderStatusData.getOrderStatusId());

            // Each branch marks every step up to the current one and sets a completed, in-progress
            // or not-yet description for all four steps.
            if (statusId == pizzaOrderStatusData.getOrderStatusDetailsId(0)) { // placed

                setStatusContentDesc(orderPlacedText, statusInProgressRes);
                setStatusContentDesc(orderBeingMadeText, statusUncompletedRes);
                setStatusContentDesc(orderOutForDeliveryText, statusUncompletedRes);
                setStatusContentDesc(orderDeliveredText, statusUncompletedRes);

            } else if (statusId == pizzaOrderStatusData.getOrderStatusDetailsId(1)) {
                setSelectedIcon(orderBeingMade);
                setSelectedTextColor(orderBeingMadeText);
                setSelectedBackgroundColor(orderPlacedView);
                setStatusContentDesc(orderPlacedText, statusCompletedRes);
                setStatusContentDesc(orderBeingMadeText, statusInProgressRes);
                setStatusContentDesc(orderOutForDeliveryText, statusUncompletedRes);
                setStatusContentDesc(orderDeliveredText, statusUncompletedRes);

            } else if (statusId == pizzaOrderStatusData.getOrderStatusDetailsId(2)) { // out for del

                setSelectedIcon(orderBeingMade);
                setSelectedIcon(orderOutForDelivery);
                setSelectedTextColor(orderBeingMadeText);
                setSelectedTextColor(orderOutForDeliveryText);
                setSelectedBackgroundColor(orderPlacedView);
                setSelectedBackgroundColor(orderBeingMadeView);

                setStatusContentDesc(orderPlacedText, statusCompletedRes);
                setStatusContentDesc(orderBeingMadeText, statusCompletedRes);
                setStatusContentDesc(orderOutForDeliveryText, statusInProgressRes);
                setStatusContentDesc(orderDeliveredText, statusUncompletedRes);

            } else if (statusId == pizzaOrderStatusData.getOrderStatusDetailsId(3)) { //deliver

                setSelectedIcon(orderBeingMade);
                setSelectedIcon(orderOutForDelivery);
                setSelectedIcon(orderDelivered);
                setSelectedTextColor(orderBeingMadeText);
                setSelectedTextColor(orderOutForDeliveryText);
                setSelectedTextColor(orderDeliveredText);
                setSelectedBackgroundColor(orderPlacedView);
                setSelectedBackgroundColor(orderBeingMadeView);
                setSelectedBackgroundColor(orderOutForDeliveryView);

                setStatusContentDesc(orderPlacedText, statusCompletedRes);
                setStatusContentDesc(orderBeingMadeText, statusCompletedRes);
                setStatusContentDesc(orderOutForDeliveryText, statusCompletedRes);
                setStatusContentDesc(orderDeliveredText, statusCompletedRes);
            }
            // The tip screen always opens with the fixed argument "20".
            InstrumentationCallbacks.setOnClickListenerCalled(llWaiterlayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TipActivity.startTipActivity(itemView.getContext(), "20");
                }
            });
        }


    }

    @NotNull
    protected String getDeliveryLocationDescription(String deliveryLocation, @StringRes int stringResId) {
        // Throws on a null location.
        String cleanedDeliveryLocation = deliveryLocation.replace("#", "");
        String formattedDeliveryLocation = deliveryLocation;
        if (TextUtils.isDigitsOnly(cleanedDeliveryLocation))
            formattedDeliveryLocation = StringUtils.addBlankSpacesToString(cleanedDeliveryLocation);

            return itemView.getContext().getString(stringResId, formattedDeliveryLocation);
    }

    private void setSelectedIcon(@NotNull ImageView imageView) {
        imageView.setImageDrawable(selectedIcon);
    }

    private void setSelectedTextColor(@NotNull TextView textView) {
        textView.setTextColor(selectedColor);
    }

    private void setSelectedBackgroundColor(@NotNull View view) {
        view.setBackgroundColor(selectedColor);
    }

    private void setStatusContentDesc(TextView textView, @StringRes int resId) {
        // The description wraps the label already on screen, so labels must be set before this is
        // called.
        textView.setContentDescription(itemView.getContext().getString(resId, textView.getText()));
    }
}
