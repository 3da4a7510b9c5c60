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

public class FavouriteListAdapter extends SupportCursorAdapter {
    public FavouriteListAdapter(Context context, Collection<Binding> bindings) {
        super(context, 0, bindings);
    }

    @Override
    public int getViewTypeCount() {
        // Ordinals are used as view types, so this count must cover every constant.
        return ViewTypes.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        Cursor cursor = (Cursor) getItem(position);
        // The "TYPE" column must hold an exact enum constant name; any other value makes valueOf
        // throw and breaks the list.
        return ViewTypes.valueOf(cursor.getString(cursor.getColumnIndex("TYPE"))).ordinal();
    }

    @Override
    public View newView(final Context context, Cursor cursor, ViewGroup parent) {
        final int layout = ViewTypes.valueOf(
                cursor.getString(cursor.getColumnIndex("TYPE"))).getLayout();

        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row positions, so they are not stable across cursor changes.
        return position;
    }

    public enum ViewTypes {
        EVENT(R.layout.list_item_event),
        HEADER(R.layout.list_item_section_header);

        private int mLayout;

        ViewTypes(int layout) {
            mLayout = layout;
        }

        public int getLayout() {
            return mLayout;
        }

        /**
         * Tags the binding with this type's ordinal so it applies only to rows of the matching
         * view type.
         */
        public Binding newBinding(int id, String key) {
            return new Binding(ordinal(), id, key);
        }
    }
}
