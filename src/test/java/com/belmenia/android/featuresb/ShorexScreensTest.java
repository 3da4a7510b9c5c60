/*
 * Checks that the shore excursion screens load the web app URL taken from the ship's
 * configuration, with the signed-in guest's values as query parameters. Each test gets a fresh
 * Ship and stores the folio number, session key and voyage id as preferences. It configures the
 * URL and title before any screen is built, so the screens find them when they start. The tests
 * then find the WebView in the screen's view tree and either check the URL Robolectric recorded as
 * last loaded, or hand the view client a URL the way the web app would and check how the app
 * responds.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.ShoreExDetailsActivity;
import com.belmenia.android.activities.ShorexActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.parameter.NavigatorShorexParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The shore excursions web app the ship's configuration names: its list, and one excursion's detail. */
@RunWith(RobolectricTestRunner.class)
public class ShorexScreensTest {

    /**
     * Created per test and closed in tearDown, so each test has its own server.
     */
    private Ship ship;
    /**
     * The server's URL plus "shorex/"; the loaded URLs, with their queries cleared, are compared
     * against this exact string.
     */
    private String shorexUrl;

    @Before
    public void setUp() {
        ship = new Ship();
        // These three preferences are what the loaded URLs carry back: "1001" as guestId, "V9" as
        // voyageId and "S3" as authToken.
        CarnivalPreferenceManager.put("folio_number", "1001");
        CarnivalPreferenceManager.put("session_key", "S3");
        CarnivalPreferenceManager.put("voyage_id", "V9");
        shorexUrl = ship.server.url() + "shorex/";
        // The first pair is also what configure waits to see stored, so the URL is in the provider
        // before any activity starts.
        ship.configure("ShoreExUrl", shorexUrl, "ShoreExWebViewTitle", "Shore Excursions");
    }

    @After
    public void tearDown() {
        ship.close();
    }

    @Test
    public void listOpensTheWebAppForTheGuestWithTheShipsApi() {
        // A plain Activity serves only as the starter, so the intent that ShorexActivity.start
        // records can be read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ShorexActivity.start(home);
        ShorexActivity list = Ship.next(home, ShorexActivity.class);
        // getLastLoadedUrl is the URL the shadow recorded from loadUrl; if the tree holds no
        // WebView, webView returns null and this line fails.
        Uri loaded = Uri.parse(shadowOf(webView(list.getWindow().getDecorView())).getLastLoadedUrl());
        // Clearing the query leaves scheme, host and path, which must match the configured URL
        // exactly, trailing slash included.
        assertEquals(shorexUrl, loaded.buildUpon().clearQuery().build().toString());
        assertEquals("1001", loaded.getQueryParameter("guestId"));
        assertEquals(ship.server.url() + "/", loaded.getQueryParameter("apiUrl"));
        assertEquals("V9", loaded.getQueryParameter("voyageId"));
    }

    @Test
    public void drawerOpensTheWebAppForTheGuest() {
        // The extra names the fragment the home opens first; "ShoreEx" makes it show the web app.
        Intent intent = new Intent(ship.app, HomeActivity.class).putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, "ShoreEx");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Uri loaded = Uri.parse(shadowOf(webView(home.getWindow().getDecorView())).getLastLoadedUrl());
        assertEquals(shorexUrl, loaded.buildUpon().clearQuery().build().toString());
        assertEquals("1001", loaded.getQueryParameter("guestId"));
        assertEquals("V9", loaded.getQueryParameter("voyageId"));
    }

    @Test
    public void theWebAppsErrorClosesWithATapOnItsButton() {
        Intent intent = new Intent(ship.app, HomeActivity.class).putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, "ShoreEx");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        WebView web = webView(home.getWindow().getDecorView());
        // The web app reports its error by opening the app's scheme.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "carnivalshoreex://app?errorStatus=500&errorMessage=Sold%20out");
        // The dialog may be shown through a posted callback, so the test waits until the most
        // recently created dialog exists and is showing.
        Ship.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tap dispatches a real touch through the dialog's decor view, so the cancel button must
        // be laid out and on top, not merely clickable.
        Ship.tap(dialog.getWindow().getDecorView(), dialog.findViewById(com.belmenia.android.R.id.cancel_button));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTitleTheWebAppSendsUnencodedKeepsTheConfiguredTitle() {
        Intent intent = new Intent(ship.app, HomeActivity.class).putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, "ShoreEx");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        WebView web = webView(home.getWindow().getDecorView());
        // The web app names its page in plain words rather than in Base64.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "carnivalshoreex://app?title=Tours"));
        // The client must consume the app-scheme URL and return true; the title configured in
        // setUp must then appear among the home's visible texts.
        Ship.waitFor(() -> Ship.texts(home.getWindow().getDecorView()).contains("Shore Excursions"));
    }

    @Test
    public void detailFromItsKeyOpensTheExcursionOfThePort() {
        // The detail intent is built from a navigator key. The param's first value becomes the
        // last path segment, its second the portNumber and its fourth the portCode, as the
        // assertions below check.
        ShoreExDetailsActivity detail = Robolectric.buildActivity(ShoreExDetailsActivity.class,
                new ShoreExDetailsActivity.ShoreExDetailsActivityNavigator().getIntent(ship.app, new NavigatorIntentKey.HubAppShorexDetail(
                        new NavigatorShorexParam("PS9", "3", "2", "NAS", "2030-03-01")))).setup().get();
        Uri loaded = Uri.parse(shadowOf(webView(detail.getWindow().getDecorView())).getLastLoadedUrl());
        // Only the end of the path is checked, because its start comes from the configured URL.
        assertEquals(true, loaded.getPath().endsWith("/PS9/"));
        assertEquals("S3", loaded.getQueryParameter("authToken"));
        assertEquals("NAS", loaded.getQueryParameter("portCode"));
        assertEquals("3", loaded.getQueryParameter("portNumber"));
    }

    /**
     * Depth-first search in child index order that returns the first WebView found, or null when
     * the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
