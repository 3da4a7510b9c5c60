package com.belmenia.android.ui.accountsummary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.dialogs.CarnivalSingleActionOverlay;
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.ui.accountsummary.adapter.AccountSummaryRecyclerAdapter;
import com.belmenia.android.ui.accountsummary.data.AccountSummaryResponse;
import com.belmenia.android.ui.accountsummary.data.BalanceItem;
import com.belmenia.android.ui.accountsummary.data.CardPaymentItem;
import com.belmenia.android.ui.accountsummary.data.CardPayments;
import com.belmenia.android.ui.accountsummary.data.DateItem;
import com.belmenia.android.ui.accountsummary.data.FolioChargeItems;
import com.belmenia.android.ui.accountsummary.data.GeneralItem;
import com.belmenia.android.ui.accountsummary.data.ListItem;
import com.belmenia.android.ui.accountsummary.data.OnBoardCreditHeaderItem;
import com.belmenia.android.ui.accountsummary.data.OnBoardCreditItem;
import com.belmenia.android.ui.accountsummary.data.OnboardCredits;
import com.belmenia.android.ui.accountsummary.data.SettleHeaderItem;
import com.belmenia.android.ui.accountsummary.data.UserInfo;
import com.belmenia.android.ui.accountsummary.presenter.IRecyclerViewClickListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Builds one flat list for the summary page: user info, optional settle header, optional balance,
 * optional onboard-credit header, then charges grouped by date. Click handlers expand rows by
 * inserting into that same list at fixed indexes.
 */
public class AccountFragment extends Fragment implements IRecyclerViewClickListener, CarnivalSingleActionOverlay.Callback, HasAndroidInjector {

    private final String PARCEL_KEY = "account_sum";
    ArrayList<CardPaymentItem> cardPaymentItem = new ArrayList<>();
    ArrayList<OnBoardCreditItem> onBoardCreditItem = new ArrayList<>();
    List<ListItem> consolidatedList = new ArrayList<>();
    AccountSummaryRecyclerAdapter recyclerAdapter;
    @NonNull
    ArrayList<CardPayments> cardPayments;
    @NonNull
    ArrayList<OnboardCredits> onboardCredits;
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    private boolean isEntireAccountSummary;
    private AccountSummaryResponse accountSummary;
    private boolean isComingFromBaseAccountSummary;
    @Inject
    AccountSummaryAnalyticsInteractor analyticsInteractor;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public static AccountFragment newInstance() {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one used by AccountSummaryAdapter.getItem ("account_sum"), or
            // the summary stays null and onCreateView throws.
            accountSummary = getArguments().getParcelable(PARCEL_KEY);
            isEntireAccountSummary = getArguments().getBoolean("single_page", false);
            isComingFromBaseAccountSummary = getArguments().getBoolean("is_coming_from_base_account", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs under AccountSummaryFragment.class, so the event is tied to the parent screen and
        // not this tab.
        analyticsInteractor.loadScreenViewEventIsLogged(AccountSummaryFragment.class, isComingFromBaseAccountSummary);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accountsum_list, container, false);
        // The dialog is shown on every view creation until the user taps its button, which stores
        // settle_by_acknowledged. Responsible parties never see it here.
        if (!CarnivalPreferenceManager.get("is_responsible_party", false) && !CarnivalPreferenceManager.get("settle_by_acknowledged", false)) {
            showResponsibleDialog("Acknowledge");
        }
        // getIsResponsible() is compared by text, so any value but "true" (case ignored) counts as
        // not responsible. A null value throws here.
        UserInfo userInfo = new UserInfo(accountSummary.getAccountOwner(), accountSummary.getTotalCharges(), accountSummary.getTotalCredits(), accountSummary.getCardPaymentTotal(), accountSummary.getCardPayments(), accountSummary.getFullName(), accountSummary.getFolioNumber(), accountSummary.getAccountType(), accountSummary.getIsResponsible().equalsIgnoreCase("true"), isEntireAccountSummary);
        cardPayments = accountSummary.getCardPayments();
        onboardCredits = accountSummary.getOnboardCredits();
        consolidatedList.clear();
        consolidatedList.add(userInfo);
        BalanceItem balanceItem = new BalanceItem(accountSummary.getBalance());
        // An unparsable total falls back to zero, which hides the settle header below.
        double settleByAmount = 00.00;
        try {
            settleByAmount = Double.parseDouble(accountSummary.getCardPaymentTotal());
        } catch (NumberFormatException e) {
        }
        double balanceAmount = 00.00;
        try {
            balanceAmount = Double.parseDouble(accountSummary.getBalance());
        } catch (NumberFormatException e) {
        }
        // For a responsible party, the settle header is added only when the card total is
        // non-zero. The balance row is added when the balance is non-zero, or always for a cash
        // account.
        if (cardPayments != null && accountSummary.getIsResponsible().equalsIgnoreCase("true")) {
            if (settleByAmount != 0) {
                // One card names the card in the header. Several cards use the generic text. An
                // empty list adds no header.
                if (accountSummary.getCardPayments().size() == 1) {
                    consolidatedList.add(new SettleHeaderItem(getString(R.string.account_summary_settle_to, cardPayments.get(0).getCardName()), cardPayments.size(), accountSummary.getCardPaymentTotal()));
                } else if (cardPayments.size() > 1) {
                    consolidatedList.add(new SettleHeaderItem(getString(R.string.account_summary_settle_to_cards), cardPayments.size(), accountSummary.getCardPaymentTotal()));
                }
            }
            if (balanceAmount != 0 || (!TextUtils.isEmpty(accountSummary.getAccountType()) && accountSummary.getAccountType().equalsIgnoreCase(getString(R.string.account_summary_type_cash)))) {
                consolidatedList.add(balanceItem);
            }

        } else if (accountSummary.getIsResponsible().equalsIgnoreCase("false")) {
            // A positive balance is owed to the account owner and shown as a settle header with
            // zero cards. A zero balance adds no row.
            if (balanceAmount > 0) {
                consolidatedList.add(new SettleHeaderItem(getString(R.string.account_summary_settle_by, accountSummary.getAccountOwner()), 0, accountSummary.getBalance()));
            } else if (balanceAmount < 0) {
                consolidatedList.add(balanceItem);
            }
        }
        if (onboardCredits != null && onboardCredits.size() > 0) {
            consolidatedList.add(new OnBoardCreditHeaderItem(getString(R.string.account_summary_remaining_onboard_credit), onboardCredits.size()));
        }
        // Date groups are appended after the header rows, so the header indexes used by the click
        // handlers stay fixed.
        addGroupinInfo(view);
        return view;
    }

    private void addGroupinInfo(View view) {
        // Sorts the response's own charge list in place.
        LinkedHashMap<String, List<FolioChargeItems>> groupedDailyCharges = orderAndGroupDateForDailyCharge(accountSummary.getFolioChargeItems());
        for (String date : groupedDailyCharges.keySet()) {
            DateItem dateItem = new DateItem();
            dateItem.setDate(date);
            consolidatedList.add(dateItem);
            for (FolioChargeItems folioCharges : groupedDailyCharges.get(date)) {
                GeneralItem generalItem = new GeneralItem();
                generalItem.setFolioChargeItems(folioCharges);
                consolidatedList.add(generalItem);
            }
        }
        // Only a root view that is a RecyclerView gets an adapter. With any other layout root,
        // recyclerAdapter stays null.
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerAdapter = new AccountSummaryRecyclerAdapter(getActivity(), consolidatedList, this);
            recyclerView.setAdapter(recyclerAdapter);
        }
    }

    private LinkedHashMap<String, List<FolioChargeItems>> orderAndGroupDateForDailyCharge(List<FolioChargeItems> folioChargeItems) {
        // The comparator orders newest first: the later date comes first, and within one date the
        // later time comes first. An unparsable date or time compares as equal.
        final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        final DateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Collections.sort(folioChargeItems, new Comparator<FolioChargeItems>() {
            @Override
            public int compare(FolioChargeItems o1, FolioChargeItems o2) {
                try {
                    Date d1 = dateFormat.parse(o1.getChargeDate());
                    Date d2 = dateFormat.parse(o2.getChargeDate());
                    if (d2.after(d1))
                        return 1;
                    else if (d2.equals(d1)) {
                        Date t1 = timeFormat.parse(o1.getChargeTime());
                        Date t2 = timeFormat.parse(o2.getChargeTime());
                        if (t2.after(t1))
                            return 1;
                        else if (t2.equals(t1))
                            return 0;
                    }
                    // Reached when d1 is after d2, or the dates are equal and t1 is after t2.
                    return -1;
                } catch (ParseException exception) {
                    return 0;
                }
            }
        });
        // LinkedHashMap keeps the sorted order, so date headers appear newest first. The map is
        // keyed by the raw date string, so differently formatted strings for one day form separate
        // groups.
        LinkedHashMap<String, List<FolioChargeItems>> groupedCharges = new LinkedHashMap<>();
        for (FolioChargeItems chargeItems : folioChargeItems) {
            String chargeDate = chargeItems.getChargeDate();
            if (groupedCharges.containsKey(chargeDate)) {
                groupedCharges.get(chargeDate).add(chargeItems);
            } else {
                List<FolioChargeItems> chargeItemsList = new ArrayList<>();
                chargeItemsList.add(chargeItems);
                groupedCharges.put(chargeDate, chargeItemsList);
            }
        }
        return groupedCharges;
    }

    public void onAttach(@NonNull Context context) {
        // Injection must happen before super.onAttach so the injected fields are set before any
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onCardPaymentClickEvent(View view, int position, boolean status) {
        // status true collapses the card rows and false expands them. Rows start at index 2, right
        // after user info and the settle header. For two cards, expanding adds rows at indexes 2
        // and 3, and collapsing removes index 2 twice.
        if (status) {
            for (int i = 0; i < cardPayments.size(); i++)
                consolidatedList.remove(2);
            recyclerAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < cardPayments.size(); i++) {
                // Each expand appends new items to cardPaymentItem without clearing it.
                // consolidatedList.add(2, ...) puts later cards above earlier ones, so the cards
                // end up in reverse order.
                cardPaymentItem.add(new CardPaymentItem(cardPayments.get(i).getCardName(), cardPayments.get(i).getCardAmount()));
                consolidatedList.add(2, cardPaymentItem.get(i));
            }
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBoardCreditClickEvent(View view, int position, boolean status, boolean isUserResponsible) {
        // Works out where credit rows begin, counting header rows: 3 is user info, the credit
        // header and the row after it. A settle header adds one and a missing balance row takes
        // one away. For example, settle header plus balance gives index 4, and neither gives index
        // 2.
        boolean isCardPaymentItem = false, isBalaceItem = false;
        int position_modifier = 3;
        for (Object o : consolidatedList) {
            if (o instanceof SettleHeaderItem)
                isCardPaymentItem = true;
            if (o instanceof BalanceItem)
                isBalaceItem = true;
        }
        if (isCardPaymentItem) position_modifier += 1;
        if (!isBalaceItem) position_modifier -= 1;
        if (status) {
            for (int i = 0; i < onboardCredits.size(); i++) {
                if (isUserResponsible)
                    consolidatedList.remove(position_modifier);
                else
                    consolidatedList.remove(position_modifier + cardPayments.size());
            }
            recyclerAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < onboardCredits.size(); i++) {
                onBoardCreditItem.add(new OnBoardCreditItem(onboardCredits.get(i).getCreditName(), onboardCredits.get(i).getCreditAmount()));
                if (isUserResponsible)
                    consolidatedList.add(position_modifier, onBoardCreditItem.get(i));
                else
                    consolidatedList.add(position_modifier + cardPayments.size(), onBoardCreditItem.get(i));
            }
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSettleByInfoIconClickEvent(View view, int position) {
        // The same acknowledgement dialog is reused. Tapping its button stores the acknowledged
        // flag.
        showResponsibleDialog("Acknowledge");
    }

    private void showResponsibleDialog(String title) {
        CarnivalSingleActionOverlay.newInstance(AccountFragment.this)
                .setTitle(title)
                .setMessage(getString(R.string.settle_by_acknowledge))
                .setButtonNameAction(getString(R.string.got_it))
                .build()
                .show(getChildFragmentManager(), CarnivalActionOverlay.FRAGMENT_TAG);
    }

    @Override
    public void onOverlayActionClicked() {
        // Once stored, onCreateView stops showing the dialog on later visits.
        CarnivalPreferenceManager.put("settle_by_acknowledged", true);
    }
}
