package com.belmenia.android.datasets;

import android.database.Cursor;
import android.net.Uri;

import com.belmenia.android.R;
import com.belmenia.android.adapters.ReceiptDetailsCursorAdapter;
import com.belmenia.android.database.ArcaMergeCursor;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDetailItemTable extends SQLiteTable {
    public static final String TABLE_NAME = "receipt_detail_items";

    public interface Columns extends SQLiteTable.Columns {
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String LINE_NUMBER = "line_number";

        @Column(Column.Type.TEXT)
        String TYPE = "type";

        @Column(Column.Type.TEXT)
        String QUANTITY = "quantity";
        @Column(Column.Type.TEXT)
        String DESCRIPTION = "description";
        @Column(Column.Type.TEXT)
        String ITEM_CHARGE = "item_charge";
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection,
                        final String selection, final String[] selectionArgs, final String sortOrder) {
        final List<Cursor> cursors = new ArrayList<>();

        final Cursor items = findItems(uri);
        // With no quantity-bearing rows the plain, empty items cursor is returned and no header,
        // spacer, tax or total rows are built.
        if (items.getCount() > 0) {
            // Order fixes the on-screen layout: header, item rows, a blank spacer row, tax rows,
            // then the total row.
            cursors.add(getHeader());
            cursors.add(items);
            cursors.add(getEmptyData());
            cursors.add(findTaxItems(uri));
            cursors.add(getTotalCharges());
        }

        // When cursors is empty this returns the empty items cursor, so callers get zero rows
        // rather than a lone header or total.
        return !cursors.isEmpty() ? new ArcaMergeCursor(cursors.toArray(new Cursor[cursors.size()])) : items;
    }

    private Cursor getHeader() {
        final String type = ReceiptDetailsCursorAdapter.ViewTypes.HEADER.toString();
        // One synthetic row whose type tells the adapter to draw the header; the null _ID keeps it
        // apart from stored rows.
        return getDatabase().rawQuery("SELECT '" + type + "' AS type, NULL AS _ID", null);
    }

    private Cursor getTotalCharges() {
        final String type = ReceiptDetailsCursorAdapter.ViewTypes.TOTAL.toString();
        // resource ids are stored in the row and resolved by the adapter
        int totalTitleRowId = R.string.total;
        int totalLabel = R.string.total_label;

        // The sum covers every row in the table, not just the rows matched by the uri, so it
        // equals the item-plus-tax total only when the table holds one receipt.
        return getDatabase().rawQuery("SELECT '" + type + "' AS type, "
                        + totalLabel + " AS quantity, " + totalTitleRowId + " AS description, "
                        + "sum(item_charge) AS item_charge, NULL AS _ID FROM receipt_detail_items",
                null);
    }

    private Cursor getEmptyData() {
        final String type = ReceiptDetailsCursorAdapter.ViewTypes.ROW.toString();
        // Blank ROW used as a spacer between items and taxes; every text column is an empty
        // string.
        return getDatabase().rawQuery("SELECT '" + type + "' AS type, '' AS quantity, '' AS description, '' AS item_charge, NULL AS _ID", null);
    }

    private Cursor findTaxItems(final Uri uri) {
        final String type = ReceiptDetailsCursorAdapter.ViewTypes.ROW.toString();
        // Rows with an empty quantity are treated as tax lines; they carry the ROW type like
        // items.
        return super.query(uri, new String[]{"'" + type + "' as " + Columns.TYPE, "*"}, ReceiptDetailItemTable.Columns.QUANTITY + " = ''", null, null);
    }

    private Cursor findItems(final Uri uri) {
        final String type = ReceiptDetailsCursorAdapter.ViewTypes.ROW.toString();
        // Only rows with a quantity above zero are items, so tax rows with an empty quantity are
        // left to findTaxItems.
        return super.query(uri, new String[]{"'" + type + "' as " + Columns.TYPE, "*"}, ReceiptDetailItemTable.Columns.QUANTITY + " > 0", null, null);
    }

}
