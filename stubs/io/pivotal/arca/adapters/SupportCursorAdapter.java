// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.cursoradapter.widget.ResourceCursorAdapter;

import java.util.Collection;

/** A list adapter inflating the given layout for each row and binding its columns by the bindings. */
public class SupportCursorAdapter extends ResourceCursorAdapter {

    private final Collection<Binding> mBindings;
    private ViewBinder mViewBinder;

    public SupportCursorAdapter(Context context, int layout, Collection<Binding> bindings) {
        super(context, layout, null, 0);
        mBindings = bindings;
    }

    public void setViewBinder(ViewBinder viewBinder) {
        mViewBinder = viewBinder;
    }

    public ViewBinder getViewBinder() {
        return mViewBinder;
    }

    public Collection<Binding> getBindings() {
        return mBindings;
    }

    /** True when a cursor with at least one row is set. */
    public boolean hasResults() {
        final Cursor cursor = getCursor();
        return cursor != null && !cursor.isClosed() && cursor.getCount() > 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Bindings.bind(view, cursor, mBindings, getItemViewType(cursor.getPosition()), mViewBinder);
    }
}
