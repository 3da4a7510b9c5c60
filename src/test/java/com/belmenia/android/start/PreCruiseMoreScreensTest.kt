/*
 * Robolectric tests that drive the pre-cruise activities against the local server from
 * StartFixture, with no device or network. Each test seeds server responses and preferences first,
 * then builds a screen, clicks its views, and checks the next intent started or the address a
 * WebView loaded. signedInHome signs in through the real login screen. opened turns a started
 * intent into the next activity under test, so one screen leads to the next as it would in the
 * app. The fixture is per test instance and is closed after each test.
 */
package com.belmenia.android.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.activities.LogoutDialogActivity
import com.belmenia.android.activities.PreCruiseOnboardingActivity
import com.belmenia.android.activities.PrecruiseHandOffPromptActivity
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.activities.PrecruiseLoginActivity
import com.belmenia.android.activities.PrecruiseSplashScreenActivity
import com.belmenia.android.activities.WebViewActivity
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.ConfigType.ConfigKey
import com.belmenia.android.models.ConfigurationWrapper
import com.belmenia.android.precruise.inbox.ui.activity.BookingInboxLoginActivity
import com.belmenia.android.precruise.inbox.ui.activity.PreCruiseInboxActivity
import com.belmenia.android.precruise.inbox.ui.activity.WebViewPrecruiseNotificationActivity
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxViewModelImpl
import com.belmenia.android.start.StartFixture.Companion.nextStarted
import com.belmenia.android.start.StartFixture.Companion.waitFor
import com.belmenia.android.ui.addbooking.AddBookingActivity
import com.belmenia.android.ui.sharecountdown.ShareCountdownActivity
import com.belmenia.android.ui.signup.SignupActivity
import com.belmenia.android.utils.LogoutUtil
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pre-cruise screens a signed-in guest reaches from the pre-cruise home (the inbox and its
 * messages, adding a booking), the pages the sign-in screen opens, and the prompts the app raises
 * itself (the ship's network hand-off, an expired session).
 */
@RunWith(RobolectricTestRunner::class)
class PreCruiseMoreScreensTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own fixture and server, and
     * one test's seeded responses cannot reach another.
     */
    private val fixture = StartFixture()
    private val server = fixture.server
    /**
     * Used where the app starts a screen from the application context rather than from an
     * activity, so that start is read from the application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication() as CarnivalApplication

    /**
     * Runs after every test, including failing ones, so the fixture is always released.
     */
    @After
    fun tearDown() = fixture.close()

    /** The pre-cruise home as the guest reaches it by signing in, with no booking unless given. */
    private fun signedInHome(account: String = StartFixture.ACCOUNT, bookings: String = """{"bookings":[]}"""): PrecruiseHomeActivity {
        // The account has to exist before the click, or the sign-in has nothing to match.
        server.addAccount(account, StartFixture.PASSWORD)
        // The bookings response is stored before sign-in because the home built afterwards reads
        // it; the default empty list gives a guest without bookings.
        server.put(BOOKINGS, bookings)
        val login = Robolectric.buildActivity(PrecruiseLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.input_precruise_username).setText(StartFixture.USERNAME)
        login.findViewById<EditText>(R.id.input_precruise_pieword).setText(StartFixture.PASSWORD)
        // The click records the start of the next screen, and opened below checks that it is the
        // pre-cruise home.
        login.findViewById<Button>(R.id.btn_precruise_login).performClick()
        return login.opened(PrecruiseHomeActivity::class.java)
    }

    /**
     * Takes the next intent this activity started, fails if it targets a class other than type,
     * then builds that class from the same intent so its extras arrive; setup() takes the activity
     * through create, start and resume.
     */
    private fun <T : Activity> Activity.opened(type: Class<T>): T {
        val intent = nextStarted(this)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The page may load after setup returns, so this polls the shadow until it records an address
     * and then returns that address.
     */
    private fun WebView.loaded(): String {
        waitFor { shadowOf(this).lastLoadedUrl != null }
        return shadowOf(this).lastLoadedUrl
    }

    @Test
    fun inboxBellOpensTheInboxPageAndAMessageOpensInItsOwnPage() {
        val home = signedInHome()
        home.findViewById<View>(R.id.toolbar_view_inbox).performClick()
        val inbox = home.opened(PreCruiseInboxActivity::class.java)
        val page = inbox.findViewById<WebView>(R.id.web_view)
        // Only the part before the first '&' is compared, so "…/inbox?utm_platform=hubapp&x=1" is
        // checked as "…/inbox?utm_platform=hubapp" and any later parameters are ignored.
        assertEquals(server.url() + "/inbox?utm_platform=hubapp", page.loaded().substringBefore('&'))

        // The page opens a message; an address off the pre-cruise site opens with the app's tag, unsigned.
        (shadowOf(page).getJavascriptInterface("HubAppInbox") as PreCruiseInboxViewModelImpl)
            .openInboxDetail(server.url() + "/inbox/messages/7")
        // The bridge call starts the message screen without a click, so the test waits until a
        // start is recorded before opening it.
        waitFor { shadowOf(inbox).peekNextStartedActivity() != null }
        val message = inbox.opened(WebViewPrecruiseNotificationActivity::class.java)
        // The whole address is compared here, so the message page must add only the utm_platform
        // tag.
        assertEquals(server.url() + "/inbox/messages/7?utm_platform=hubapp", message.findViewById<WebView>(R.id.precruiseWebView).loaded())
    }

    @Test
    fun bookedAdultGuestsHomeShowsThePackagesAndDeals() {
        // An account with a 1990 birth date and one future booking gives the adult guest whose
        // home lists packages and deals.
        val home = signedInHome(
            """{"username":"${StartFixture.USERNAME}","firstName":"Ana","lastName":"Sol","dateOfBirth":"1990-03-07T00:00:00"}""",
            """{"bookings":[{"bookingNumber":"AB1234","sailDate":"2030-06-01T00:00:00Z","shipCode":"SS","shipName":"Sea Star","sailingDays":7}]}""")
        // The safe call lets the wait poll before the list is inflated; it waits for exactly two
        // rows.
        waitFor { home.findViewById<RecyclerView>(R.id.rv_packages_and_deals)?.childCount == 2 }
        // The wait only polls; this line makes the count of two the asserted result.
        assertEquals(2, home.findViewById<RecyclerView>(R.id.rv_packages_and_deals).childCount)
    }

    @Test
    fun aPackageOpensUnsignedWhenTheAuthTicketFails() {
        // The ticket call fails before sign-in, so every later ticket request the home makes gets
        // a 503.
        server.fail(TICKET, 503)
        val home = signedInHome(
            """{"username":"${StartFixture.USERNAME}","firstName":"Ana","lastName":"Sol","dateOfBirth":"1990-03-07T00:00:00"}""",
            """{"bookings":[{"bookingNumber":"AB1234","encryptedBookingNumber":"E1","sailDate":"2030-06-01T00:00:00Z","shipCode":"SS","shipName":"Sea Star","sailingDays":7}]}""")
        waitFor { home.findViewById<RecyclerView>(R.id.rv_packages_and_deals)?.childCount == 2 }
        // Turned off so the package click is expected to start its intent at once; the next line
        // reads that start.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", false)
        home.findViewById<RecyclerView>(R.id.rv_packages_and_deals).getChildAt(0).findViewById<View>(R.id.background_button).performClick()
        // The booking parameter comes from encryptedBookingNumber "E1" in the booking above, and
        // the token parameter stays exactly as written here because the ticket call failed.
        assertEquals(server.url() + "/packages/beverage-programs?booking=E1&CCL-UAT-Token=YOUR_UAT_TOKEN", nextStarted(home).dataString)
    }

    @Test
    fun boardingDocumentsOpenUnsignedWhenTheAuthTicketFails() {
        server.fail(TICKET, 503)
        // A complete check-in status for AB1234 is what the home gets when it asks, before the
        // documents link is looked for.
        server.put("onlinecheckin/api/getonlinecheckinstatus", """{"bookingNumber":"AB1234","completeStatus":true}""")
        val home = signedInHome(bookings = """{"bookings":[{"bookingNumber":"AB1234","shipName":"Sea Star","shipCode":"SS",
            "sailDate":"2031-07-04T00:00:00Z","sailingDays":7,"seqNumber":1}]}""")
        lateinit var documents: View
        // The also block captures the view inside the wait, so the link is found once and reused
        // for the click.
        waitFor { home.findViewById<View>(R.id.ll_view_documents)?.also { documents = it } != null }
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", false)
        documents.performClick()
        // Only the part before '?' is compared, so the query the link adds is not checked.
        assertEquals(server.url() + "/profilemanagement/accounts/logout", nextStarted(home).dataString!!.substringBefore('?'))
    }

    @Test
    fun aBookingWithOnlyItsOffsetSailDateShowsThatDay() {
        // This booking has no sailDate, only sailDateWithOffset at +10:00; the expected text is
        // July 4, the day as written, while the same instant in UTC falls on July 3 at 14:00.
        val home = signedInHome(bookings = """{"bookings":[{"bookingNumber":"AB1234","shipName":"Sea Star","shipCode":"SS",
            "sailDateWithOffset":"2031-07-04T00:00:00+10:00","sailingDays":7,"seqNumber":1}]}""")
        val date = home.findViewById<TextView>(R.id.tvPrecruiseCruiseDate)
        waitFor { date.text.isNotEmpty() }
        assertEquals("July 4, 2031", date.text.toString())
    }

    @Test
    fun bookingNumberGuestsInboxAsksToSignIn() {
        // A guest who entered with a booking number has no account to read an inbox with.
        CarnivalPreferenceManager.put(CarnivalPreferenceManager.ENTERED_THROUGH_BOOKING_NUMBER, true)
        // Built directly, with no sign-in; the preference above must be set first because the home
        // reads it when built.
        val home = Robolectric.buildActivity(PrecruiseHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.toolbar_view_inbox).performClick()
        val inbox = home.opened(BookingInboxLoginActivity::class.java)
        lateinit var logIn: Button
        waitFor { inbox.findViewById<Button>(R.id.booking_inbox_log_in_button)?.also { logIn = it } != null }
        logIn.performClick()
        assertEquals(PrecruiseLoginActivity::class.java.name, nextStarted(inbox).component!!.className)
    }

    @Test
    fun addBookingShowsTheRefusalThenAddsTheBookingAndGoesHome() {
        val home = signedInHome()
        lateinit var add: View
        // The add button is found only after the home has drawn it, and is captured for the click.
        waitFor { home.findViewById<View>(R.id.action_button_top)?.also { add = it } != null }
        add.performClick()
        val screen = home.opened(AddBookingActivity::class.java)
        val button = screen.findViewById<Button>(R.id.btn_add_booking)
        screen.findViewById<EditText>(R.id.input_add_booking_number).setText("ZZ9999")
        // The 404 body has a top-level "Not found" and a details entry; the screen is expected to
        // show the details message "No such booking.".
        server.fail(BOOKINGS, 404, """{"code":"404","message":"Not found","details":[{"message":"No such booking."}]}""")
        button.performClick()

        val error = screen.findViewById<TextView>(R.id.tvGlobalError)
        waitFor { error.text.isNotEmpty() }
        assertEquals("No such booking.", error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)

        // The normal bookings response comes back, so the second try with AB1234 succeeds.
        server.recover(BOOKINGS)
        screen.findViewById<EditText>(R.id.input_add_booking_number).setText("AB1234")
        button.performClick()
        assertEquals(PrecruiseHomeActivity::class.java.name, nextStarted(screen).component!!.className)
        // The last request to the bookings path must carry only the typed booking number.
        assertEquals("""{"bookingNumber":"AB1234"}""", server.received(BOOKINGS).last().body())
    }

    @Test
    fun termsOfTheSignInScreenOpenInTheAppsWebPage() {
        val login = Robolectric.buildActivity(PrecruiseLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_precruise_tnc).performClick()
        val page = login.opened(WebViewActivity::class.java)
        // The page must load exactly the address from the app's string resource.
        assertEquals(login.getString(R.string.precruise_tnc_url), page.findViewById<WebView>(R.id.wv_precruise).loaded())
    }

    @Test
    fun handOffPromptSendsAGuestWithoutBookingsToOnboarding() {
        // Started by the ship's network hand-off when the guest has a pre-cruise session.
        val prompt = Robolectric.buildActivity(PrecruiseHandOffPromptActivity::class.java).setup().get()
        val ready = prompt.findViewById<Button>(R.id.btn_precruise_handoff_ready)
        ready.performClick()
        // The button is disabled right after the click.
        assertEquals(false, ready.isEnabled)
        assertEquals(PreCruiseOnboardingActivity::class.java.name, nextStarted(prompt).component!!.className)
    }

    @Test
    fun expiredSessionDialogLeadsBackToTheStart() {
        // An app screen is shown when the ship refuses the session.
        Robolectric.buildActivity(PrecruiseLoginActivity::class.java).setup()
        CarnivalPreferenceManager.put(CarnivalPreferenceManager.SESSION_KEY, "expired")
        LogoutUtil.showLogoutDialog(app)
        // The dialog is started from the application, so its intent is read from the application's
        // shadow.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(LogoutDialogActivity::class.java.name, intent.component!!.className)
        val dialog = Robolectric.buildActivity(LogoutDialogActivity::class.java, intent).setup()
        try {
            dialog.get().findViewById<View>(R.id.logout_dialog_button).performClick()
            assertEquals(PrecruiseSplashScreenActivity::class.java.name, nextStarted(dialog.get()).component!!.className)
        } finally {
            // Ends the dialog's lifecycle in finally, so it is torn down even when an assertion
            // fails.
            dialog.pause().stop().destroy()
        }
    }

    @Test
    fun shipsNetworkHandOffShowsTheReadyBannerOnTheHome() {
        val home = signedInHome()
        // Waits for the home to draw its content before the connectivity state changes.
        waitFor { home.findViewById<View>(R.id.action_button_top) != null }
        // What the hand-off does when the ship's Wi-Fi is found while the app is open.
        CruiseConnectivityState.setState(CruiseConnectivityState.CRUISE_WIFI_BANNER)
        lateinit var ready: Button
        waitFor { home.findViewById<Button>(R.id.on_board_notification_button)?.also { ready = it } != null }
        assertEquals(home.getString(R.string.precruise_handoff_prompt_ready), ready.text.toString())
        ready.performClick()
        // A guest with no booking to sign in with on board goes through onboarding.
        assertEquals(PreCruiseOnboardingActivity::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun readyBannerSignsTheGuestInOnBoardAndOpensTheOnboardHome() {
        // Seeds a guest record for booking AB1234, sequence 1, matching the booking given to the
        // home below.
        server.addGuest("""{"BookingNumber":"AB1234","BookingSequenceNumber":1,"FirstName":"Ana","LastName":"Sol","ChatId":"ana1","VoyageId":"V1"}""", "0101")
        server.put("api/inbox/count", """{"TotalCount":3,"UnreadCount":2}""")
        server.put("onlinecheckin/api/getonlinecheckinstatus", """{"bookingNumber":"AB1234","daysRemainingToCheckIn":0}""")
        // What the ship's configuration gives once its Wi-Fi is found: its chat domain and the sign-in from the banner.
        CarnivalPreferenceManager.put("xmpp_service", "ship")
        // Posted sticky, so a subscriber that registers after this line still receives the
        // configuration with AutoLoginEnabled set to "true".
        EventBus.getDefault().postSticky(ConfigurationWrapper(hashMapOf(ConfigKey.AutoLoginEnabled to ConfigType(ConfigKey.AutoLoginEnabled, "true", ""))))
        val home = signedInHome(bookings = """{"bookings":[{"bookingNumber":"AB1234","shipName":"Sea Star","shipCode":"SS",
            "sailDate":"2031-07-04T00:00:00Z","sailingDays":7,"seqNumber":1}]}""")
        // The share title on the countdown button shows that the home has loaded the booking and
        // its check-in status before the banner is raised.
        waitFor { home.findViewById<Button>(R.id.btn_precruise_countdown_action).text.toString() == home.getString(R.string.precruise_button_title_share_countdown) }
        CruiseConnectivityState.setState(CruiseConnectivityState.CRUISE_WIFI_BANNER)
        lateinit var ready: Button
        waitFor { home.findViewById<Button>(R.id.on_board_notification_button)?.also { ready = it } != null }
        ready.performClick()
        // The sign-in empties the cached data, which republishes the side menu; the banner and its login stay.
        assertEquals(HomeActivity::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun shareCountdownSharesAPictureOfTheCountdown() {
        // Zero days remaining to check in, with a future sail date, is the case where the
        // countdown button offers sharing, as the wait below checks.
        server.put("onlinecheckin/api/getonlinecheckinstatus", """{"bookingNumber":"AB1234","daysRemainingToCheckIn":0}""")
        val home = signedInHome(bookings = """{"bookings":[{"bookingNumber":"AB1234","shipName":"Sea Star","shipCode":"SS",
            "sailDate":"2031-07-04T00:00:00Z","sailingDays":7,"seqNumber":1}]}""")
        val action = home.findViewById<Button>(R.id.btn_precruise_countdown_action)
        waitFor { action.text.toString() == home.getString(R.string.precruise_button_title_share_countdown) }
        action.performClick()
        val share = home.opened(ShareCountdownActivity::class.java)
        share.findViewById<View>(R.id.btn_share_countdown).performClick()
        // Answers the permission request as if the guest granted everything asked, with one
        // PERMISSION_GRANTED per requested permission, so asking for two permissions gives an
        // array of two.
        val asked = shadowOf(share).lastRequestedPermission
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val chooser = nextStarted(share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; it must be ACTION_SEND with an
        // image stream attached.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertNotNull(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun signupErrorTextStaysHiddenUntilThereIsAnError() {
        val screen = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // Any visibility but VISIBLE passes, so the error may be hidden as INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, screen.findViewById<TextView>(R.id.tv_signup_error).visibility)
    }

    /**
     * Paths are relative to the fake server, so BOOKINGS is "profilemanagement/api/v1.0/Bookings"
     * and TICKET is "profilemanagement/api/v1.0/Accounts/Ticket".
     */
    private companion object {
        const val PRE_CRUISE = "profilemanagement/api/v1.0"
        const val BOOKINGS = "$PRE_CRUISE/Bookings"
        const val TICKET = "$PRE_CRUISE/Accounts/Ticket"
    }
}
