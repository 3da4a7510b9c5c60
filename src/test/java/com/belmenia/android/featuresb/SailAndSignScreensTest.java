/*
 * Walks the folio from the drawer through four screens against stubbed guest endpoints. The
 * signed-in folio is 1001, and the account summary lists guests 1001 and 1002. The test checks
 * that only the other guest is listed, then opens that guest's charges, the receipt for one
 * charge, and the statement as a stored PDF. Each screen is reached with `Ship.next`, and the
 * waits run queued operations so that responses can reach the screens.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;

import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.SailAndSignChargeReceiptActivity;
import com.belmenia.android.activities.SailAndSignChargesListActivity;
import com.belmenia.android.activities.SailAndSignStatementActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sail and sign folio from the drawer: a guest responsible for others sees them, opens one
 * guest's charges, a charge's receipt, and that guest's statement.
 */
@RunWith(RobolectricTestRunner.class)
public class SailAndSignScreensTest {

    /**
     * Created fresh for each test and closed in `tearDown`.
     */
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
    public void guestsChargesOpenTheirReceiptAndStatement() throws Exception {
        // The folio of the signed-in guest. Only the other guest, 1002, appears in the list, so
        // the list count is 1.
        CarnivalPreferenceManager.put("folio_number", "1001");
        ship.server.put("api/guest/AccountSummary", "{\"TotalCharges\":\"72.5\",\"BalanceDue\":\"72.5\",\"GuestList\":["
                + guest("1001", "Pat", "42.5", 1) + "," + guest("1002", "Kim", "30", 2) + "],\"FolioCharges\":[]}");
        ship.server.put("api/guest/FolioCharges", "[{\"ChargeDate\":\"03/01/2024\",\"ChargeTime\":\"09:15 PM\","
                + "\"ChargeLocation\":\"Crew Bar\",\"ReceiptNumber\":\"456789\",\"ChargedAmount\":\"30\",\"IsReceiptAvailable\":\"Y\"}]");
        ship.server.put("api/guest/ReceiptDetails/456789", "{\"TotalCharge\":\"30\",\"Details\":["
                + "{\"LineNumber\":\"1\",\"Quantity\":\"2\",\"ItemDescription\":\"Lemonade\",\"ItemCharge\":\"30\"}]}");
        // Base64 without line wrapping keeps the PDF as one unbroken JSON string, and the file
        // written later must equal these bytes.
        byte[] pdf = "%PDF-1.4 statement".getBytes("UTF-8");
        // The stub answers only for folio 1002, so the statement has to be fetched for the chosen
        // guest and not for the signed-in one.
        ship.server.put("api/guest/Statement?folio=1002", "{\"AccountSummaryPdf\":\"" + Base64.encodeToString(pdf, Base64.NO_WRAP) + "\"}");

        Intent drawer = new Intent(ship.app, HomeActivity.class).putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, "SailAndSign");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, drawer).setup().get();
        ListView[] guests = new ListView[1];
        waitWithOperations(() -> (guests[0] = home.findViewById(R.id.sail_and_sign_guest_list)) != null && guests[0].getCount() == 1);
        // The row joins first and last name and formats "30" as "$30.00".
        assertTrue(rows(guests[0]).toString(), rows(guests[0]).get(0).containsAll(Arrays.asList("Kim Lee", "$30.00")));

        // The other guest's row opens that guest's charges.
        guests[0].performItemClick(null, 0, 0);
        SailAndSignChargesListActivity charges = Ship.next(home, SailAndSignChargesListActivity.class);
        ListView list = charges.findViewById(R.id.charge_list);
        // The one stubbed charge gives a count of 2, and the charge sits at position 1.
        waitWithOperations(() -> list.getCount() == 2);
        assertTrue(rows(list).toString(), rows(list).get(1).containsAll(Arrays.asList("Crew Bar", "$30.00")));
        // The charges request names the chosen guest by sequence number, sent as the string "2".
        assertTrue(ship.server.received("api/guest/FolioCharges").get(0).body().contains("\"PaxSeqNumber\":\"2\""));

        // The charge with a receipt opens the receipt's items.
        list.performItemClick(null, 1, 0);
        SailAndSignChargeReceiptActivity receipt = Ship.next(charges, SailAndSignChargeReceiptActivity.class);
        ListView items = receipt.findViewById(R.id.charge_list);
        waitWithOperations(() -> items.getCount() > 0);
        assertTrue(rows(items).toString(), rows(items).toString().contains("Lemonade"));
        // The receipt screen also shows where the charge was made.
        assertTrue(Ship.texts(receipt.getWindow().getDecorView()).contains("Crew Bar"));

        // The statement button fetches this guest's statement and shows it.
        charges.findViewById(R.id.btn_balance_email_statement).performClick();
        SailAndSignStatementActivity statement = Ship.next(charges, SailAndSignStatementActivity.class);
        View pdfView = statement.findViewById(R.id.pdfView);
        View share = statement.findViewById(R.id.btn_share_statement);
        // The share button becoming visible is the signal that the statement has been shown.
        Ship.waitFor(() -> share.getVisibility() == View.VISIBLE);
        Ship.frame(statement);
        assertTrue(Ship.apart(pdfView, share));
        // The statement is written under the files directory in the shared-files folder as
        // AccountSummary.pdf, and the decoded bytes must match the stubbed PDF exactly.
        File shown = new File(new File(statement.getFilesDir(), statement.getString(R.string.shared_files_dir)), "AccountSummary.pdf");
        assertTrue(Arrays.equals(pdf, Files.readAllBytes(shown.toPath())));
    }

    /**
     * Builds one guest entry whose last name is always Lee and whose charges and sequence number
     * are sent as strings.
     */
    private static String guest(String folio, String name, String charges, int seq) {
        return "{\"FolioNumber\":\"" + folio + "\",\"FirstName\":\"" + name + "\",\"LastName\":\"Lee\",\"GuestCharges\":\""
                + charges + "\",\"BookingNumber\":\"B1\",\"VoyageNumber\":\"V1\",\"PaxSeqNumber\":\"" + seq + "\"}";
    }

    /** Waits, running the operations the screens queue meanwhile. */
    private void waitWithOperations(BooleanSupplier done) {
        // Queued operations run before every check, so replies can reach the screens while the
        // condition is still false.
        Ship.waitFor(() -> {
            ship.runOperations();
            return done.getAsBoolean();
        });
    }

    /** The shown texts of each row of the list. */
    private static List<List<String>> rows(ListView list) {
        List<List<String>> rows = new ArrayList<>();
        // Builds a fresh view for each position from the adapter, so rows are read whether or not
        // they are on screen.
        for (int i = 0; i < list.getCount(); i++) rows.add(Ship.texts(list.getAdapter().getView(i, null, list)));
        return rows;
    }
}
