package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmenia.android.R;
import com.belmenia.android.models.FolioChargeItem;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;

/**
 * Charges grouped under section headers by the "charge_date" column, with one row layout for every
 * charge.
 */
public class SailAndSignChargesCursorAdapter extends SectionCursorAdapter<FolioChargeItem> {

    private static final String IS_AVAILABLE_RECEIPT_VALUE = "Y";
    private static final String SERVICE_GRATUITY_CHARGE_LOCATION = "SERVICE GRATUITY";

    public SailAndSignChargesCursorAdapter(Context context){
        super(context, null,R.layout.list_item_section_header, R.id.list_group_header_title, "charge_date");
    }

    @Override
    public String getGroupFormattedLabel(Object identifier) {
        // A header label such as "03/15/2024" becomes "Friday, Mar 15".
        return DateUtils.convertDateStringToNewFormat((String)identifier, "MM/dd/yyyy",
                "EEEE, MMM d");
    }

    @Override
    protected String getGroupIdentifier(String groupLabel) {
        // The same label becomes "2024-03-15", so every charge on one day shares a group.
        return DateUtils.convertDateStringToNewFormat(groupLabel, "MM/dd/yyyy", "yyyy-MM-dd");
    }

    @Override
    protected FolioChargeItem convertCursorToItem(Cursor cursor) {
        return new FolioChargeItem();
    }

    @Override
    int getNonHeaderViewTypeCount() {
        return 1;
    }

    @Override
    int getNonHeaderViewType(int position) {
        return 0;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.list_item_folio_charge, viewGroup, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewGroup row = (ViewGroup) view;
        TextView charge_description = (TextView) row.findViewById(R.id.charge_location);
        TextView charge_amount = (TextView) row.findViewById(R.id.charged_amount);
        final ImageView gratuity_information_icon = (ImageView) row.findViewById(R.id.iv_charge_information);
        ImageView has_receipt_icon = (ImageView) row.findViewById(R.id.iv_charge_disclosure);
        final TextView gratuity_information = (TextView) row.findViewById(R.id.gratuity_information);

        String description = cursor.getString(cursor.getColumnIndex("charge_location"));
        String amount = StringUtils.formatMoney(cursor.getString(cursor.getColumnIndex("charged_amount")));

        has_receipt_icon.setVisibility(isReceiptAvailable(cursor) ? View.VISIBLE : View.INVISIBLE);

        // Only the service-gratuity charge shows the info icon, and tapping it toggles the
        // explanation text.
        if(description.equals(SERVICE_GRATUITY_CHARGE_LOCATION)) {
            gratuity_information_icon.setVisibility(View.VISIBLE);
            gratuity_information_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggle visibility state of the gratuity information textView
                    // (if receipt information icon is pressed multiple times)
                    boolean currentlyVisible = (gratuity_information.getVisibility() == View.VISIBLE);
                    gratuity_information.setVisibility(currentlyVisible ? View.GONE : View.VISIBLE);
                }
            });
        }
        else {
            gratuity_information_icon.setVisibility(View.GONE);
        }
        // Recycled rows start with the explanation hidden, even if a previous row had opened it.
        gratuity_information.setVisibility(View.GONE);
        charge_description.setText(description);
        charge_amount.setText(amount);

    }

    public boolean isReceiptAvailable(int position) {
        return isReceiptAvailable(getCursorItem(position));
    }

    private boolean isReceiptAvailable(Cursor cursor){
        // Only an exact "Y" counts as available; a null column value makes this throw.
        return (cursor.getString(cursor.getColumnIndex("is_receipt_available"))).equals(IS_AVAILABLE_RECEIPT_VALUE);
    }

}
