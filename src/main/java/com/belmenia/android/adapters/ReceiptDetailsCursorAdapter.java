package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmenia.android.R;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportCursorAdapter;
import io.pivotal.arca.adapters.ViewBinder;

import java.util.Arrays;
import java.util.Collection;

/**
 * Cursor adapter for a charge receipt; each row's "type" column names a ViewTypes constant, which
 * picks the layout and bindings.
 */
public class ReceiptDetailsCursorAdapter extends SupportCursorAdapter implements ViewBinder {

    /**
     * Bindings are keyed by view type ordinal, so the TOTAL row binds only item_charge and HEADER
     * rows get no bindings.
     */
    private static final Collection<Binding> BINDINGS = Arrays.asList(
            ViewTypes.ROW.newBinding(R.id.txt_charge_receipt_item_description, "description"),
            ViewTypes.ROW.newBinding(R.id.txt_charge_receipt_item_charge, "item_charge"),
            ViewTypes.ROW.newBinding(R.id.txt_charge_receipt_item_quantity, "quantity"),
            ViewTypes.TOTAL.newBinding(R.id.txt_charge_receipt_item_charge, "item_charge")
    );

    public ReceiptDetailsCursorAdapter(Context context) {
        super(context, 0, BINDINGS);
        setViewBinder(this);
    }

    @Override
    public int getViewTypeCount() {
        return ViewTypes.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        Cursor cursor = (Cursor) getItem(position);
        return findViewTypeByCursor(cursor).ordinal();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(findViewTypeByCursor(cursor).getLayout(), viewGroup, false);
    }

    private ViewTypes findViewTypeByCursor(Cursor cursor) {
        // The "type" value must exactly match a constant name such as "ROW"; any other value makes
        // valueOf throw.
        return ViewTypes.valueOf(cursor.getString(cursor.getColumnIndex("type")));
    }

   /**
    * Ordinals are used as view types and binding keys, so reordering constants changes both.
    */
   public enum ViewTypes {
        HEADER(R.layout.fragment_sailandsign_charge_receipt_header),
        ROW(R.layout.fragment_sailandsign_charge_receipt_item),
        TOTAL(R.layout.fragment_sailandsign_charge_receipt_total);

        private int mLayout;

        ViewTypes(int layout) {
            mLayout = layout;
        }

        public int getLayout() {
            return mLayout;
        }

        public Binding newBinding(int viewId, String columnName) {
            return new Binding(ordinal(), viewId, columnName);
        }
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {
        boolean handled = true;

        // Charge cells are formatted as money, in ROW and TOTAL alike; returning false leaves
        // other views to the default binding.
        if (view.getId() == R.id.txt_charge_receipt_item_charge) {
            String charge = cursor.getString(binding.getColumnIndex());
            BindingUtils.setTextView((TextView) view, StringUtils.formatMoney(charge));
        }
        else {
            handled = false;
        }

        return handled;
    }
}
