package com.belmenia.android.ui.transactiondetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.android.ui.transactiondetails.adapter.TransactionDetailsAdapter;
import com.belmenia.android.ui.transactiondetails.models.ExtraReceiptItem;
import com.belmenia.android.ui.transactiondetails.models.LocationItem;
import com.belmenia.android.ui.transactiondetails.models.ReceiptHeaderItem;
import com.belmenia.android.ui.transactiondetails.models.ReceiptItem;
import com.belmenia.android.ui.transactiondetails.models.TransactionDetailsResponse;
import com.belmenia.android.ui.transactiondetails.models.TransactionListItem;
import com.belmenia.android.ui.transactiondetails.models.TransactionResponse;
import com.belmenia.android.ui.transactiondetails.presenter.ITransactionDetailsPresenter;
import com.belmenia.android.ui.transactiondetails.presenter.ITransactionDetailsView;
import com.belmenia.android.ui.transactiondetails.presenter.TransactionDetailsInteractorImpl;
import com.belmenia.android.ui.transactiondetails.presenter.TransactionDetailsPresenter;
import com.belmenia.android.views.FullscreenLoadingSpinner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows one receipt: a location row, a header row, one row per line item, then a TOTAL row.
 */
public class TransactionDetailsActivity extends CarnivalActivity
        implements ITransactionDetailsView {
    private RecyclerView transactionRecyclerView;
    private String receiptNumber;
    private String locationDetails;
    private String receiptTime;
    private String receiptDay;
    private String folioNumber;
    private String voyageNumber;
    private String bookingNumber;
    private String bookingSequenceNUmber;
    TransactionDetailsAdapter transactionDetailsAdapter;
    private ITransactionDetailsPresenter transactionDetailsPresenter;
    List<TransactionListItem> consolidatedList = new ArrayList<>();
    private FullscreenLoadingSpinner loadingSpinner;
    private LinearLayout genericErrorLayout;

    @Inject
    AccountSummaryAnalyticsInteractor analyticsInteractor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setActionBarTitle(R.string.receipt_activity_title);
        transactionRecyclerView = (RecyclerView) findViewById(R.id.rv_transaction_details);
        loadingSpinner = findViewById(R.id.loading_spinner);
        genericErrorLayout = (LinearLayout) findViewById(R.id.generic_error);
        transactionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Throws if the Intent carries no extras; missing individual keys fall back to empty
        // strings.
        Bundle bundle = getIntent().getExtras();
        receiptNumber = bundle.getString("receipt_number", "");
        locationDetails = bundle.getString("location_details", "");
        receiptTime = bundle.getString("receipt_time", "");
        receiptDay = bundle.getString("receipt_day", "");
        folioNumber = bundle.getString("folio_number", "");
        voyageNumber = bundle.getString("voyage_id", "");
        bookingNumber = bundle.getString("booking_number", "");
        bookingSequenceNUmber = bundle.getString("booking_sequence_number", "");
        setupPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsInteractor.loadScreenViewEventTransactionDetail(TransactionDetailsActivity.class);
    }

    /**
     * Both overloads ignore their argument so the title is always the receipt title.
     */
    @Override
    public void setActionBarTitle(String title) {
        super.setActionBarTitle(getString(R.string.receipt_activity_title));
    }

    @Override
    public void setActionBarTitle(int titleResId) {
        super.setActionBarTitle(getString(R.string.receipt_activity_title));
    }

    private void setupPresenter() {
        transactionDetailsPresenter = new TransactionDetailsPresenter(this, new TransactionDetailsInteractorImpl());
        // Nine-character receipt numbers are requested without their first three characters
        String requestReceiptNumber = receiptNumber;
        if (requestReceiptNumber.length() == 9) {
            requestReceiptNumber = requestReceiptNumber.substring(3, 9);
        }
        transactionDetailsPresenter.getTransactionDetails(requestReceiptNumber, folioNumber, voyageNumber, bookingNumber, bookingSequenceNUmber);

    }

    @Override
    public void showProgress() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Presenter is released before super.onDestroy so it stops calling into the view.
        transactionDetailsPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void displayTransactionDetailsResponse(TransactionDetailsResponse transactionDetailsResponse) {
        // A null response counts as failure and shows the generic error layout.
        if (transactionDetailsResponse != null) {
            genericErrorLayout.setVisibility(View.GONE);
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String jsonString = gson.toJson(transactionDetailsResponse);
            // Prints the whole response as pretty JSON to standard output.
            System.out.println(jsonString);
            LocationItem location = new LocationItem(locationDetails, receiptNumber, receiptTime, receiptDay);
            // consolidatedList is never cleared, so a second response would append a duplicate
            // receipt below the first.
            consolidatedList.add(location);
            ReceiptHeaderItem header = new ReceiptHeaderItem();
            consolidatedList.add(header);
            // Each detail entry is cast to TransactionResponse; any other element type throws
            // ClassCastException.
            for (int i = 0; i < transactionDetailsResponse.getDetails().size(); i++) {
                ReceiptItem receiptItem = new ReceiptItem(((TransactionResponse) transactionDetailsResponse.getDetails().get(i)).getQuantity(),
                        ((TransactionResponse) transactionDetailsResponse.getDetails().get(i)).getItemDescription(),
                        ((TransactionResponse) transactionDetailsResponse.getDetails().get(i)).getItemCharge()
                );
                consolidatedList.add(receiptItem);

            }
            // TOTAL is added last so it always renders below every line item.
            ExtraReceiptItem extraReceiptItem = new ExtraReceiptItem("TOTAL", transactionDetailsResponse.getTotalCharge());

            consolidatedList.add(extraReceiptItem);
            transactionDetailsAdapter = new TransactionDetailsAdapter(this, consolidatedList);
            transactionRecyclerView.setAdapter(transactionDetailsAdapter);

        }
        else {
            genericErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayTransactionDetailsError(String errorMessage) {
        // The error text is not shown; only the generic layout appears.
        genericErrorLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
