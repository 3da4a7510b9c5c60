package com.belmenia.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.adapters.ReceiptDetailsCursorAdapter;
import com.belmenia.android.dto.TransactionInformationDTO;
import com.belmenia.android.managers.ViewStateManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.monitors.ReceiptDetailMonitor;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the line items of one charge receipt, with a header fragment for the receipt's date, time,
 * description and number above the list.
 */
public class SailAndSignChargeReceiptFragment extends CarnivalAdapterFragment implements CarnivalActivity.DrawerFragment {

    private static final String TAG = SailAndSignChargeReceiptFragment.class.getSimpleName();

    private interface Arguments {
        String FOLIO_NUMBER = "folio_number";
        /**
         * The key value must match the one SailAndSignChargeReceiptInformationFragment reads,
         * because the same DTO is handed on to it unchanged.
         */
        String TRANSACTION_INFORMATION_DTO = "transaction_information_do";
    }

    private enum States implements ViewStateManager.ViewState {
        Loading,
        Ready,
        Empty,
        Error
    }

    public static final DrawerItem.DrawerItemType DRAWER_ITEM_TYPE = DrawerItem.DrawerItemType.SailAndSign;

    private ListView mAdapterView;
    private View mChargeReceiptInformationFragment;
    private TextView mErrorView;

    private View mLoadingView;
    private String mFolioNumber;
    private String mReceiptNumber;
    private TransactionInformationDTO transactionInformationDTO;
    private ViewStateManager mViewStateManager;

    public String getTitleString(Context context) {
        return context.getString(R.string.receipt_activity_title);
    }

    public DrawerItem.DrawerItemType getDrawerItemType() {
        return DRAWER_ITEM_TYPE;
    }

    /**
     * Both arguments are required: onCreate reads the receipt number from the DTO, so a null DTO
     * fails there, and the folio and receipt numbers together build the query URI.
     */
    public static SailAndSignChargeReceiptFragment newInstance(String folioNumber,
                                                               TransactionInformationDTO transactionInformationDTO) {
        SailAndSignChargeReceiptFragment fragment = new SailAndSignChargeReceiptFragment();
        Bundle args = new Bundle();
        args.putString(Arguments.FOLIO_NUMBER, folioNumber);
        args.putParcelable(Arguments.TRANSACTION_INFORMATION_DTO, transactionInformationDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so the fields are set before the base class
        // starts building its adapter and dispatcher.
        Bundle arguments = getArguments();
        mFolioNumber = arguments.getString(Arguments.FOLIO_NUMBER);
        transactionInformationDTO =
                arguments.getParcelable(Arguments.TRANSACTION_INFORMATION_DTO);
        mReceiptNumber = transactionInformationDTO.getReceiptNumber();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_sailandsign_charge_receipt, container, false);

        mLoadingView = view.findViewById(R.id.progress_bar);
        mAdapterView = (ListView) view.findViewById(getAdapterViewId());
        mErrorView = (TextView) view.findViewById(R.id.error);
        mChargeReceiptInformationFragment = view.findViewById(R.id.charge_receipt_information);

        // The child fragment is only added on first creation; after a restore the fragment manager
        // brings back the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            startFragment(SailAndSignChargeReceiptInformationFragment.newInstance(transactionInformationDTO),
                    R.id.charge_receipt_information);
        }

        // The state manager is rebuilt with every view because its handlers capture the views just
        // inflated; entering Loading hides everything until a result arrives.
        initializeViewStateManager();
        mViewStateManager.goToState(States.Loading);

        return view;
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
                mChargeReceiptInformationFragment.setVisibility(View.GONE);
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
                mChargeReceiptInformationFragment.setVisibility(View.VISIBLE);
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
                mChargeReceiptInformationFragment.setVisibility(View.VISIBLE);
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
                mChargeReceiptInformationFragment.setVisibility(View.GONE);
            }
        });

        mViewStateManager = new ViewStateManager(handlerMap);
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle savedInstanceState) {
        return new ReceiptDetailsCursorAdapter(getActivity());
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        ArcaDispatcher dispatcher = super.onCreateDispatcher(savedInstanceState);
        // ReceiptDetailMonitor is attached to every request this dispatcher sends for the receipt
        // items.
        dispatcher.setRequestMonitor(new ReceiptDetailMonitor());
        return dispatcher;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Data is reloaded on each resume, so returning to the screen always fetches again instead
        // of showing cached rows.
        loadData();
    }

    private void loadData() {
        mViewStateManager.goToState(States.Loading);

        Query query = new Query(UriBuilderUtils.getReceiptDetailItemsUri(mFolioNumber, mReceiptNumber));
        // Force update asks for a fresh fetch even when cached rows for this URI already exist.
        query.setForceUpdate(true);
        execute(query);
    }

    @Override
    public void onRequestComplete(QueryResult queryResult) {
        // Errors and results are routed to the same handlers the base class uses for content
        // callbacks.
        if (queryResult.hasError()) {
            onContentError(queryResult.getError());
        }
        else {
            onContentChanged(queryResult);
        }
    }

    @Override
    protected void onContentChanged(QueryResult queryResult) {
        // Results with no cursor, or still syncing, are ignored, so the screen stays in Loading
        // until a final result arrives.
        if (queryResult.getData() != null && !queryResult.isSyncing()) {
            if (!queryResult.isValid()) {
                mViewStateManager.goToState(States.Error);
            }
            else if (queryResult.getData().getCount() == 0) {
                mViewStateManager.goToState(States.Empty);
            }
            else {
                mViewStateManager.goToState(States.Ready);
                // Only this screen swaps the cursor in itself; an empty or invalid result never
                // reaches the adapter, so stale rows from an earlier load may remain in it while
                // hidden.
                getCursorAdapter().swapCursor(queryResult.getData());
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
