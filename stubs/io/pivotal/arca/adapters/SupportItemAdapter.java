// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

import java.util.Collection;

/** Binds one cursor row into an existing view (an item fragment's view) by the bindings. */
public class SupportItemAdapter extends CursorAdapter {

    private final Collection<Binding> mBindings;
    private ViewBinder mViewBinder;

    public SupportItemAdapter(Context context, Collection<Binding> bindings) {
        super(context, null, 0);
        mBindings = bindings;
    }

    public void setViewBinder(ViewBinder viewBinder) {
        mViewBinder = viewBinder;
    }

    public ViewBinder getViewBinder() {
        return mViewBinder;
    }

    /** Item adapters bind into the view they are given and make none. */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        throw new UnsupportedOperationException("SupportItemAdapter binds into an existing view");
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Bindings.bind(view, cursor, mBindings, getItemViewType(cursor.getPosition()), mViewBinder);
    }
}
