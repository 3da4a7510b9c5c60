package com.belmenia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * List adapter for the review-purchase screen, one row per guest with name, avatar, unit cost,
 * total, tax and tip.
 */
public class ProgramReviewPurchaseAdapter extends BaseAdapter {
    private List<Guest> mGuests;
    private Picasso mPicasso;

    public ProgramReviewPurchaseAdapter(List<Guest> guests, Picasso picasso) {
        // A null list is rejected here so getCount() and getView() can use mGuests without checks.
        if (guests == null) {
            throw new IllegalArgumentException("Guestlist cannot be null.");
        }

        this.mGuests = guests;
        mPicasso = picasso;
    }

    @Override
    public int getCount() {
        return mGuests.size();
    }

    @Override
    public Object getItem(int position) {
        return mGuests.get(position);
    }

    public String getFolioNumber(int position) {
        return mGuests.get(position).getFolio();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids stay stable only while the guest list is not reordered or
        // changed.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // The inflater comes from the application context, while the strings below are read
            // from the row's own context.
            LayoutInflater inflater = (LayoutInflater) CarnivalApplication.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.list_item_review_purchase, parent, false);

            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.review_purchase_guest_name);
            holder.avatarImageView = (ImageView) convertView.findViewById(R.id.review_purchase_facemash);
            holder.costDetailView = (TextView) convertView.findViewById(R.id.review_purchase_guest_cost_detail);
            holder.priceView = (TextView) convertView.findViewById(R.id.review_purchase_guest_total_cost);
            holder.taxView = (TextView) convertView.findViewById(R.id.review_purchase_guest_tax);
            holder.tipView = (TextView) convertView.findViewById(R.id.review_purchase_guest_tip);

            convertView.setTag(holder);
        }
        else {
            // A recycled row already carries its ViewHolder as a tag, so the findViewById lookups
            // are skipped.
            holder = (ViewHolder) convertView.getTag();
        }

        Guest guest = mGuests.get(position);
        holder.nameView.setText(guest.getFullName());
        BindingUtils.setFacemashImageView(mPicasso, holder.avatarImageView, guest.getAvatarUrl());

        final Context context = convertView.getContext();

        // The template takes the formatted unit price first and the unit count second, in that
        // order.
        final String costPerDay = String.format(context.getString(R.string.program_review_purchase_cost_per_day_template),
                StringUtils.formatMoney(guest.getUnitPrice()), guest.getUnits());
        holder.costDetailView.setText(costPerDay);
        holder.priceView.setText(StringUtils.formatMoney(guest.getTotalPrice()));
        holder.taxView.setText(String.format(context.getString(R.string.program_review_purchase_tax_template),
                StringUtils.formatMoney(guest.getTotalTax())));
        holder.tipView.setText(String.format(context.getString(R.string.program_review_purchase_tip_template),
                StringUtils.formatMoney(guest.getTotalTip())));

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row returns false, so no row can be selected or clicked.
        return false;
    }

    private static class ViewHolder {
        public TextView nameView;
        public ImageView avatarImageView;
        public TextView costDetailView;
        public TextView priceView;
        public TextView taxView;
        public TextView tipView;
    }
}
