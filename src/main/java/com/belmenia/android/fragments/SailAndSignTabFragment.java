/*
 * Builds a two-tab sail and sign screen that the navigation drawer can show. The pager adapter
 * makes the first tab a charges list for the folio number saved in preferences, and every other
 * tab a guest list. The guest list queries the content provider's guest list table for every folio
 * other than that saved one, binds name, folio and charges into rows, and opens a guest's charges
 * when a row is tapped. The adapter holds its cursor, and the cursor is released when the view
 * goes away.
 */
package com.belmenia.android.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.SailAndSignChargesListActivity;
import com.belmenia.android.adapters.PagerSlidingTabAdapter;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.utils.StringUtils;

import java.util.List;

/**
 * Sail and sign for a guest responsible for more than one folio: the guest's own charges in the
 * first tab, the other guests of the booking in the second, each opening that guest's charges.
 */
public class SailAndSignTabFragment extends BaseTabFragment implements CarnivalActivity.DrawerFragment {

    public static SailAndSignTabFragment newInstance() {
        return new SailAndSignTabFragment();
    }

    @Override
    protected PagerSlidingTabAdapter getPagerAdapter() {
        // Tab titles are given in position order: index 0 is my charges and index 1 is the guests.
        return new PagerSlidingTabAdapter(getChildFragmentManager(), getActivity(),
                new int[]{R.string.sailandsign_tab_my_charges, R.string.sailandsign_tab_guests}) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    // The folio number is read from preferences each time the page is made; with
                    // none saved it is the empty string.
                    return SailAndSignChargesListFragment.newInstance(
                            CarnivalPreferenceManager.get("folio_number", ""), true);
                }
                return new GuestListFragment();
            }

            @Override
            public List<BaseEventTabGroupFragment.TabPageFragment> getPages() {
                return null;
            }
        };
    }

    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.navmenu_sail_and_sign);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DrawerItem.DrawerItemType.SailAndSign;
    }

    /**
     * The drawer gets this fragment itself, not a new one.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }

    /** The booking's other guests with their charges, read from the guest list table. */
    public static class GuestListFragment extends CarnivalFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_sailandsign_guestlist, container, false);
            ListView list = view.findViewById(R.id.sail_and_sign_guest_list);
            TextView error = view.findViewById(R.id.error_message);

            // The selection leaves out the saved folio, so the guest's own row is not listed, and
            // rows come back sorted by first name. The query runs as the view is built, so the
            // list shows the table as it is at that moment.
            Cursor cursor = getActivity().getContentResolver().query(
                    CarnivalContentProvider.Uris.GUEST_LIST_TABLE, null, "folio_number!=?",
                    new String[]{CarnivalPreferenceManager.get("folio_number", "")}, "first_name ASC");
            SimpleCursorAdapter adapter = new SimpleCursorAdapter(getActivity(),
                    R.layout.list_item_sailandsign_userbalance, cursor,
                    new String[]{"first_name", "folio_number", "guest_charges"},
                    new int[]{R.id.name, R.id.sailandsign_folio_number, R.id.total_charges}, 0);
            // Returning true means the binder set the view itself. Returning false lets the
            // adapter's default binding put the column's text in, which is how the folio number is
            // shown.
            adapter.setViewBinder((row, c, column) -> {
                // Charges are formatted as money from the column's raw string.
                if (row.getId() == R.id.total_charges) {
                    ((TextView) row).setText(StringUtils.formatMoney(c.getString(column)));
                    return true;
                }
                if (row.getId() == R.id.name) {
                    // The last name is read by name because only first_name is mapped to this
                    // view. A missing last name leaves just the first name: "Ann" and null give
                    // "Ann", while "Ann" and "Lee" give "Ann Lee".
                    String last = c.getString(c.getColumnIndexOrThrow("last_name"));
                    ((TextView) row).setText((c.getString(column) + " " + (last == null ? "" : last)).trim());
                    return true;
                }
                return false;
            });
            list.setAdapter(adapter);
            InstrumentationCallbacks.setOnItemClickListenerCalled(list, (parent, row, position, id) -> {
                // The adapter hands back its cursor moved to the tapped row, so the folio number
                // is read from that row.
                Cursor item = (Cursor) parent.getItemAtPosition(position);
                SailAndSignChargesListActivity.start(getActivity(),
                        item.getString(item.getColumnIndexOrThrow("folio_number")));
            });
            // A null cursor counts as empty, so the no-guests message shows instead of a blank
            // list.
            boolean empty = cursor == null || cursor.getCount() == 0;
            error.setText(R.string.sailandsign_no_guests);
            error.setVisibility(empty ? View.VISIBLE : View.GONE);
            return view;
        }

        @Override
        public void onDestroyView() {
            ListView list = getView() != null ? getView().findViewById(R.id.sail_and_sign_guest_list) : null;
            // Changing to a null cursor makes the adapter close the cursor it held, which is the
            // one the query in onCreateView opened.
            if (list != null && list.getAdapter() instanceof SimpleCursorAdapter) {
                ((SimpleCursorAdapter) list.getAdapter()).changeCursor(null);
            }
            super.onDestroyView();
        }
    }
}
