package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;

/**
 * Shows a single disclaimer text row with no interaction.
 */
public class DrinksDisclaimerMessageViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private TextView tvMessage;

    public DrinksDisclaimerMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        tvMessage = itemView.findViewById(R.id.drinks_disclaimer_message_text);
    }

    public void bind(@NonNull String message) {
        tvMessage.setText(message);
    }
}
