/*
 * Checks the screens the app opens over the others: what's new after login, the foreground service
 * notification's explanation, push taps, the share countdown and the end-of-voyage logout. Each
 * test starts with a new Ship and an emptied core store, then seeds settings, stored values or
 * served product features. It either builds the target activity from the intent the app started,
 * or calls a public entry point and reads the started intents from Robolectric's shadows.
 */
package com.belmenia.android.featuresb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.EndOfVoyageActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.PrecruiseSplashScreenActivity;
import com.belmenia.android.dialogs.EndOfVoyageSurveyDialog;
import com.belmenia.android.foregroundserviceeducational.ui.ForegroundServiceEducationalActivity;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.modularization.notification.HubAppNotificationNavigationActivity;
import com.belmenia.android.precruise.inbox.ui.activity.WebViewPrecruiseNotificationActivity;
import com.belmenia.android.ui.sharecountdown.ShareCountdownActivity;
import com.belmenia.android.ui.whatsnew.WhatsNewTakeoverActivity;
import com.belmenia.android.utils.LogoutUtil;
import com.belmenia.android.utils.ServiceNotificationUtil;

import com.belmenia.cclcore.local.model.user.UserProfileEntity;
import com.belmenia.cclnotification.notification.model.RemoteNotification;
import com.belmenia.featuretest.TestPreferences;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens the app opens over the others: what's new, the foreground service's notification, a push, the countdown and the voyage's end. */
@RunWith(RobolectricTestRunner.class)
public class EventTakeoverScreensTest {

    private Ship ship;

    @Before
    public void setUp() {
        ship = new Ship();
        // Uses EventScreensTest's cleanup, so product features that an earlier test left in the
        // core store are gone.
        EventScreensTest.emptyCoreStore(ship.app);
    }

    @After
    public void tearDown() {
        ship.close();
    }

    @Test
    public void whatsNewTakeoverOpensOverTheHomeWithItsProductFeatureTitle() {
        ship.configure("LoginTakeoverProductFeatureId", "wn-pf");
        // A user profile holding only a voyage id is stored before the home screen starts.
        TestPreferences.create().setUserProfile(new Gson().fromJson("{\"voyageId\":\"V7\"}", UserProfileEntity.class));
        ship.server.put("api/productfeatures", "[{\"Id\":\"wn-pf\",\"Texts\":[{\"Key\":\"Label_TakeoverTitle\",\"Value\":\"New on board\"}],"
                + "\"Images\":[],\"ConfigurationParameters\":[{\"Key\":\"LoginTakeoverEnabled\",\"Value\":\"true\"}]}]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(ship.app, HomeActivity.class)).setup().get();
        Intent[] takeover = new Intent[1];
        // The home screen can start several activities, so each poll drains all started intents
        // and keeps the what's-new one; activities started before it do not end the search.
        Ship.waitFor(() -> {
            Intent started;
            while ((started = shadowOf(home).getNextStartedActivity()) != null) {
                if (WhatsNewTakeoverActivity.class.getName().equals(started.getComponent().getClassName())) takeover[0] = started;
            }
            return takeover[0] != null;
        });
        // Built from the exact intent the home screen started, extras included.
        WhatsNewTakeoverActivity whatsNew = Robolectric.buildActivity(WhatsNewTakeoverActivity.class, takeover[0]).setup().get();
        Ship.waitFor(() -> Ship.texts(whatsNew.getWindow().getDecorView()).contains("New on board"));
    }

    @Test
    public void foregroundServiceNotificationOpensItsExplanation() {
        ship.configure("GlobalAssetsProductFeatureId", "ga-pf");
        ship.server.put("api/productfeatures", "[{\"Id\":\"ga-pf\",\"Texts\":[{\"Key\":\"Label_AndroidForegroundServiceInfo_Title\","
                + "\"Value\":\"Why the app stays on\"}],\"Images\":[],\"ConfigurationParameters\":[]}]");
        // Unwraps the notification's content intent to the activity intent it would start.
        Intent tap = shadowOf(ServiceNotificationUtil.getNotification(ship.app).contentIntent).getSavedIntent();
        ForegroundServiceEducationalActivity explanation = Robolectric.buildActivity(ForegroundServiceEducationalActivity.class, tap).setup().get();
        Ship.waitFor(() -> "Why the app stays on".contentEquals(
                ((TextView) explanation.findViewById(R.id.foreground_service_educational_title)).getText()));
        explanation.findViewById(R.id.foreground_service_educational_button).performClick();
        // The button closes the explanation.
        assertTrue(explanation.isFinishing());
    }

    @Test
    public void aPushWithoutALinkOpensTheAppAndCloses() {
        // A push that carries only a title and no deep link.
        HubAppNotificationNavigationActivity push = Robolectric.buildActivity(HubAppNotificationNavigationActivity.class,
                new Intent(ship.app, HubAppNotificationNavigationActivity.class).putExtra("title", "Hello")).setup().get();
        Ship.waitFor(push::isFinishing);
        Intent opened = shadowOf(push).getNextStartedActivity();
        // The app is opened through the pre-cruise splash screen.
        assertEquals(PrecruiseSplashScreenActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aPushWithALinkOpensItsPage() {
        String link = "https://news.example/today";
        HubAppNotificationNavigationActivity push = Robolectric.buildActivity(HubAppNotificationNavigationActivity.class,
                new Intent(ship.app, HubAppNotificationNavigationActivity.class)
                        .putExtra(RemoteNotification.SalesforceNotificationKeys.DEEP_LINK.getKey(), link)).setup().get();
        Ship.waitFor(push::isFinishing);
        Intent opened;
        // Other activities can be started first, so started intents are taken until the web page's
        // intent comes.
        do {
            opened = shadowOf(push).getNextStartedActivity();
        } while (!WebViewPrecruiseNotificationActivity.class.getName().equals(opened.getComponent().getClassName()));
        WebViewPrecruiseNotificationActivity page = Robolectric.buildActivity(WebViewPrecruiseNotificationActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.precruiseWebView);
        Ship.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The loaded URL only has to begin with the link, because the tracking parameter is
        // appended to it.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(link));
        // its tracking parameter once
        assertEquals(shadowOf(web).getLastLoadedUrl(), 1,
                android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameters("utm_platform").size());
    }

    @Test
    public void shareCountdownShowsTheManualSailDate() {
        // The manually entered sail date that the countdown shows.
        CarnivalPreferenceManager.put("manual_sail_date", "2031-07-04T12:00:00Z");
        Activity precruiseHome = Robolectric.buildActivity(Activity.class).setup().get();
        // As the pre-cruise home's share button does for a manually entered date (entry point 0).
        precruiseHome.startActivity(new Intent(precruiseHome, ShareCountdownActivity.class)
                .putExtra(CarnivalPreferenceManager.ENTERED_THROUGH_BOOKING_NUMBER, 0));
        ShareCountdownActivity countdown = Ship.next(precruiseHome, ShareCountdownActivity.class);
        // Shown as month name, day and year, with no time.
        assertEquals("July 4, 2031", ((TextView) countdown.findViewById(R.id.tv_precruise_cruise_date)).getText().toString());
    }

    @Test
    public void endOfVoyageEndsTheSessionAndOffersTheSurvey() {
        CarnivalPreferenceManager.put("session_key", "S1");
        ContentValues profile = new ContentValues();
        profile.put("first_name", "Pat");
        profile.put("last_name", "Lee");
        ship.app.getContentResolver().insert(CarnivalContentProvider.Uris.PROFILE_TABLE, profile);

        // Starts the end-of-voyage screen from the application and, as the next checks show, has
        // already cleared the session key when it returns.
        LogoutUtil.goToEndOfVoyageLogout(ship.app);
        Intent started = shadowOf(ship.app).getNextStartedActivity();
        assertEquals(EndOfVoyageActivity.class.getName(), started.getComponent().getClassName());
        assertNull(CarnivalPreferenceManager.get("session_key"));
        EndOfVoyageActivity end = Robolectric.buildActivity(EndOfVoyageActivity.class, started).setup().get();
        // Answering No opens the survey dialog, which is found by the tag of its class's simple
        // name.
        end.findViewById(R.id.end_of_voyage_no_button).performClick();
        Ship.waitFor(() -> end.getSupportFragmentManager().findFragmentByTag(EndOfVoyageSurveyDialog.class.getSimpleName()) != null);
        assertNotNull(end.getSupportFragmentManager().findFragmentByTag(EndOfVoyageSurveyDialog.class.getSimpleName()));
    }

    @Test
    public void endOfVoyageWithoutAProfileStillOffersTheSurvey() {
        // No profile row is written here, unlike in the test above.
        CarnivalPreferenceManager.put("session_key", "S1");

        LogoutUtil.goToEndOfVoyageLogout(ship.app);
        Intent started = shadowOf(ship.app).getNextStartedActivity();
        EndOfVoyageActivity end = Robolectric.buildActivity(EndOfVoyageActivity.class, started).setup().get();
        end.findViewById(R.id.end_of_voyage_no_button).performClick();
        // The survey has to appear even without a profile.
        Ship.waitFor(() -> end.getSupportFragmentManager().findFragmentByTag(EndOfVoyageSurveyDialog.class.getSimpleName()) != null);
    }
}
