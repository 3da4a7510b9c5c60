package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.listeners.PizzaShipAreaPoiItemClickListener;
import com.belmenia.android.models.PoiItemBase;

/**
 * Clickable point-of-interest row showing a name and a location line.
 */
public class PizzaShipAreaPoiViewHolder extends PizzaShipAreaPoiBaseViewHolder {
    @NonNull
    private final TextView nameTextView;
    @NonNull
    private final TextView locationTextView;
    @NonNull
    private final PizzaShipAreaPoiItemClickListener listener;
    @NonNull
    private View parentView;

    public PizzaShipAreaPoiViewHolder(@NonNull final View itemView, @NonNull final PizzaShipAreaPoiItemClickListener listener) {
        super(itemView);

        this.nameTextView = itemView.findViewById(R.id.name_text_view);
        this.locationTextView = itemView.findViewById(R.id.location_text_view);
        this.listener = listener;
        this.parentView = itemView;
    }

    @Override
    public void bind(@NonNull final PoiItemBase poiItem) {
        // The listener is reused across recycled rows, so it must be pointed at this item before
        // the whole row becomes clickable.
        listener.setItem(poiItem);
        // The click goes on the whole row rather than on a single text view.
        InstrumentationCallbacks.setOnClickListenerCalled(parentView, listener);

        nameTextView.setText(poiItem.getName());
        locationTextView.setText(poiItem.getLocationText());
    }
}
