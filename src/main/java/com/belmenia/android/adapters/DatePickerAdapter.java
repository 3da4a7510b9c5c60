package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmenia.android.R;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportCursorAdapter;

import java.util.Collection;

/**
 * Cursor adapter whose drop-down rows use their own layout while the closed view uses the layout
 * passed in.
 */
public class DatePickerAdapter extends SupportCursorAdapter {
    public DatePickerAdapter(final Context context, final int layout, final Collection<Binding> binding) {
        super(context, layout, binding);
    }

    @Override
    public View newDropDownView(final Context context, final Cursor cursor, final ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View parentView = layoutInflater
                .inflate(R.layout.list_item_date_picker_drop_down, parent, false);
        return parentView;
    }

    /**
     * Ids are positions rather than a cursor id column, so the cursor need not supply one.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
