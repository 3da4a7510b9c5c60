package com.belmenia.android.ui.accountsummary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.ui.accountsummary.BaseAccountSummaryActivity;
import com.belmenia.android.ui.accountsummary.data.GuestListItem;
import com.belmenia.android.utils.StringUtils;

import java.util.ArrayList;

/**
 * Lists one row per guest folio. A tap opens that guest's summary as a single page.
 */
public class AllAccountRecyclerViewAdapter extends RecyclerView.Adapter<AllAccountRecyclerViewAdapter.ViewHolder> {
    private final ArrayList<GuestListItem> mValues;
    @NonNull
    private Context context;

    /**
     * The item list is kept by reference and must not be null, since getItemCount() calls size()
     * on it directly.
     */
    public AllAccountRecyclerViewAdapter(Context context, ArrayList<GuestListItem> items) {
        this.context = context;
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_all_account_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The folio and name are captured at bind time. A tap opens the guest that was shown when
        // the row was last bound.
        final String folioNumber = mValues.get(position).getFolioNumber();
        final String fullName = mValues.get(position).getFullName();
        holder.mItem = mValues.get(position);
        holder.folioName.setText(mValues.get(position).getFullName());
        // The "FOLIO " prefix is built here rather than taken from a string resource. A null folio
        // number displays as "null".
        holder.folioNumber.setText("FOLIO " + folioNumber);
        holder.toalCharges.setText(StringUtils.formatMoney(mValues.get(position).getGuestCharge()));
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent accountSummaryActivity = new Intent(context, BaseAccountSummaryActivity
                        .class);
                accountSummaryActivity.putExtra("folio_number", folioNumber);
                accountSummaryActivity.putExtra("full_name", fullName);
                // Requests the single-guest view rather than the combined account summary.
                accountSummaryActivity.putExtra("single_page", true);
                context.startActivity(accountSummaryActivity);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView folioName;
        public final TextView folioNumber;
        public final TextView toalCharges;
        /**
         * Set on each bind and not read anywhere in this adapter.
         */
        public GuestListItem mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            folioName = (TextView) view.findViewById(R.id.folio_name);
            folioNumber = (TextView) view.findViewById(R.id.sailandsign_folio_number);
            toalCharges = (TextView) view.findViewById(R.id.total_charges);
        }

    }
}
