package com.belmenia.android.ui.transactiondetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.ui.transactiondetails.models.ExtraReceiptItem;
import com.belmenia.android.ui.transactiondetails.models.LocationItem;
import com.belmenia.android.ui.transactiondetails.models.ReceiptHeaderItem;
import com.belmenia.android.ui.transactiondetails.models.ReceiptItem;
import com.belmenia.android.ui.transactiondetails.models.TransactionListItem;
import com.belmenia.android.utils.StringUtils;

import java.util.List;

/**
 * Renders a flat list of mixed row kinds; each row's getType() picks both the layout inflated and
 * the holder cast used when binding.
 */
public class TransactionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TransactionListItem> transactionResponseList;

    public TransactionDetailsAdapter(Context context, List<TransactionListItem> transactionResponseMap) {
        this.mContext = context;
        this.transactionResponseList = transactionResponseMap;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value must be one of the four TransactionListItem constants, or
        // onCreateViewHolder returns null for it.
        return transactionResponseList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not matched below.
        RecyclerView.ViewHolder viewHolder = null;
        View v;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case TransactionListItem.TYPE_LOCATION:
                v = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_information, parent, false);
                viewHolder = new LocationViewHolder(v);

                break;
            case TransactionListItem.TYPE_RECEIPT_HEADER:
                v = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_header, parent, false);
                viewHolder = new ReceiptHeaderViewHolder(v);
                break;

            case TransactionListItem.TYPE_RECEIPT_INFO:
                v = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_item, parent, false);
                viewHolder = new ReceiptItemsViewHolder(v);
                break;

            case TransactionListItem.TYPE_EXTRA_RECEIPT_INFO:
                v = inflater.inflate(R.layout.fragment_sailandsign_charge_receipt_total, parent, false);
                viewHolder = new ExtraReceiptViewHolder(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's view type and the item at this position come from the same getType(), so
        // each cast below matches as long as the list is not changed without notifying the
        // adapter.
        switch (holder.getItemViewType()) {

            case TransactionListItem.TYPE_LOCATION:
                LocationItem location = (LocationItem) transactionResponseList.get(position);

                LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
                // Prefixing with "" turns a null value into the text "null" instead of passing
                // null to setText.
                locationViewHolder.receiptDate.setText("" + location.getConvertedDate());
                locationViewHolder.receiptTime.setText("" + location.getTime());
                locationViewHolder.locationName.setText("" + location.getLocation());

                // The reference label comes from resources and the receipt number is appended
                // directly, with no separator added here.
                locationViewHolder.receiptNumber.setText(mContext.getResources().getString(R.string.reference) + location.getReceiptNumber());
                break;
            case TransactionListItem.TYPE_RECEIPT_HEADER:
                ReceiptHeaderItem receiptHeaderItem = (ReceiptHeaderItem) transactionResponseList.get(position);
                ReceiptHeaderViewHolder receiptHeaderViewHolder = (ReceiptHeaderViewHolder) holder;
                // Header rows carry no data; the layout alone supplies their content.
                break;

            case TransactionListItem.TYPE_RECEIPT_INFO:
                ReceiptItem receiptItem = (ReceiptItem) transactionResponseList.get(position);
                ReceiptItemsViewHolder receiptItemsViewHolder = (ReceiptItemsViewHolder) holder;
                receiptItemsViewHolder.qty.setText("" + receiptItem.getQty());

                // The item code "XTIP" is shown as the localized additional-tip label, in any
                // letter case; a null item would throw here.
                if (receiptItem.getItem().equalsIgnoreCase("XTIP")) {
                    receiptItemsViewHolder.item.setText(mContext.getResources().getString(R.string.additional_tip));
                } else {
                    receiptItemsViewHolder.item.setText("" + receiptItem.getItem());
                }
                receiptItemsViewHolder.charge.setText("" + StringUtils.formatMoney(receiptItem.getCharge()));

                break;

            case TransactionListItem.TYPE_EXTRA_RECEIPT_INFO:
                ExtraReceiptItem extraReceiptItem = (ExtraReceiptItem) transactionResponseList.get(position);
                ExtraReceiptViewHolder extraReceiptViewHolder = (ExtraReceiptViewHolder) holder;
                extraReceiptViewHolder.item.setText("" + extraReceiptItem.getItem());
                extraReceiptViewHolder.charge.setText("" + StringUtils.formatMoney(extraReceiptItem.getCharge()));

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return transactionResponseList != null ? transactionResponseList.size() : 0;
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {

        protected TextView locationName;
        protected TextView receiptDate;
        protected TextView receiptTime;
        protected TextView receiptNumber;


        public LocationViewHolder(View view) {
            super(view);
            locationName = view.findViewById(R.id.charge_receipt_description);
            receiptDate = view.findViewById(R.id.charge_receipt_date);
            receiptTime = view.findViewById(R.id.charge_receipt_time);
            receiptNumber = view.findViewById(R.id.charge_receipt_number);
        }
    }

    class ReceiptHeaderViewHolder extends RecyclerView.ViewHolder {

        protected TextView qtyHeader;
        protected TextView itemHeader;
        protected TextView chargeHeader;

        /**
         * No views are looked up, so the header fields stay null.
         */
        public ReceiptHeaderViewHolder(View view) {
            super(view);

        }
    }

    class ReceiptItemsViewHolder extends RecyclerView.ViewHolder {

        protected TextView qty;
        protected TextView item;
        protected TextView charge;

        public ReceiptItemsViewHolder(View view) {
            super(view);
            qty = view.findViewById(R.id.txt_charge_receipt_item_quantity);
            item = view.findViewById(R.id.txt_charge_receipt_item_description);
            charge = view.findViewById(R.id.txt_charge_receipt_item_charge);
        }
    }

    class ExtraReceiptViewHolder extends RecyclerView.ViewHolder {

        protected TextView item;
        protected TextView charge;

        public ExtraReceiptViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.extra_receipt_info);
            // Shares the charge view id with the receipt item layout, so each holder must be built
            // from its own layout.
            charge = view.findViewById(R.id.txt_charge_receipt_item_charge);
        }
    }
}
