// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.adapters;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;

/** Applies bindings to the views of one row. */
final class Bindings {

    private Bindings() {
    }

    /**
     * For each binding of the row's type whose view and column exist: the view binder binds it,
     * or, when it does not, a TextView gets the column's text.
     */
    static void bind(View root, Cursor cursor, Collection<Binding> bindings, int type, ViewBinder binder) {
        if (bindings == null) {
            return;
        }
        for (Binding binding : bindings) {
            if (!binding.appliesTo(type)) {
                continue;
            }
            final View view = root.findViewById(binding.getViewId());
            final int index = cursor.getColumnIndex(binding.getColumn());
            if (view == null || index < 0) {
                continue;
            }
            binding.setColumnIndex(index);
            if (binder != null && binder.setViewValue(view, cursor, binding)) {
                continue;
            }
            if (view instanceof TextView) {
                ((TextView) view).setText(cursor.getString(index));
            }
        }
    }
}
