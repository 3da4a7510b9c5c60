package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.models.PoiItemBase;

/**
 * Header row that shows only the category name of the given item.
 */
public class PizzaShipAreaPoiCategoryViewHolder extends PizzaShipAreaPoiBaseViewHolder {
    @NonNull
    private TextView nameTextView;

    public PizzaShipAreaPoiCategoryViewHolder(@NonNull final View itemView) {
        super(itemView);

        this.nameTextView = itemView.findViewById(R.id.category_name_text_view);
    }

    @Override
    public void bind(@NonNull final PoiItemBase poiItem) {
        // Only the name is read; location text is ignored for category rows.
        nameTextView.setText(poiItem.getName());
    }
}
