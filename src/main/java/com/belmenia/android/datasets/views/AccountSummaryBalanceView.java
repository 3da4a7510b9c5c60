package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * This view joins account summary table and guest list table.
 */
public class AccountSummaryBalanceView extends SQLiteView {

    private static final String VIEW_NAME = "account_summary_balance_view";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * LEFT JOIN keeps every guest. Guests with no account summary for their folio get null account
     * columns. If several summary rows share a folio number, that guest appears once per row with
     * the same _id.
     */
    @SelectFrom("guest_list_table")
    @Joins("LEFT JOIN account_summary_table ON guest_list_table.folio_number = account_summary_table.folio_number")
    public interface Columns {
        /**
         * _id comes from the guest table, so it identifies the guest and not the account summary
         * row.
         */
        @Select("guest_list_table._id")
        public static final String _ID = "_id";

        @Select("guest_list_table.first_name")
        public static final String FIRST_NAME = "first_name";

        @Select("guest_list_table.last_name")
        public static final String LAST_NAME = "last_name";

        @Select("guest_list_table.folio_number")
        public static final String FOLIO_NUMBER = "folio_number";

        @Select("guest_list_table.guest_charges")
        public static final String GUEST_CHARGES = "guest_charges";

        @Select("account_summary_table.account_type")
        public static final String ACCOUNT_TYPE = "account_type";

        @Select("account_summary_table.cash_balance")
        public static final String CASH_BALANCE = "cash_balance";

        @Select("account_summary_table.balance_due")
        public static final String BALANCE_DUE = "balance_due";

        @Select("account_summary_table.available_cash")
        public static final String AVAILABLE_CASH = "available_cash";

        @Select("account_summary_table.total_charges")
        public static final String TOTAL_CHARGES = "total_charges";
    }
}
