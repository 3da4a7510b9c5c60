package com.belmenia.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.ContentValues;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.common.network.ErrorCodes;
import com.belmenia.android.common.network.NetworkException;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.FolioChargeTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.FolioChargeItem;
import com.belmenia.android.services.operations.AccountSummaryOperation;
import com.belmenia.standin.ShipAndShoreServer;
import com.google.gson.Gson;

import io.pivotal.arca.service.OperationService;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.CoreConnectionPNames;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

/** The rules of CarnivalRequestBuilder (as the tasks use it) and of the mappers that turn answers into rows. */
@RunWith(RobolectricTestRunner.class)
public class RequestAndMapperRulesTest {

    private AppServer fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new AppServer();
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    /** A GET goes to the stored base plus the path, with the api version, json and the guest's session and voyage. */
    @Test
    public void getCarriesTheSessionVoyageAndPreviewFlag() throws Exception {
        CarnivalPreferenceManager.put(CarnivalPreferenceManager.IS_IN_PREVIEW_MODE, true);
        fixture.server.put("api/Promotions", "[{\"Title\":\"Spa day\"}]");

        CarnivalRequestBuilder<Object[]> builder = CarnivalRequestBuilder.getGETRequestBuilder(Object[].class);
        builder.setRequestPath("/api/Promotions").setAuthHeader().setVoyageIdQueryParam().setTargetQueryParam("DINING");
        assertEquals(1, builder.build().execute().getTypedResponse().length);

        ShipAndShoreServer.Received get = fixture.server.received("api/Promotions").get(0);
        assertEquals("Bearer S1", get.header("Authorization"));
        assertEquals("1", get.header("App-Api-Version"));
        assertEquals("application/json", get.header("Accept"));
        assertEquals("V1", get.query("voyageid"));
        assertEquals("dining", get.query("target"));
        assertEquals("true", get.query("preview"));
    }

    /** An absolute address is used as given when the base is not to be prefixed; a missing path is refused. */
    @Test
    public void absoluteAddressAndMissingPath() throws Exception {
        fixture.server.put("api/elsewhere", "[]");
        CarnivalRequestBuilder<Object[]> builder = CarnivalRequestBuilder.getGETRequestBuilder(Object[].class);
        builder.setRequestPath(fixture.server.url() + "/api/elsewhere").setShouldPrefixBaseUrl(false);
        assertEquals(200, builder.build().execute().getHttpStatusCode());
        assertNull(fixture.server.received("api/elsewhere").get(0).query("preview"));

        try {
            CarnivalRequestBuilder.getPOSTRequestBuilder(Object.class).build();
            fail("built without a path");
        } catch (IllegalArgumentException expected) {
            assertEquals("Endpoint path cannot be null.", expected.getMessage());
        }
    }

    /** A request whose answer does not come in time fails tagged as a socket timeout. */
    @Test
    public void aRequestThatTimesOutIsTaggedAsATimeout() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            HttpGet get = new HttpGet("http://127.0.0.1:" + silent.getLocalPort() + "/api/Promotions");
            get.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 200);
            try {
                new Request.Builder<>(Object[].class).setMethod(get).build().execute();
                fail("answered");
            } catch (NetworkException e) {
                assertEquals(ErrorCodes.Network.SOCKET_TIMEOUT, e.getErrorCode());
            }
        }
    }

    /** A folio charge row keeps the charge day as sent and adds its absolute time, tied to the folio asked for. */
    @Test
    public void folioChargeMapperJoinsDateAndTime() {
        FolioChargeItem charge = new Gson().fromJson(
                "{\"ChargeDate\":\"3/2/2015\",\"ChargeTime\":\"9:13:44AM\",\"ReceiptNumber\":\"R9\",\"ChargedAmount\":\"-2.42\"}", FolioChargeItem.class);

        ContentValues[] rows = FolioChargeTable.getContentValues(new FolioChargeItem[]{charge, null}, "F1");

        assertEquals("2015-03-02T09:13:44", rows[0].getAsString("absolute_time"));
        assertEquals("3/2/2015", rows[0].getAsString("charge_date"));
        assertEquals("F1", rows[0].getAsString("folio_number"));
        assertEquals("-2.42", rows[0].getAsString("charged_amount"));
        assertEquals(0, rows[1].size());
    }

    /** An account summary without a guest list stores the signed-in guest's own row, from the stored sign-in. */
    @Test
    public void summaryWithoutGuestListStoresTheGuestItself() {
        CarnivalPreferenceManager.put("first_name", "Ana");
        CarnivalPreferenceManager.put("booking_number", "B7");
        fixture.server.put("api/guest/AccountSummary", "{\"TotalCharges\":\"15.00\"}");

        OperationService.start(fixture.app, new AccountSummaryOperation(Uris.ACCOUNT_SUMMARY_TABLE));

        fixture.runUntil(() -> !fixture.column(Uris.GUEST_LIST_TABLE, "folio_number").isEmpty());
        assertEquals(List.of("F1"), fixture.column(Uris.GUEST_LIST_TABLE, "folio_number"));
        assertEquals(List.of("Ana"), fixture.column(Uris.GUEST_LIST_TABLE, "first_name"));
        assertEquals(List.of("B7"), fixture.column(Uris.GUEST_LIST_TABLE, "booking_number"));
        assertEquals(List.of("15.00"), fixture.column(Uris.GUEST_LIST_TABLE, "guest_charges"));
    }
}
