package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.belmenia.android.R;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Adapter positions count both cursor rows and inserted section headers. Each header takes its own
 * position, so every row after it moves down by one.
 */
public abstract class SectionCursorAdapter<T> extends CursorAdapter {


    /**
     * Keys are adapter positions of headers and values are the raw group column text. Keys are
     * inserted in ascending order, and getPositionWithoutHeaders relies on that order to stop
     * early.
     */
    private LinkedHashMap<Integer,String> sectionsIndexer = new LinkedHashMap<Integer,String>();

    private static final String TAG = SectionCursorAdapter.class.getSimpleName();


    /**
     * Header views use type 0, so subclass view types are shifted up by one in getItemViewType.
     */
    private static final int TYPE_HEADER = 0;



    private final LayoutInflater mLayoutInflater;

    private final int mHeaderRes;
    private int mHeaderTextView;
    private final String mGroupColumn;

    /**
     * Keeps the header positions in step with the cursor. They are rebuilt on change and dropped
     * on invalidation, so getCount then falls back to the row count alone.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            calculateSectionHeaders();
        }

        @Override
        public void onInvalidated() {
            sectionsIndexer.clear();
        }
    };

    /**
     * The SectionCursorAdapter is a {@link CursorAdapter} that splits the
     * results into separate sections using a {@link TextView} header to provide
     * a dynamic grouped interface.
     * <p/>
     * Note that the {@link LinkedHashMap} indexer <b>must</b> use the
     * {@link LinkedHashMap} because of its properties that keep the entries in
     * insertion order.
     *
     * @param context          The context to inflate this to
     * @param cursor           The cursor with the data
     * @param headerRes        The header resource to be displayed when separating
     *                         groups
     * @param groupColumn      The column used for splitting the sections
     */
    public SectionCursorAdapter(Context context, Cursor cursor,
                                int headerRes, int headerTextView,
                                String groupColumn) {
        super(context, cursor, true);
        mHeaderRes = headerRes;
        mGroupColumn = groupColumn;
        mHeaderTextView = headerTextView;
        mLayoutInflater = LayoutInflater.from(context);
        if (cursor != null) {
            // Calculate sections using the populated cursor
            calculateSectionHeaders();
            // Attach an observer to the cursor
            cursor.registerDataSetObserver(mDataSetObserver);
        }
    }

    /**
     * Function that calculates the different sections and insert the headers
     * into the list. This function should be called only if a cursor is
     * available.
     */
    private void calculateSectionHeaders() {
        // Now is a good opportunity to touch getCursor() as it should have
        // already been set when this is calculated
        Cursor cursor = getCursor();
        // Cleared before the null check, so a missing cursor leaves no stale headers.
        sectionsIndexer.clear();
        String lastGroup = "", currentGroup;

        if (cursor == null) {
            return;
        }

        // Rewinds so the first moveToNext lands on row 0. The loop leaves the cursor past the end,
        // and getView repositions it before use.
        cursor.moveToPosition(-1);
        int columnIndex = cursor.getColumnIndex(mGroupColumn);
        // Without the group column the adapter shows plain rows and no headers.
        if (columnIndex == -1) {
            return;
        }
        int i = 0;
        int offset = 0;
        while (cursor.moveToNext()) {
            currentGroup = cursor.getString(columnIndex);
            // The identifier only decides where boundaries fall. The stored label below is the raw
            // column value.
            currentGroup = getGroupIdentifier(currentGroup);

            // Rows whose identifier is null never open a header and do not reset lastGroup. They
            // still advance i.
            if (currentGroup != null &&
                    shouldHeaderBeInserted(lastGroup, currentGroup)) {
                // Check if we need to add a new header
                // Offset the index loop taking into account the cursor index
                sectionsIndexer.put(i + offset, cursor.getString(columnIndex));
                offset += 1;
                // Now get the latest group and use that as the reference for
                // distinguishing between new headers
                lastGroup = currentGroup;
            }
            i++;
        }
    }

    public boolean shouldHeaderBeInserted(String lastGroup, String currentGroup) {
        return !lastGroup.equals(currentGroup);
    }


    protected String getGroupIdentifier(String currentGroup) {
        return currentGroup ;
    }

    /**
     * Method used to return the human friendly group label but internal
     * identifier for the group may be different.
     *
     * @param group The group that is being separated
     * @return The String value representing the group header
     */
    abstract public String getGroupFormattedLabel(Object group);

    /**
     * Method used to inflate and populate the view with the data. This returns
     * the same {@link View} as
     * {@link CursorAdapter#getView(int, View, ViewGroup)}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // If the item requested is a section header, inflate using the header
        // mLayout and use the passed string res Id, otherwise use the normal
        // mLayout.
        if (getItemViewType(position) != TYPE_HEADER) {
            // A null cursor here means there is no data to bind. A blank header layout is returned
            // instead.
            Cursor c = getCursorItem(position);
            if (c == null) {
                return mLayoutInflater.inflate(mHeaderRes, parent, false);
            }
            // If the adapter for some weird reason asks for an view outside of
            // the bounds of our list, let's just return a new blank view
            // Move the hidden cursor from CursorAdapter to handle the
            // specific position that we are interested in
            // Translate the position value taking into account the amount of
            // sections headers encountered
            final int translatedPosition = getPositionWithoutHeaders(position);
            c.moveToPosition(translatedPosition);
            View v = super.getView(translatedPosition, convertView, parent);

            // dirty trick to avoid a 1px divider being shown between the contents of one section and the beginning of another
            // accomplished by hiding the bottom divider of an item that is followed by a section header
            boolean isFollowedBySectionHeader = sectionsIndexer.containsKey(position+1);
            View bottomDivider = v.findViewById(R.id.list_item_bottom_divider);
            if (bottomDivider!=null) {
                if (isFollowedBySectionHeader) {
                    bottomDivider.setVisibility(View.GONE);
                } else {
                    bottomDivider.setVisibility(View.VISIBLE);

                }
            }
            return v;
        }

        ViewHolder holder;
        View header;
        // Check if we need to inflate a new view
        if (convertView == null) {
            holder = new ViewHolder();
            header = mLayoutInflater.inflate(mHeaderRes, parent, false);
            holder.textView = (TextView) header.findViewById(mHeaderTextView);
            header.setTag(holder);
        } else {
            // Views are recycled only within the same view type, so a reused view here is a header
            // and carries a ViewHolder tag.
            header = convertView;
            holder = (ViewHolder) header.getTag();
        }

        // show header
        String o = sectionsIndexer.get(position);
        TextView tv = holder.textView;
        String formattedLabel = getGroupFormattedLabel(o);
        // Falls back to the raw group text when the subclass gives no label.
        tv.setText(formattedLabel!=null?formattedLabel:o);

        return header;
    }

    @Override
    public int getViewTypeCount() {
        // Add an extra view type for the section headers
        return getNonHeaderViewTypeCount() + 1;
    }

    @Override
    public int getCount() {
        // The "super" counts are the result items only so we need to add the
        // additional items
        return super.getCount() + sectionsIndexer.size();
    }

    /**
     * Get the normal number of items that this adapter would contain
     * if the section headers were excluded.
     *
     * @return The normal number of items excluding section headers
     */
    public int getNonHeaderCount() {
        return super.getCount();
    }

    /**
     * Subclass types must range from 0 to this count minus 1. After the +1 shift they must stay
     * below getViewTypeCount.
     */
    abstract int getNonHeaderViewTypeCount();


    @Override
    public boolean isEnabled(int position) {
        // If the view is a section header do not allow it be clickable
        return getItemViewType(position) != TYPE_HEADER;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Need to tell the Adapter not to allow all items to be enabled because
        // the section headers should not be clickable.
        return false;
    }

    /**
     * Function that gets the real position taking into account the section
     * headers.
     *
     * @param position The position with section headers
     * @return The real position without section headers
     */
    public int getPositionWithoutHeaders(int position) {
        // Counts headers strictly before the position. Example with headers at 0 and 3: position 4
        // maps to row 2 and position 1 maps to row 0.
        Set<Integer> idxSet = sectionsIndexer.keySet();
        int countHeader = 0;
        for (int i : idxSet) {
            if (position > i) {
                countHeader++;
            } else {
                break;
            }
        }
        return position - countHeader;
    }


    /**
     * if item is a Cursor, call convertCursorToItem to convert to type T
     * else return null
     * @param position The position of the item, section headers included
     * @return The converted item, or null for headers and empty cursors
     */
    @Override
    public T getItem(int position) {
        // If the item at the requested position is a header, return null for
        // the cursor, otherwise return the correct cursor by accounting
        // for the header offsets:
        Object obj = getItemViewType(position) == TYPE_HEADER ? null : super.getItem(getPositionWithoutHeaders(position));
        // Headers and a missing cursor give null. An empty cursor also gives null rather than
        // calling the converter.
        if (obj instanceof Cursor) {
            Cursor c = (Cursor) obj;
            if (c.getCount() > 0) {
                return convertCursorToItem((Cursor) obj);
            }
        }
        return null;
    }
    protected abstract T convertCursorToItem(Cursor cursor);

    /**
     * Returns the cursor item for the given position. For a header the cursor
     * is looked up at the raw position, otherwise at the position without headers.
     *
     * @param position The position of the item
     * @return The cursor for that position
     */
    public Cursor getCursorItem(int position) {
        return getItemViewType(position) == TYPE_HEADER ? (Cursor)super.getItem(position) :
                (Cursor) super.getItem(getPositionWithoutHeaders(position));
    }

    @Override
    public long getItemId(int position) {
        // Section headers use the id of the row at their raw position
        return super.getCount() == 0 || getItemViewType(position) == TYPE_HEADER ?
                super.getItemId(position) : super.getItemId(getPositionWithoutHeaders(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Check if the position is a section header
        if (sectionsIndexer.containsKey(position)) {
            return TYPE_HEADER;
        }
        // If not a section header, add +1 to the section header position
        return getNonHeaderViewType(getPositionWithoutHeaders(position)) + 1;
    }

    abstract int getNonHeaderViewType(int position);

    /**
     * Swap in a new Cursor, returning the old Cursor. The returned old Cursor
     * is <em>not</em> closed.
     * <p/>
     * If the new argument is the same instance as the cursor already being
     * used, nothing is changed and null is returned.
     *
     * @param newCursor The new cursor to be used.
     * @return Returns the previously set Cursor, or null if there was not one.
     * If the given new Cursor is the same instance is the previously
     * set Cursor, null is also returned.
     */
    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // The observer is taken off the old cursor first. If the same instance is passed back, it
        // is re-registered rather than added twice.
        if (getCursor() != null) {
            // Remove the observer for the previous cursor
            getCursor().unregisterDataSetObserver(mDataSetObserver);
        }
        // Sections are recalculated after the swap because calculateSectionHeaders reads
        // getCursor().
        Cursor returnCurs = super.swapCursor(newCursor);
        // Get the section indexes
        calculateSectionHeaders();
        // Register an observer to detect changes in the data structure of the
        // cursor.
        if (newCursor != null) {
            newCursor.registerDataSetObserver(mDataSetObserver);
        }
        // Return the swapped cursor
        return returnCurs;
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // swapCursor returns null for the same instance, so the cursor still in use is never
        // closed here.
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * Class used for holding the contents of a section header. A section header
     * is only composed of a {@link TextView} and by default has a bottom
     * border.
     */
    public static class ViewHolder {
        public TextView textView;
    }
}
