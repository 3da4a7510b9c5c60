/*
 * Opens one guest's account summary against scripted summary, receipt and statement replies. It
 * then follows a charge to its receipt and the statement button to the statement file. Ship
 * supplies the app and the server, plus static helpers for waiting, laying out, gathering texts,
 * tapping and taking the next started activity. A new Ship is made before each test and closed
 * after it.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.ui.accountsummary.BaseAccountSummaryActivity;
import com.belmenia.android.ui.statement.StatementActivity;
import com.belmenia.android.ui.transactiondetails.TransactionDetailsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The folio: a guest's account summary with the charges the ship holds, a receipt, the statement. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private Ship ship;

    @Before
    public void setUp() {
        ship = new Ship();
    }

    @After
    public void tearDown() {
        ship.close();
    }

    @Test
    public void summaryListsTheChargesByDayAndOpensTheReceiptAndTheStatement() throws Exception {
        // Two charges on different days; only the earlier one carries a receipt number.
        ship.server.put("api/guest/v2/AccountSummary?folio=1001", "{\"TotalCharges\":\"42.5\",\"TotalCredits\":\"0\","
                + "\"Balance\":\"42.5\",\"CardPaymentTotal\":\"0\",\"IsResponsible\":\"false\",\"AccountOwner\":\"PAT LEE\",\"AccountType\":\"Card\","
                + "\"FolioCharges\":[{\"Folio\":\"1001\",\"ChargeDate\":\"03/01/2024\",\"ChargeTime\":\"09:15 PM\","
                + "\"ChargeLocation\":\"Crew Bar\",\"ReceiptNumber\":\"RCP456789\",\"ChargedAmount\":\"12.5\"},"
                + "{\"Folio\":\"1001\",\"ChargeDate\":\"03/02/2024\",\"ChargeTime\":\"10:00 AM\","
                + "\"ChargeLocation\":\"Spa\",\"ChargedAmount\":\"30\"}]}");
        ship.server.put("api/guest/ReceiptDetails/456789", "{\"TotalCharge\":\"12.5\",\"Details\":["
                + "{\"LineNumber\":\"1\",\"Quantity\":\"2\",\"ItemDescription\":\"Lemonade\",\"ItemCharge\":\"12.5\"}]}");
        // The server sends the statement as one line of Base64, and the screen must write exactly
        // these bytes back to a file.
        byte[] pdf = "%PDF-1.4 statement".getBytes("UTF-8");
        ship.server.put("api/guest/Statement?folio=1001", "{\"AccountSummaryPdf\":\"" + Base64.encodeToString(pdf, Base64.NO_WRAP) + "\"}");

        CarnivalPreferenceManager.put("settle_by_acknowledged", true);
        // As the all-accounts list opens one guest's account.
        Intent intent = new Intent(ship.app, BaseAccountSummaryActivity.class)
                .putExtra("folio_number", "1001").putExtra("full_name", "PAT LEE").putExtra("single_page", true);
        BaseAccountSummaryActivity summary = Robolectric.buildActivity(BaseAccountSummaryActivity.class, intent).setup().get();
        // A one-element array lets the lambda keep the list it finds, since a lambda can't assign
        // a local.
        RecyclerView[] list = new RecyclerView[1];
        Ship.waitFor(() -> (list[0] = summary.findViewById(R.id.list)) != null);
        List<String> rows = Ship.texts(Ship.laidOut(list[0]));
        // Amounts show as dollars with two decimals, so 42.5 reads $42.50, and days show as
        // headings. Spa, on the later day, must be listed before Crew Bar.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("$42.50", "SATURDAY, MAR 2", "Spa", "$30.00",
                "FRIDAY, MAR 1", "Crew Bar", "$12.50")));
        assertTrue(rows.indexOf("Spa") < rows.indexOf("Crew Bar"));
        View account = list[0].findViewHolderForAdapterPosition(0).itemView;
        // Position 0 is the account header, and its name must stay clear of the email statement
        // button.
        assertTrue(Ship.apart(account.findViewById(R.id.account_name), account.findViewById(R.id.btn_balance_email_statement)));

        // A tap on the charge with a receipt opens its detail.
        Ship.frame(summary);
        // The last position holds the earliest charge, the only one with a receipt.
        RecyclerView.ViewHolder charge = list[0].findViewHolderForAdapterPosition(list[0].getAdapter().getItemCount() - 1);
        Ship.tap(summary.getWindow().getDecorView(), charge.itemView.findViewById(R.id.charge_location));
        TransactionDetailsActivity receipt = Ship.next(summary, TransactionDetailsActivity.class);
        RecyclerView items = receipt.findViewById(R.id.rv_transaction_details);
        Ship.waitFor(() -> items.getAdapter() != null);
        List<String> lines = Ship.texts(Ship.laidOut(items));
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("Crew Bar", "2", "Lemonade", "TOTAL", "$12.50")));
        // The receipt is fetched by 456789, the receipt number without its RCP letters, and the
        // request body names the folio.
        assertTrue(ship.server.received("api/guest/ReceiptDetails/456789").get(0).body().contains("\"FolioNumber\":\"1001\""));

        // The statement button fetches the folio's statement and shows it.
        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_balance_email_statement).performClick();
        StatementActivity statement = Ship.next(summary, StatementActivity.class);
        View share = statement.findViewById(R.id.fab_share_statement);
        // The share button gets its listener once the statement has loaded, and the test takes
        // that as the sign that the file is written.
        Ship.waitFor(share::hasOnClickListeners);
        // The statement is written as AccountSummary.pdf under the shared files directory inside
        // the app's files directory.
        File shown = new File(new File(statement.getFilesDir(), statement.getString(R.string.shared_files_dir)), "AccountSummary.pdf");
        assertTrue(Arrays.equals(pdf, Files.readAllBytes(shown.toPath())));
    }
}
