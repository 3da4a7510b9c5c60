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

public class DeckListCursorAdapter extends SupportCursorAdapter {

    /**
     * Starts empty rather than null so callers can compare without a null check.
     */
    private String selectedDeckId = "";

    public DeckListCursorAdapter(Context context, int layout, Collection<Binding> bindings){
        super(context, layout, bindings);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_deck_dropdown, parent, false);
    }

    /**
     * returns the index of the deckId in the cursor or -1 if not in the cursor
     */
    public int getIndexOf(String deckId){
        if(mCursor ==null)
            return -1;
        // The shared cursor is walked from the start, so its position is saved here and restored
        // on both exit paths; callers binding rows would otherwise see a moved cursor.
        int currentPosition = mCursor.getPosition();
        if(mCursor.moveToFirst()) {
            do {
                // Assumes a non-null "deck_id" column; a null value in any row throws before later
                // rows are checked.
                String cursorDeckId = mCursor.getString(mCursor.getColumnIndex("deck_id"));
                // found the deck id, we've hit the position
                if (cursorDeckId.equals(deckId)) {
                    int index = mCursor.getPosition();
                    //move back to the current position
                    mCursor.moveToPosition(currentPosition);
                    return index;
                }
            }while (mCursor.moveToNext());
        }
        //move back to the current position
        mCursor.moveToPosition(currentPosition);
        return -1;
    }

    public void setSelectedDeckId(String deckId) {
        this.selectedDeckId = deckId;
    }

    public String getSelectedDeckId() {
        return selectedDeckId;
    }
}
