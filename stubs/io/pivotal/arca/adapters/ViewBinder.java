// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.adapters;

import android.database.Cursor;
import android.view.View;

/** Binds a column into a view itself; returns false to let the adapter set the column's text. */
public interface ViewBinder {
    boolean setViewValue(View view, Cursor cursor, Binding binding);
}
