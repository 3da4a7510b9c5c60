package com.belmenia.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.models.BetaPreferenceOption;
import com.belmenia.android.viewholders.BetaOptionsViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter showing one beta preference per row, bound by BetaOptionsViewHolder.
 */
public class BetaOptionsAdapter extends RecyclerView.Adapter<BetaOptionsViewHolder> {
    @NonNull
    private List<BetaPreferenceOption> settings = new ArrayList<>();

    @Override
    public BetaOptionsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater
                .inflate(R.layout.beta_option_item, parent, false);

        return new BetaOptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BetaOptionsViewHolder holder, final int position) {
        final BetaPreferenceOption setting = settings.get(position);
        holder.bind(setting);
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    /**
     * Replaces the whole list; null clears it. The entries are copied into the adapter's own list,
     * so later changes to the argument are not seen.
     */
    public void setItems(@Nullable final List<BetaPreferenceOption> items) {
        final List<BetaPreferenceOption> copy = items != null ? new ArrayList<>(items) : null;
        settings.clear();
        if (copy != null) {
            settings.addAll(copy);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changing it without calling setItems leaves the view out of
     * step.
     */
    @NonNull
    public List<BetaPreferenceOption> getItems() {
        return settings;
    }
}
