package com.belmenia.android.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.MapActivity;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.cclopentimes.ui.callback.OpenTimesCallBack;

import org.jetbrains.annotations.NotNull;

/**
 * Drawer entry that wraps the open-times module fragment and opens the map when a location is
 * tapped.
 */
public class OpenTimesFragment implements CarnivalActivity.DrawerFragment, OpenTimesCallBack{

    com.belmenia.cclopentimes.ui.fragment.OpenTimesFragment fragment;

    public OpenTimesFragment(){
        // One wrapped fragment per instance, so getFragment returns the same object each time.
        fragment = new com.belmenia.cclopentimes.ui.fragment.OpenTimesFragment();
    }

    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.open_times_title_resource);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DrawerItem.DrawerItemType.OpenTimes;
    }

    @Override
    public Fragment getFragment() {
        // The callback is attached on each request, so taps reach this wrapper whenever the
        // fragment is shown.
        fragment.setCallback(this);
        return fragment;
    }

    @Override
    public void onItemClick(@NotNull String id) {
        // An empty id has no location to look up, so no query is made.
        if(id.isEmpty())return;

        String deckName = "";

        Cursor deckCursor = null;
        try {
            Uri.Builder builder = CarnivalContentProvider.Uris.POI_TABLE.buildUpon();
            builder.appendQueryParameter("location_id", id);
            deckCursor = CarnivalApplication.getContext().getContentResolver().query(builder.build(), null, null, null, null);
            if (deckCursor != null && deckCursor.moveToFirst()) {
                // Uses only the first matching row. A missing column or failing query leaves
                // deckName empty.
                deckName = deckCursor.getString(deckCursor.getColumnIndex("deck_id"));
            }
        }catch(Exception e) {
            // a failed lookup leaves deckName empty, so no map is opened
        }finally {

            if (deckCursor != null) {
                deckCursor.close();
            }
        }

        if(deckName != null && !deckName.isEmpty()) {
            // Uses the wrapped fragment's context, which is null if it is not attached.
            MapActivity.start(fragment.getContext(), deckName, id);
        }
    }
}
