// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.adapters;

/**
 * Binds a cursor column to the view with the given id. A binding made with a view type applies
 * only to rows of that type (the adapter's getItemViewType); one made without applies to all.
 */
public class Binding {

    public static final int ANY_TYPE = -1;

    private final int mType;
    private final int mViewId;
    private final String mColumn;
    private int mColumnIndex = -1;

    public Binding(int viewId, String column) {
        this(ANY_TYPE, viewId, column);
    }

    public Binding(int type, int viewId, String column) {
        mType = type;
        mViewId = viewId;
        mColumn = column;
    }

    public int getType() {
        return mType;
    }

    public int getViewId() {
        return mViewId;
    }

    public String getColumn() {
        return mColumn;
    }

    /** The index of the column in the cursor being bound. */
    public int getColumnIndex() {
        return mColumnIndex;
    }

    void setColumnIndex(int columnIndex) {
        mColumnIndex = columnIndex;
    }

    boolean appliesTo(int type) {
        return mType == ANY_TYPE || mType == type;
    }
}
