/*
 * Shows one folio's balance header and keeps it current while the fragment is resumed. Arguments
 * from newInstance fix the folio and whether the name and total charges rows may show, and
 * onCreateView inflates the layout and wires the statement button. onResume registers a content
 * observer on the balance view and draws once. Every change notification then calls showBalance
 * again on the main thread until onPause unregisters it. showBalance reads the first matching row
 * and sets each field's text and visibility from it.
 */
package com.belmenia.android.fragments;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.SailAndSignStatementActivity;
import com.belmenia.android.utils.StringUtils;

/**
 * The balance header above a folio's charges: the guest's name and folio number, the total
 * charges and the balance due, read from the account summary balance view (guest list joined with
 * the account summary) for one folio, and a button that opens the folio's statement.
 */
public class SailAndSignUserBalanceFragment extends CarnivalFragment {

    /**
     * Keys under which newInstance stores the arguments that onCreate reads back.
     */
    private interface Arguments {
        String FOLIO_NUMBER = "folio_number";
        String TOTAL_CHARGES = "total_charges";
        String SHOW_NAME = "show_name";
    }

    private String mFolioNumber;
    private boolean mShowTotalCharges;
    private boolean mShowName;
    private View mRootView;

    /**
     * The handler is bound to the main looper, so onChange and the view updates in showBalance run
     * on the main thread.
     */
    private final ContentObserver mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            showBalance();
        }
    };

    /**
     * @param showTotalCharges whether the total charges row is shown
     * @param showName         whether the folio owner's name is shown (another guest's folio)
     */
    public static SailAndSignUserBalanceFragment newInstance(String folioNumber, boolean showTotalCharges, boolean showName) {
        SailAndSignUserBalanceFragment fragment = new SailAndSignUserBalanceFragment();
        Bundle args = new Bundle();
        args.putString(Arguments.FOLIO_NUMBER, folioNumber);
        args.putBoolean(Arguments.TOTAL_CHARGES, showTotalCharges);
        args.putBoolean(Arguments.SHOW_NAME, showName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present whenever the fragment comes from newInstance; a missing folio
        // number becomes the empty string.
        mFolioNumber = getArguments().getString(Arguments.FOLIO_NUMBER, "");
        mShowTotalCharges = getArguments().getBoolean(Arguments.TOTAL_CHARGES);
        mShowName = getArguments().getBoolean(Arguments.SHOW_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_sailandsign_userbalance, container, false);
        // The statement opens for this fragment's folio, which may be another guest's.
        InstrumentationCallbacks.setOnClickListenerCalled(mRootView.findViewById(R.id.btn_balance_email_statement),
                v -> startActivity(new Intent(getActivity(), SailAndSignStatementActivity.class)
                        .putExtra(SailAndSignStatementActivity.EXTRA_FOLIO_NUMBER, mFolioNumber)));
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only notifications for the view URI itself reach the observer, since descendants are not
        // watched.
        getActivity().getContentResolver().registerContentObserver(
                CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_BALANCE_VIEW, false, mObserver);
        // The balance is drawn here as well because changes made while paused produced no
        // callback.
        showBalance();
    }

    @Override
    public void onPause() {
        getActivity().getContentResolver().unregisterContentObserver(mObserver);
        super.onPause();
    }

    private void showBalance() {
        // A change notification can arrive before the view exists or after the fragment has left
        // its activity; in both cases nothing is drawn.
        if (mRootView == null || getActivity() == null) {
            return;
        }
        String name = "";
        String totalCharges = null;
        String balanceDue = null;
        Cursor cursor = getActivity().getContentResolver().query(
                CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_BALANCE_VIEW, null,
                "folio_number=?", new String[]{mFolioNumber}, null);
        if (cursor != null) {
            // Only the first row is used. With no row, the name stays empty and both amounts stay
            // null, which hides their rows while the folio number still shows.
            if (cursor.moveToFirst()) {
                // Null name parts become empty and the result is trimmed, so null and "Lee" give
                // "Lee" rather than "null Lee".
                name = (nonNull(cursor.getString(cursor.getColumnIndexOrThrow("first_name"))) + " "
                        + nonNull(cursor.getString(cursor.getColumnIndexOrThrow("last_name")))).trim();
                totalCharges = cursor.getString(cursor.getColumnIndexOrThrow("guest_charges"));
                balanceDue = cursor.getString(cursor.getColumnIndexOrThrow("balance_due"));
            }
            // The cursor is closed before any view is touched, including when it had no rows.
            cursor.close();
        }

        TextView nameView = mRootView.findViewById(R.id.name);
        nameView.setText(name);
        // The name shows only when it was asked for and is known.
        nameView.setVisibility(mShowName && !name.isEmpty() ? View.VISIBLE : View.GONE);
        ((TextView) mRootView.findViewById(R.id.sailandsign_folio_number))
                .setText(getString(R.string.sailandsign_folio_number_format, mFolioNumber));

        // The label and the value share one visibility, so a label never shows without its amount.
        int chargesVisibility = mShowTotalCharges && totalCharges != null ? View.VISIBLE : View.GONE;
        mRootView.findViewById(R.id.total_charges_label).setVisibility(chargesVisibility);
        TextView chargesView = mRootView.findViewById(R.id.total_charges);
        chargesView.setVisibility(chargesVisibility);
        // Text is set only for a known amount; a hidden view keeps whatever it showed before.
        if (totalCharges != null) {
            chargesView.setText(StringUtils.formatMoney(totalCharges));
        }

        // The balance due has no flag of its own: it shows whenever the row has a value.
        int balanceVisibility = balanceDue != null ? View.VISIBLE : View.GONE;
        mRootView.findViewById(R.id.remaining_balance_label).setVisibility(balanceVisibility);
        TextView balanceView = mRootView.findViewById(R.id.remaining_balance);
        balanceView.setVisibility(balanceVisibility);
        if (balanceDue != null) {
            balanceView.setText(StringUtils.formatMoney(balanceDue));
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
