package com.belmenia.android.ui.pizzaorderstatus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.listeners.UpdateOrderDeliveryLocationClickListener;
import com.belmenia.android.listeners.UpdateSelfieClickListener;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaSelfieData;
import com.belmenia.android.viewholders.pizza.PizzaDetailsContinueExploreViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaDetailsSeparatorViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaDetailsTitleViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaDetailsTotalViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaDetailsViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaGratuityViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaGuestNameViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaOrderStatusExpiredHeaderViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaOrderStatusExpiredMessageViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaPickUpViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaSelfieViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaStatusViewHolder;

import java.util.List;

/**
 * Shows the order status screen as a list of typed rows. Each row's getPizzaType() picks both the
 * layout and the view holder that binds it.
 */
public class PizzaOrderStatusAdapter extends RecyclerView.Adapter<PizzaOrderStatusBaseViewHolder> {

    @NonNull
    private List<PizzaOrderStatusType> pizzaItemList;

    @NonNull
    private ContinueButtonClickListener.Delegate continueButtonDelegate;
    @NonNull
    private UpdateOrderDeliveryLocationClickListener.Delegate updateOrderDeliveryLocationDelegate;
    @NonNull
    private UpdateSelfieClickListener.Delegate updateSelfieDelegate;

    @NonNull
    private ContinueButtonClickListener continueButtonClickListener;
    @NonNull
    private UpdateOrderDeliveryLocationClickListener updateOrderDeliveryLocationClickListener;
    @NonNull
    private UpdateSelfieClickListener updateSelfieClickListener;

    /**
     * The list is kept by reference, not copied. Outside changes to it show only after a notify
     * call. The three delegates are wrapped in click listeners when their view holders are
     * created.
     */
    public PizzaOrderStatusAdapter(@NonNull List<PizzaOrderStatusType> items,
                                   @NonNull ContinueButtonClickListener.Delegate continueButtonDelegate,
                                   @NonNull UpdateSelfieClickListener.Delegate updateSelfieDelegate,
                                   @NonNull UpdateOrderDeliveryLocationClickListener.Delegate updateOrderDeliveryLocationDelegate) {
        pizzaItemList = items;
        this.continueButtonDelegate = continueButtonDelegate;
        this.updateSelfieDelegate = updateSelfieDelegate;
        this.updateOrderDeliveryLocationDelegate = updateOrderDeliveryLocationDelegate;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row's getPizzaType() value, so onCreateViewHolder must handle every
        // TYPE_ constant a row can return.
        return pizzaItemList.get(position).getPizzaType();
    }

    @Override
    public PizzaOrderStatusBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        PizzaOrderStatusBaseViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case PizzaOrderStatusType.TYPE_NAME:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_name, parent, false);

                viewHolder = new PizzaGuestNameViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_PICTURE:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_selfie, parent, false);
                // A new listener is made for each selfie holder created. The field keeps only the
                // latest one.
                updateSelfieClickListener = new UpdateSelfieClickListener(updateSelfieDelegate);

                viewHolder = new PizzaSelfieViewHolder(view, updateSelfieClickListener);
                break;

            case PizzaOrderStatusType.TYPE_ORDER_STATUS:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_delivery_time, parent, false);
                // Like the selfie row, each status holder gets its own listener around the same
                // delegate.
                updateOrderDeliveryLocationClickListener = new UpdateOrderDeliveryLocationClickListener(updateOrderDeliveryLocationDelegate);

                viewHolder = new PizzaStatusViewHolder(view, updateOrderDeliveryLocationClickListener);
                break;

            case PizzaOrderStatusType.TYPE_ORDER_DETAILS_TITLE:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_details_title, parent, false);

                viewHolder = new PizzaDetailsTitleViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_FOOD_PICK_UP:
                view = inflater.inflate(R.layout.list_item_pizza_pick_up, parent, false);

                viewHolder = new PizzaPickUpViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_ORDER_DETAILS:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_details, parent, false);

                viewHolder = new PizzaDetailsViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_ORDER_DETAILS_SEPARATOR:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_details_separator, parent, false);

                viewHolder = new PizzaDetailsSeparatorViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_ORDER_DETAILS_TOTAL:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_details_total, parent, false);

                viewHolder = new PizzaDetailsTotalViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_GRATUITY:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_gratuity, parent, false);

                viewHolder = new PizzaGratuityViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_CONTINUE_EXPLORE:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_details_continue_explore, parent, false);
                // The continue button listener wraps continueButtonDelegate. As with the other
                // listeners, the field keeps only the most recently created one.
                continueButtonClickListener = new ContinueButtonClickListener(continueButtonDelegate);

                viewHolder = new PizzaDetailsContinueExploreViewHolder(view, continueButtonClickListener);
                break;

            case PizzaOrderStatusType.TYPE_ORDER_EXPIRED_MESSAGE:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_expired_message, parent, false);

                viewHolder = new PizzaOrderStatusExpiredMessageViewHolder(view);
                break;

            case PizzaOrderStatusType.TYPE_ORDER_EXPIRED_HEADER:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_expired_header, parent, false);

                viewHolder = new PizzaOrderStatusExpiredHeaderViewHolder(view);
                break;

            // An unknown view type falls back to the gratuity layout and holder instead of
            // failing. Such a row is then bound as a gratuity row.
            default:
                view = inflater.inflate(R.layout.list_item_pizza_order_status_gratuity, parent, false);

                viewHolder = new PizzaGratuityViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PizzaOrderStatusBaseViewHolder holder, int position) {

        // Each holder gets the row at its position. A holder expects the subclass that matches the
        // view type it was created for.
        holder.onBind(pizzaItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return pizzaItemList.size();
    }

    /**
     * Sets the URL on the first TYPE_PICTURE row only, then redraws the whole list. If there is no
     * picture row, nothing changes and no notify call is made. The cast relies on TYPE_PICTURE
     * rows being PizzaSelfieData.
     */
    public void setAvatarUrl(String selfieUrl) {

        for (PizzaOrderStatusType type : pizzaItemList) {

            if (type.getPizzaType() == PizzaOrderStatusType.TYPE_PICTURE) {

                ((PizzaSelfieData) type).setSelfieUrl(selfieUrl);
                notifyDataSetChanged();
                return;
            }
        }
    }
}
