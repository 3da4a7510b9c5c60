package com.belmenia.android.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.activities.SailAndSignChargeReceiptActivity;
import com.belmenia.android.adapters.SailAndSignChargesCursorAdapter;
import com.belmenia.android.dto.TransactionInformationDTO;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.managers.ViewStateManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.monitors.FolioChargesMonitor;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * A fragment that displays the list of charges for a guest.
 */

public class SailAndSignChargesListFragment extends CarnivalAdapterFragment implements CarnivalActivity.DrawerFragment,
        AdapterView.OnItemClickListener {

    /**
     * Unused inside this class.
     */
    private static final String TAG = SailAndSignChargesListFragment.class.getSimpleName();

    private interface Arguments {
        String FOLIO_NUMBER = "folio_number";
        String TOTAL_CHARGES = "total_charges";
    }

    private enum States implements ViewStateManager.ViewState {
        Loading,
        Ready,
        Empty,
        Error
    }

    public static final DrawerItem.DrawerItemType DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.SailAndSign;

    private ListView mAdapterView;
    private TextView mErrorView;
    private View mLoadingView;
    private String mFolioNumber;
    private boolean mShowTotalCharges;
    private View mUserBalanceFragment;
    private ViewStateManager mViewStateManager;

    public String getTitleString(Context context) {
        return context.getString(R.string.navmenu_sail_and_sign);
    }

    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DRAWER_ITEM_TYPE;
    }

    public static SailAndSignChargesListFragment newInstance(String folioNumber, boolean showTotalCharges) {
        SailAndSignChargesListFragment fragment = new SailAndSignChargesListFragment();
        Bundle args = new Bundle();
        args.putString(Arguments.FOLIO_NUMBER, folioNumber);
        args.putBoolean(Arguments.TOTAL_CHARGES, showTotalCharges);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        mFolioNumber = arguments.getString(Arguments.FOLIO_NUMBER);
        mShowTotalCharges = arguments.getBoolean(Arguments.TOTAL_CHARGES);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_sailandsign_charges, container, false);

        mLoadingView = view.findViewById(R.id.progress_bar);
        mAdapterView = (ListView) view.findViewById(getAdapterViewId());
        mErrorView = (TextView) view.findViewById(R.id.error);
        mUserBalanceFragment = view.findViewById(R.id.user_balance_fragment);
        // Registers this fragment as the list's click listener through the instrumentation helper,
        // so clicks both reach onItemClick and are recorded.
        InstrumentationCallbacks.setOnItemClickListenerCalled(mAdapterView, this);

        if (savedInstanceState == null) {
            // The balance fragment is added only on first creation, so a restore keeps the
            // existing instance rather than adding a second one. Its third argument is the inverse
            // of isSelf.
            startFragment(SailAndSignUserBalanceFragment.newInstance(mFolioNumber, mShowTotalCharges, !isSelf()),
                    R.id.user_balance_fragment);
        }

        initializeViewStateManager();
        mViewStateManager.goToState(States.Loading);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SailAndSignChargesCursorAdapter adapter = (SailAndSignChargesCursorAdapter) adapterView.getAdapter();
        // Rows without a receipt ignore taps; only rows the adapter reports as having one open the
        // receipt screen.
        if (adapter.isReceiptAvailable(position)) {
            Cursor cursor = adapter.getCursorItem(position);
            TransactionInformationDTO transactionInformationDTO = new TransactionInformationDTO();
            // The column names must match the charges cursor; getColumnIndex returns -1 for a
            // missing column, which makes getString fail.
            transactionInformationDTO.setDate(cursor.getString(cursor.getColumnIndex("charge_date")));
            transactionInformationDTO.setDescription(cursor.getString(cursor.getColumnIndex("charge_location")));
            transactionInformationDTO.setReceiptNumber(cursor.getString(cursor.getColumnIndex("receipt_number")));
            transactionInformationDTO.setTime(cursor.getString(cursor.getColumnIndex("charge_time")));
            // The DTO carries the values the receipt screen shows, and its receipt number plus
            // this folio number select the receipt items to load.
            SailAndSignChargeReceiptActivity.start(getActivity(), mFolioNumber, transactionInformationDTO);
        }
    }

    private void initializeViewStateManager() {
        Map<ViewStateManager.ViewState, ViewStateManager.StateHandler> handlerMap =
                new HashMap<ViewStateManager.ViewState, ViewStateManager.StateHandler>();

        handlerMap.put(States.Loading, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(
                    ViewStateManager.ViewState viewState,
                    ViewStateManager.ViewState previousState) {
                mAdapterView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                mUserBalanceFragment.setVisibility(View.GONE);
            }
        });

        handlerMap.put(States.Ready, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(
                    ViewStateManager.ViewState viewState,
                    ViewStateManager.ViewState previousState) {
                mAdapterView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mUserBalanceFragment.setVisibility(View.VISIBLE);
            }
        });

        handlerMap.put(States.Empty, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(
                    ViewStateManager.ViewState viewState,
                    ViewStateManager.ViewState previousState) {
                mAdapterView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setText(R.string.no_charges_yet);
                mErrorView.setVisibility(View.VISIBLE);
                mUserBalanceFragment.setVisibility(View.VISIBLE);
            }
        });

        handlerMap.put(States.Error, new ViewStateManager.StateHandler() {
            @Override
            protected void handle(
                    ViewStateManager.ViewState viewState,
                    ViewStateManager.ViewState previousState) {
                mAdapterView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setText(R.string.could_not_load_sailsign);
                mErrorView.setVisibility(View.VISIBLE);
                mUserBalanceFragment.setVisibility(View.GONE);
            }
        });

        mViewStateManager = new ViewStateManager(handlerMap);
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle savedInstanceState) {
        return new SailAndSignChargesCursorAdapter(getActivity());
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        ArcaDispatcher dispatcher = super.onCreateDispatcher(savedInstanceState);
        // The monitor is told whether this folio is the signed-in guest's own, fixed when the
        // dispatcher is created.
        dispatcher.setRequestMonitor(new FolioChargesMonitor(isSelf()));
        return dispatcher;
    }

    @Override
    public void onResume() {
        super.onResume();

        loadData();
    }

    private void loadData() {
        mViewStateManager.goToState(States.Loading);

        Query query = new Query(UriBuilderUtils.getFolioChargeUri(mFolioNumber));
        // Force update bypasses cached rows so each resume pulls current charges.
        query.setForceUpdate(true);
        // Newest charges first, ordered by the absolute_time column.
        query.setSortOrder("absolute_time DESC");
        execute(query);
    }

    // True when the folio shown belongs to the signed-in guest.
    private boolean isSelf() {
        // Compares against the stored folio number, falling back to an empty string when none is
        // stored; mFolioNumber must be non-null or this throws.
        return mFolioNumber.equals(CarnivalPreferenceManager.get("folio_number", ""));
    }

    @Override
    protected void onContentChanged(QueryResult queryResult) {
        // Partial or syncing results are ignored; the list stays in Loading until a final result
        // with data arrives.
        if (queryResult.getData() != null && !queryResult.isSyncing()) {
            if (!queryResult.isValid()) {
                mViewStateManager.goToState(States.Error);
            }
            else if (queryResult.getData().getCount() == 0) {
                mViewStateManager.goToState(States.Empty);
            }
            else {
                // Unlike the receipt screen, no cursor swap happens here, so the base class is
                // relied on to feed the adapter.
                mViewStateManager.goToState(States.Ready);
            }
        }
    }

    @Override
    protected void onContentError(io.pivotal.arca.dispatcher.Error error) {
        mViewStateManager.goToState(States.Error);
    }

    @Override
    public int getAdapterViewId() {
        return R.id.charge_list;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
