package com.belmenia.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.programs.Guest;
import com.belmenia.android.models.programs.ProgramStatus;
import com.belmenia.android.utils.BindingUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter used to show the list of bubbles users
 */
public class BubblesUserSelectionAdapter extends BaseAdapter {
    /**
     * Row order is list order; position is also the item id.
     */
    private List<Guest> mGuests;
    private Picasso mPicasso;

    /**
     * Null guests are rejected here so later size and get calls need no null check.
     */
    public BubblesUserSelectionAdapter(final List<Guest> guests, final Picasso picasso) {
        if (guests == null) {
            throw new IllegalArgumentException("Guestlist cannot be null.");
        }

        mGuests = guests;
        mPicasso = picasso;
    }

    @Override
    public int getCount() {
        return mGuests.size();
    }

    @Override
    public Object getItem(final int position) {
        return mGuests.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Ids are positions, which stay stable only while the guest list is not reordered.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    public String getFolioNumber(final int position) {
        return mGuests.get(position).getFolio();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;

        // The holder caches child view lookups so recycled rows skip findViewById.
        if (view == null) {
            final LayoutInflater inflater = (LayoutInflater) CarnivalApplication.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item_select_bubbles_user, parent, false);

            holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.select_bubbles_user_name);
            holder.avatarImageView = (ImageView) view.findViewById(R.id.select_bubbles_user_facemash);
            holder.checkBox = (ImageView) view.findViewById(R.id.select_bubbles_checkbox);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        float alpha;
        int checkboxVisibility, fontColor;

        final Guest guest = mGuests.get(position);
        // Ineligible guests are dimmed to half alpha, shown in light gray and have no checkbox.
        if (!userEligible(guest.getProgramStatus())) {
            alpha = 0.5f;
            checkboxVisibility = View.GONE;
            fontColor = R.color.text_foreground_color_light_gray;
            // Clickable views consume taps themselves, so the ineligible row swallows them and the
            // list does not deliver item clicks for it.
            view.setClickable(true);
        } else {
            alpha = 1f;
            checkboxVisibility = View.VISIBLE;
            fontColor = R.color.text_foreground_color_dark_gray;
            view.setClickable(false);
        }

        holder.nameView.setText(guest.getFullName());
        // fontColor holds a colour resource id, resolved here to the colour value.
        holder.nameView.setTextColor(view.getResources().getColor(fontColor));

        BindingUtils
                .setFacemashImageView(mPicasso, holder.avatarImageView, guest.getAvatarUrl());

        holder.avatarImageView.setAlpha(alpha);
        holder.checkBox.setVisibility(checkboxVisibility);

        return view;
    }

    /**
     * Only eligible guests can be selected in the list.
     */
    @Override
    public boolean isEnabled(final int position) {
        final Guest guest = mGuests.get(position);
        return userEligible(guest.getProgramStatus());
    }

    /**
     * Eligibility means a program status code of exactly 0.
     */
    private boolean userEligible(final ProgramStatus programStatus) {
        return programStatus.getCode() == 0;
    }

    private static class ViewHolder {
        public TextView nameView;
        public ImageView avatarImageView;
        public ImageView checkBox;
    }

    /**
     * Get the index of the user if they are within the list and if they are eligible.
     *
     * @return the index if found, or -1 if not found
     */
    public int getIndexOfCurrentUserIfEligible() {
        // Returns the first match only; a guest whose folio matches the stored folio number but is
        // ineligible is skipped.
        for (int index = 0; index < mGuests.size(); index++) {
            if (TextUtils.equals(mGuests.get(index).getFolio(),
                    CarnivalPreferenceManager.get("folio_number", "")) &&
                    isEnabled(index)) {
                return index;
            }
        }
        return -1;
    }
}
