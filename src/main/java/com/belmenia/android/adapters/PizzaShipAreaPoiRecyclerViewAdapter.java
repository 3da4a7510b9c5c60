package com.belmenia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.listeners.PizzaShipAreaPoiItemClickListener;
import com.belmenia.android.models.PoiItemBase;
import com.belmenia.android.viewholders.pizza.PizzaShipAreaPoiBaseViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaShipAreaPoiCategoryViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaShipAreaPoiEmptyViewHolder;
import com.belmenia.android.viewholders.pizza.PizzaShipAreaPoiViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter that mixes point-of-interest rows and category rows, chosen by each item's
 * getType(); unknown types get an empty placeholder view.
 */
public class PizzaShipAreaPoiRecyclerViewAdapter extends RecyclerView.Adapter<PizzaShipAreaPoiBaseViewHolder> {

    @NonNull private PizzaShipAreaPoiItemClickListener.Delegate delegate;
    @NonNull private List<PoiItemBase> poiItems;

    @NonNull private List<PizzaShipAreaPoiItemClickListener> clickListeners;

    public PizzaShipAreaPoiRecyclerViewAdapter(@NonNull final PizzaShipAreaPoiItemClickListener.Delegate delegate) {
        this.delegate = delegate;
        this.poiItems = new ArrayList<>();
        this.clickListeners = new ArrayList<>();
    }

    @Override
    public PizzaShipAreaPoiBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PizzaShipAreaPoiBaseViewHolder viewHolder;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {

            // poi item
            case 0:
                View poiView = inflater.inflate(R.layout.pizza_poi_item, parent, false);
                // Each point-of-interest holder gets its own listener, kept in clickListeners so
                // detach() can cut every one from the delegate.
                final PizzaShipAreaPoiItemClickListener itemClickListener = new PizzaShipAreaPoiItemClickListener(delegate);
                clickListeners.add(itemClickListener);
                viewHolder = new PizzaShipAreaPoiViewHolder(poiView, itemClickListener);
                break;

            // category item
            case 1:
                View categoryView = inflater.inflate(R.layout.pizza_poi_category_item, parent, false);
                viewHolder = new PizzaShipAreaPoiCategoryViewHolder(categoryView);

                break;

            default:
                // Any type other than 0 or 1 still needs a holder, so a bare View is used instead
                // of throwing.
                viewHolder = new PizzaShipAreaPoiEmptyViewHolder(new View(context));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PizzaShipAreaPoiBaseViewHolder holder, int position) {
        holder.bind(poiItems.get(position));
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return poiItems.get(position).getType();
    }

    /**
     * The list is copied into poiItems, so later changes to the caller's list are not seen until
     * setPois is called again.
     */
    public void setPois(@NonNull final List<? extends PoiItemBase> pois) {
        poiItems.clear();
        poiItems.addAll(pois);
        notifyDataSetChanged();
    }

    /**
     * Call when the owner goes away: detaches every listener created so far and drops the delegate
     * so rows stop calling back into it.
     */
    public void detach() {
        for (PizzaShipAreaPoiItemClickListener listener : clickListeners) {
            listener.detach();
        }

        clickListeners.clear();
        delegate = null;
    }
}
