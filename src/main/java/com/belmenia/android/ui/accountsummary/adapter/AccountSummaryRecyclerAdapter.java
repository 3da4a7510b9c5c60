package com.belmenia.android.ui.accountsummary.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.ui.accountsummary.data.BalanceItem;
import com.belmenia.android.ui.accountsummary.data.CardPaymentItem;
import com.belmenia.android.ui.accountsummary.data.DateItem;
import com.belmenia.android.ui.accountsummary.data.FolioChargeItems;
import com.belmenia.android.ui.accountsummary.data.GeneralItem;
import com.belmenia.android.ui.accountsummary.data.ListItem;
import com.belmenia.android.ui.accountsummary.data.OnBoardCreditHeaderItem;
import com.belmenia.android.ui.accountsummary.data.OnBoardCreditItem;
import com.belmenia.android.ui.accountsummary.data.SettleHeaderItem;
import com.belmenia.android.ui.accountsummary.data.UserInfo;
import com.belmenia.android.ui.accountsummary.presenter.IRecyclerViewClickListener;
import com.belmenia.android.ui.statement.StatementActivity;
import com.belmenia.android.ui.transactiondetails.TransactionDetailsActivity;
import com.belmenia.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one flat list of mixed rows to eight view types. The numeric type from each item's
 * getType() selects both the layout and the cast used when binding. Expand and collapse state for
 * the card-payment and onboard-credit sections is held here, not in the items.
 */
public class AccountSummaryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ListItem> consilidatedList = new ArrayList<>();
    private IRecyclerViewClickListener mListener;
    /**
     * Both flags start collapsed and are shared by every header of their kind. With two settle-by
     * headers, tapping either one flips the same flag.
     */
    private boolean creditCardInfoIsCollapsed = true;
    private boolean onBoardCreditsIsCollapsed = true;
    /**
     * Set on every bind of a card payment row, so it refers to whichever card row was bound most
     * recently.
     */
    CardPaymentHolder cardPaymentHolder;

    /**
     * The list is kept by reference, not copied. Changes the caller makes to it show up here only
     * after the caller notifies the adapter.
     */
    public AccountSummaryRecyclerAdapter(Context context, List<ListItem> consilidatedList,
                                         @NonNull IRecyclerViewClickListener mListener) {
        this.context = context;
        this.consilidatedList = consilidatedList;
        this.mListener = mListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type must be one of the cases in onCreateViewHolder. Any other value leaves
        // the holder null there.
        return consilidatedList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // Each case number must match the one of the same number in onBindViewHolder. The bind
        // casts both the holder and the list item on that number alone.
        switch (viewType) {

            // account header
            case 0:
                view = inflater.inflate(R.layout.list_item_account_summary, parent, false);
                viewHolder = new AccountViewHolder(view);
                break;

            // settle-by header
            case 1:
                // Settle-by and onboard-credit headers share one layout. Their holders read the
                // same view ids from it.
                view = inflater.inflate(R.layout.list_item_account_summary_onboard_header, parent, false);
                viewHolder = new SettleByHeaderHolder(view);
                break;

            // card payment row
            case 2:
                view = inflater.inflate(R.layout.list_item_account_summary_settle, parent, false);
                viewHolder = new CardPaymentHolder(view);
                break;

            // onboard credit header
            case 3:
                view = inflater.inflate(R.layout.list_item_account_summary_onboard_header, parent, false);
                viewHolder = new OnBoardCreditHeaderHolder(view);
                break;

            // onboard credit row
            case 4:
                view = inflater.inflate(R.layout.list_item_account_summary_settle, parent, false);
                viewHolder = new OnBoardCreditHolder(view);
                break;

            // balance row
            case 5:
                view = inflater.inflate(R.layout.list_item_account_summary_balance, parent, false);
                viewHolder = new BalanceHolder(view);
                break;

            // date divider
            case 6:
                view = inflater.inflate(R.layout.list_item_guest_charge_account_summary_header, parent, false);
                viewHolder = new DateViewHolder(view);
                break;

            // individual charge row
            case 7:
                view = inflater.inflate(R.layout.list_item_guest_charge_account_summary, parent, false);
                viewHolder = new IndividualChargesViewHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every case casts the list item at this position to the class expected for the holder's
        // type. An item whose getType() disagrees with its class fails here with a
        // ClassCastException.
        switch (holder.getItemViewType()) {

            case 0:
                final UserInfo user = (UserInfo) consilidatedList.get(position);
                AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
                // An empty or null name on the item falls back to the name kept in preferences.
                if (TextUtils.isEmpty(user.getAccountHolderName())) {
                    accountViewHolder.accountName.setText(CarnivalPreferenceManager.fullName());
                } else {
                    accountViewHolder.accountName.setText(user.getAccountHolderName());
                }
                accountViewHolder.folioNumber.setText(context.getString(R.string.account_summary_folio, user
                        .getFolioNumber()));
                accountViewHolder.totalCharges.setText(StringUtils.formatMoney(user.getTotalCharges()));
                accountViewHolder.totalCredits.setText(StringUtils.formatMoney(user.getTotalCredits()));
                accountViewHolder.statementButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, StatementActivity.class);
                        // Both the entire-summary case and the plain case send the folio number.
                        // Only a responsible party viewing a single page sends an empty folio
                        // number.
                        if (user.isEntireAccountSummary()) {
                            intent.putExtra("folio_number", user.getFolioNumber());
                        } else if (user.isResponsible()) {
                            intent.putExtra("folio_number", "");
                        } else {
                            intent.putExtra("folio_number", user.getFolioNumber());
                        }
                        context.startActivity(intent);
                    }
                });
                break;

            case 1:
                final SettleHeaderItem settleHeaderItem = (SettleHeaderItem) consilidatedList.get(position);
                final SettleByHeaderHolder settleByHeaderHolder = (SettleByHeaderHolder) holder;
                settleByHeaderHolder.settleByName.setText(settleHeaderItem.getSettleByName());

                // The info icon is hidden for the responsible party, whose flag defaults to false
                // when unset. For everyone else it reports a tap with this row's position.
                if (CarnivalPreferenceManager.get("is_responsible_party", Boolean.FALSE).booleanValue()) {
                    settleByHeaderHolder.settleByInfoImage.setVisibility(View.GONE);
                } else {
                    settleByHeaderHolder.settleByInfoImage.setVisibility(View.VISIBLE);
                    settleByHeaderHolder.settleByInfoImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onSettleByInfoIconClickEvent(v, position);
                        }
                    });
                }
                settleByHeaderHolder.numberOfCards.setText(String.valueOf(settleHeaderItem.getTotalCards()));
                settleByHeaderHolder.settleAmount.setText(StringUtils.formatMoney(settleHeaderItem.getTotalAmount()));

                // The count, the chevron and the expand tap only apply with two or more cards.
                // With zero or one card they are hidden, and no tap listener is set in that
                // branch.
                if (settleHeaderItem.getTotalCards() > 1) {
                    settleByHeaderHolder.numberOfCards.setVisibility(View.VISIBLE);
                    settleByHeaderHolder.chevronSettle.setVisibility(View.VISIBLE);
                    // The listener closes over position as it was at bind time. If rows are added
                    // or removed above without a rebind, it reports a stale position.
                    settleByHeaderHolder.settleByName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The flag is toggled before the listener is called, so the value
                            // passed is the new state. A first tap passes false, meaning expanded.
                            if (!creditCardInfoIsCollapsed) {
                                settleByHeaderHolder.chevronSettle.setImageResource(R.drawable.chevron_blue_down);
                                creditCardInfoIsCollapsed = true;
                            } else {
                                settleByHeaderHolder.chevronSettle.setImageResource(R.drawable.chevron_blue_up);
                                creditCardInfoIsCollapsed = false;
                            }
                            // The listener receives the new collapsed state and is expected to
                            // change the list, for example by adding or removing the card rows.
                            mListener.onCardPaymentClickEvent(v, position, creditCardInfoIsCollapsed);
                        }
                    });

                } else {
                    settleByHeaderHolder.numberOfCards.setVisibility(View.GONE);
                    settleByHeaderHolder.chevronSettle.setVisibility(View.GONE);
                }
                break;

            case 2:
                CardPaymentItem cardPayment = (CardPaymentItem) consilidatedList.get(position);
                cardPaymentHolder = ((CardPaymentHolder) holder);
                cardPaymentHolder.settleAmount.setText(StringUtils.formatMoney(cardPayment.getCardAmount()));
                ((CardPaymentHolder) holder).settleBy.setText(context.getString(R.string.settle_to, cardPayment
                        .getCardName()));
                break;

            case 3:
                final OnBoardCreditHeaderItem onBoardCreditHeaderItem = (OnBoardCreditHeaderItem)
                        consilidatedList.get(position);
                final OnBoardCreditHeaderHolder onBoardCreditHeader = (OnBoardCreditHeaderHolder) holder;
                // The empty-string concatenation turns the values into text.
                // getOnBoardCreditItems() is a number, and a null name would display as "null".
                onBoardCreditHeader.onBoardCreditName.setText("" + onBoardCreditHeaderItem.getOnBoardCreditHeader());
                onBoardCreditHeader.numberOfCards.setText("" + onBoardCreditHeaderItem.getOnBoardCreditItems());
                int itemCount = onBoardCreditHeaderItem.getOnBoardCreditItems();
                // With no credit items, no expand listener is set.
                if (itemCount >= 1) {

                    onBoardCreditHeader.onBoardCreditName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Toggled before notifying, like the card section. The card section's
                            // current collapsed state is passed as well, so the listener can take
                            // both sections into account.
                            if (!onBoardCreditsIsCollapsed) {
                                onBoardCreditHeader.chevronSettle.setImageResource(R.drawable.chevron_blue_down);
                                onBoardCreditsIsCollapsed = true;
                            } else {
                                onBoardCreditHeader.chevronSettle.setImageResource(R.drawable.chevron_blue_up);
                                onBoardCreditsIsCollapsed = false;
                            }
                            mListener.onBoardCreditClickEvent(v, position, onBoardCreditsIsCollapsed,
                                    creditCardInfoIsCollapsed);
                        }
                    });

                }
                break;

            case 4:
                OnBoardCreditItem onBoardCreditItem = (OnBoardCreditItem) consilidatedList.get(position);
                OnBoardCreditHolder creditHolder = (OnBoardCreditHolder) holder;
                creditHolder.creditName.setText("" + onBoardCreditItem.getCreditName());
                creditHolder.creditAmount.setText(StringUtils.formatMoney(onBoardCreditItem.getCreditAmount()));
                creditHolder.creditAmount.setTextColor(ContextCompat.getColor(context, R.color.swatch_mid_green));
                break;

            case 5:
                BalanceItem balanceItem = (BalanceItem) consilidatedList.get(position);
                BalanceHolder balanceHolder = (BalanceHolder) holder;
                try {
                    // The balance arrives as a string. A value that does not parse skips every
                    // update in this case and only prints to standard output.
                    double balanceAmount = Double.parseDouble(balanceItem.getBalance());
                    // Zero or negative means credit in the guest's favour. It is shown in green as
                    // an available balance, with the minus sign stripped. For example, "-25.5"
                    // formats with a leading minus, which replace removes.
                    if (balanceAmount <= 0) {
                        balanceHolder.balanceLabel.setText(R.string.available_balance);
                        balanceHolder.balance.setTextColor(ContextCompat.getColor(context, R.color.swatch_mid_green));
                        String balance = StringUtils.formatMoney(balanceItem.getBalance());
                        // This removes every hyphen in the formatted text, not only a leading
                        // sign.
                        String availBalance = balance.replace("-", "");
                        balanceHolder.balance.setText(availBalance);
                    } else {
                        balanceHolder.balanceLabel.setText(R.string.outstanding_balance);
                        balanceHolder.balance.setTextColor(ContextCompat.getColor(context, R.color.carnival_red));
                        balanceHolder.balance.setText(StringUtils.formatMoney(balanceItem.getBalance()));
                    }
                } catch (NumberFormatException nfe) {

                    System.out.println("String " + balanceItem.getBalance() + "is not a number");
                }
                break;

            case 6:
                DateItem dateItem = (DateItem) consilidatedList.get(position);
                ((DateViewHolder) holder).dateText.setText("" + dateItem.getConvertedDate().toUpperCase());
                break;

            case 7:
                // The raw cast to GeneralItem is unchecked. The wrapped charge can be null, in
                // which case the row keeps whatever it last showed.
                GeneralItem<FolioChargeItems> folioChargeItems = (GeneralItem) consilidatedList.get(position);
                final FolioChargeItems folioChargeItems1 = folioChargeItems.getFolioChargeItems();
                IndividualChargesViewHolder individualChargesViewHolder = (IndividualChargesViewHolder) holder;

                if (folioChargeItems1 != null) {
                    individualChargesViewHolder.chargeLocation.setText(folioChargeItems1.getChargeLocation());
                    individualChargesViewHolder.chargedAmount.setText(StringUtils.formatMoney(folioChargeItems1
                            .getChargedAmount()));

                    // A charge carrying additional gratuities shows an indented fixed label
                    // instead of its location.
                    if (!TextUtils.isEmpty(folioChargeItems1.getAdditionalGratuities())) {
                        int padding = context.getResources().getDimensionPixelOffset(R.dimen
                                .additional_gratuities_left_padding);
                        // The padding is reset in the other branch because holders are recycled.
                        // Without the reset, an indent from a gratuity row would carry over to an
                        // ordinary row.
                        individualChargesViewHolder.chargeLocation.setPadding(padding, 0, 0, 0);
                        individualChargesViewHolder.chargeLocation.setText(R.string
                                .account_summary_additional_gratuities);
                    } else {
                        individualChargesViewHolder.chargeLocation.setPadding(0, 0, 0, 0);
                    }

                    // The receipt icon and the details tap are only given to charges that are not
                    // gratuities and that have a receipt number.
                    if (TextUtils.isEmpty(folioChargeItems1.getAdditionalGratuities()) && !TextUtils.isEmpty
                            (folioChargeItems1.getReceiptNumber())) {
                        individualChargesViewHolder.receiptAvailable.setVisibility(View.VISIBLE);
                        individualChargesViewHolder.guestChargeInfoLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, TransactionDetailsActivity.class);
                                intent.putExtra("receipt_number", folioChargeItems1
                                        .getReceiptNumber());
                                intent.putExtra("location_details", folioChargeItems1.getChargeLocation());
                                intent.putExtra("receipt_time", folioChargeItems1.getChargeTime());
                                intent.putExtra("receipt_day", folioChargeItems1.getChargeDate());
                                intent.putExtra("folio_number", folioChargeItems1.getFolio());
                                // The voyage and booking identifiers come from preferences,
                                // defaulting to empty strings. They are not taken from the charge
                                // item.
                                intent.putExtra("voyage_id", (String) CarnivalPreferenceManager.get
                                        ("voyage_id", ""));
                                intent.putExtra("booking_number", (String) CarnivalPreferenceManager
                                        .get("booking_number", ""));
                                intent.putExtra("booking_sequence_number", (String)
                                        CarnivalPreferenceManager.get("booking_sequence_number", ""));
                                context.startActivity(intent);
                            }
                        });
                        // Leaves the switch early; it has the same effect as the break after the
                        // if.
                        break;
                    } else {
                        // When this row has no receipt, any click listener set by an earlier bind
                        // of this holder is cleared here.
                        individualChargesViewHolder.receiptAvailable.setVisibility(View.GONE);
                        individualChargesViewHolder.guestChargeInfoLayout.setOnClickListener(null);
                        individualChargesViewHolder.guestChargeInfoLayout.setClickable(false);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return consilidatedList != null ? consilidatedList.size() : 0;
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {
        protected TextView accountName;
        protected TextView folioNumber;
        protected TextView totalCharges;
        protected TextView totalCredits;
        protected Button statementButton;

        public AccountViewHolder(View itemView) {
            super(itemView);
            accountName = (TextView) itemView.findViewById(R.id.account_name);
            folioNumber = (TextView) itemView.findViewById(R.id.sailandsign_folio_number);
            totalCharges = (TextView) itemView.findViewById(R.id.total_charges);
            totalCredits = (TextView) itemView.findViewById(R.id.total_credits);
            statementButton = (Button) itemView.findViewById(R.id.btn_balance_email_statement);
        }
    }

    class SettleByHeaderHolder extends RecyclerView.ViewHolder {
        protected TextView settleByName;
        protected TextView settleAmount;
        protected Button numberOfCards;
        protected ImageView chevronSettle;
        protected ImageView settleByInfoImage;

        public SettleByHeaderHolder(View itemView) {
            super(itemView);
            // The name text is bound to the shared onboard_credit id because this layout is the
            // same one the onboard-credit header uses.
            settleByName = (TextView) itemView.findViewById(R.id.onboard_credit);
            settleAmount = (TextView) itemView.findViewById(R.id.settle_amount);
            numberOfCards = (Button) itemView.findViewById(R.id.num_of_cards_settle_button);
            chevronSettle = (ImageView) itemView.findViewById(R.id.chevron_settle_button);
            settleByInfoImage = (ImageView) itemView.findViewById(R.id.settle_by_info_icon);
        }
    }

    class CardPaymentHolder extends RecyclerView.ViewHolder {
        protected TextView settleBy;
        protected TextView settleAmount;

        public CardPaymentHolder(View itemView) {
            super(itemView);
            settleBy = (TextView) itemView.findViewById(R.id.settle_by);
            settleAmount = (TextView) itemView.findViewById(R.id.settle_amount);
        }
    }

    class BalanceHolder extends RecyclerView.ViewHolder {
        protected TextView balance;
        protected TextView balanceLabel;

        public BalanceHolder(View itemView) {
            super(itemView);
            balance = (TextView) itemView.findViewById(R.id.remaining_balance);
            balanceLabel = (TextView) itemView.findViewById(R.id.remaining_balance_label);
        }
    }
    class OnBoardCreditHeaderHolder extends RecyclerView.ViewHolder {
        protected TextView onBoardCreditName;
        protected Button numberOfCards;
        protected ImageView chevronSettle;

        public OnBoardCreditHeaderHolder(View itemView) {
            super(itemView);
            onBoardCreditName = (TextView) itemView.findViewById(R.id.onboard_credit);
            numberOfCards = (Button) itemView.findViewById(R.id.num_of_cards_settle_button);
            chevronSettle = (ImageView) itemView.findViewById(R.id.chevron_settle_button);
        }
    }

    class OnBoardCreditHolder extends RecyclerView.ViewHolder {
        protected TextView creditName;
        protected TextView creditAmount;

        public OnBoardCreditHolder(View itemView) {
            super(itemView);
            // Uses the settle row layout, so the credit name and amount sit in the settle_by and
            // settle_amount views.
            creditName = (TextView) itemView.findViewById(R.id.settle_by);
            creditAmount = (TextView) itemView.findViewById(R.id.settle_amount);
        }
    }

    class DateViewHolder extends RecyclerView.ViewHolder {

        protected TextView dateText;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.guest_charge_header_text);
        }
    }

    class IndividualChargesViewHolder extends RecyclerView.ViewHolder {

        protected TextView chargeLocation;
        protected TextView chargedAmount;
        protected ImageView receiptAvailable;
        protected LinearLayout guestChargeInfoLayout;

        public IndividualChargesViewHolder(View view) {
            super(view);
            chargeLocation = (TextView) view.findViewById(R.id.charge_location);
            chargedAmount = (TextView) view.findViewById(R.id.charged_amount);
            receiptAvailable = (ImageView) view.findViewById(R.id.iv_charge_disclosure);
            guestChargeInfoLayout = (LinearLayout) view.findViewById(R.id.guest_charge_account_info_layout);
        }
    }
}
