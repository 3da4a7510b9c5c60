package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interfaces.SailAndSignDataReady;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.services.operations.AccountSummaryOperation;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.dispatcher.ErrorListener;
import io.pivotal.arca.dispatcher.ErrorReceiver;
import io.pivotal.arca.service.OperationService;

/**
 * Placeholder drawer screen that shows a spinner while the account summary loads. It then hands
 * the activity either the tab screen or the charges list.
 */
public class SailAndSignBlankFragment extends CarnivalFragment implements CarnivalActivity.DrawerFragment {

    private static final String TAG = SailAndSignBlankFragment.class.getSimpleName();

    private ErrorReceiver mErrorReceiver;
    private ContentObserver mContentObserver;

    public SailAndSignBlankFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a folio number both listeners stay null. onResume and onPause check for that and
        // skip all registration.
        final String folioNumber = (String) CarnivalPreferenceManager.get("folio_number");

        if (TextUtils.isEmpty(folioNumber)) {
            ShieldedExceptions.Log.e(TAG, "Folio number is null or empty");

            return;
        }

        final ContentResolver resolver = getActivity().getContentResolver();
        // The observer fires when the folio charge URI changes, which happens after
        // AccountSummaryOperation stores its result.
        mContentObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // Unregisters both listeners first, so a second change notification cannot build
                // another replacement fragment.
                cleanup();

                Cursor guestCursor = resolver.query(CarnivalContentProvider.Uris.GUEST_LIST_TABLE, null, null, null, null);
                int guestCount = guestCursor.getCount();
                CarnivalPreferenceManager.put("num_of_people_i_am_responsible_for", guestCount);

                CarnivalActivity.DrawerFragment drawerFragment;

                // A guest count above 1 means more than one person's charges, so the tab screen is
                // used. A count of 0 or 1 goes straight to this folio's charges list.
                if (guestCount > 1) {
                    drawerFragment = SailAndSignTabFragment.newInstance();
                } else {
                    drawerFragment = SailAndSignChargesListFragment.newInstance(folioNumber, true);
                }

                // The cursor is closed only after the count is read and stored. A null cursor from
                // the query would throw at getCount.
                guestCursor.close();
                Activity activity = getActivity();

                // The activity may be gone or finishing by the time the async change arrives. The
                // handoff is skipped then and nothing is replaced.
                if (activity != null && !activity.isFinishing() && activity instanceof SailAndSignDataReady) {
                    ((SailAndSignDataReady) activity).onSailAndSignFragmentReady(drawerFragment);
                }
            }
        };

        mErrorReceiver = new ErrorReceiver(new ErrorListener() {
            @Override
            public void onRequestError(io.pivotal.arca.dispatcher.Error error) {
                // cleanup hides the spinner, then the error text is shown in its place. getView
                // must be non-null here, so the fragment needs its view when the error arrives.
                cleanup();
                View tvError = getView().findViewById(R.id.tvError);
                tvError.setVisibility(View.VISIBLE);
                Logger.cd(TAG, String.format("Failed to fetch account summary. Status code: [%s]", error.getCode()), error.getMessage());
                ((TextView) tvError).setText(R.string.could_not_load_sailsign);
            }
        });
    }

    private Uri getUri() {
        String folioNumber = (String) CarnivalPreferenceManager.get("folio_number");

        return UriBuilderUtils.getFolioChargeUri(folioNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing was set up in onCreate when the folio number is missing
        if (mContentObserver == null || mErrorReceiver == null) {
            return;
        }
        // Registration happens in onResume and is undone in onPause, so no callbacks reach a
        // paused fragment. The operation is started again on every resume.
        getActivity().getContentResolver().registerContentObserver(getUri(), true, mContentObserver);
        mErrorReceiver.register(getUri());
        OperationService.start(getActivity(), new AccountSummaryOperation(getUri()));
    }

    @Override
    public void onPause() {
        if (mContentObserver != null && mErrorReceiver != null) {
            // This runs even after cleanup already unregistered both listeners, so unregistering
            // twice must be tolerated.
            getActivity().getContentResolver().unregisterContentObserver(mContentObserver);
            mErrorReceiver.unregister();
        }
        super.onPause();
    }

    /**
     * Called from both callbacks. It needs the activity and view attached, or the calls throw.
     */
    private void cleanup() {
        getActivity().getContentResolver().unregisterContentObserver(mContentObserver);
        mErrorReceiver.unregister();
        getView().findViewById(R.id.sailsign_progress_view).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_sailnsign_blank, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.sailsign_progress_view).setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitleString(Context context) {
        return context.getString(R.string.navmenu_sail_and_sign);
    }

    @Override
    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DrawerItem.DrawerItemType.SailAndSign;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
