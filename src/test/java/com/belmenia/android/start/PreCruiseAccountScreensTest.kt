/*
 * Drives the pre-cruise account screens under Robolectric: each test builds the activity, types
 * into its fields, checks that the action button stays disabled until the last required input,
 * clicks, then checks the next started activity and the body the server received. StartFixture
 * supplies the server, the fixed credentials, nextStarted and waitFor. pickDate and choose work
 * through a date dialog fragment and spinners whose contents arrive asynchronously, so they poll
 * rather than assume. The fixture is created with each test instance and closed after the test.
 */
package com.belmenia.android.start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseForgotPasswordActivity
import com.belmenia.android.activities.PrecruiseForgotUsernameActivity
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.activities.PrecruiseLoginActivity
import com.belmenia.android.activities.PrecruiseSplashScreenActivity
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.ui.organizeraccess.EnterWithBookingNumberActivity
import com.belmenia.android.ui.signup.JavaScriptInterface
import com.belmenia.android.ui.signup.SignupActivity
import com.belmenia.android.start.StartFixture.Companion.PASSWORD
import com.belmenia.android.start.StartFixture.Companion.USERNAME
import com.belmenia.android.start.StartFixture.Companion.nextStarted
import com.belmenia.android.start.StartFixture.Companion.waitFor
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pre-cruise account screens: each takes its input, keeps its button off while a field it
 * needs is empty, and reaches its result through the app's client against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PreCruiseAccountScreensTest {

    /**
     * JUnit makes a new instance per test, so every test gets its own fixture and server.
     */
    private val fixture = StartFixture()
    private val server = fixture.server

    @After
    fun tearDown() = fixture.close()

    @Test
    fun loginSignsInAndOpensTheHome() {
        // The account must exist on the server before the click, or Authenticate fails.
        server.addAccount(StartFixture.ACCOUNT, PASSWORD)
        val login = Robolectric.buildActivity(PrecruiseLoginActivity::class.java).setup().get()
        val button = login.findViewById<Button>(R.id.btn_precruise_login)
        // With only the username typed, the button must still be off; the password enables it.
        login.type(R.id.input_precruise_username, USERNAME)
        assertFalse(button.isEnabled)
        login.type(R.id.input_precruise_pieword, PASSWORD)
        button.performClick()

        // The home starts straight from the click, without waiting, and is read from the intents
        // the login screen started.
        assertEquals(PrecruiseHomeActivity::class.java.name, nextStarted(login).component!!.className)
        // The Authenticate body is JSON whose username field is the typed one.
        val token = JsonParser.parseString(server.received(AUTHENTICATE)[0].body()).asJsonObject
        assertEquals(USERNAME, token["username"].asString)
        // A signed-in guest has a non-empty pre-cruise session key.
        assertTrue(CarnivalApplication.getContext().cclPreferencesManager.preCruiseSessionKey.isNotEmpty())
    }

    @Test
    fun forgotPasswordSendsTheUserNameAndThanks() {
        val screen = Robolectric.buildActivity(PrecruiseForgotPasswordActivity::class.java).setup().get()
        val button = screen.findViewById<Button>(R.id.btn_precruise_request_password)
        assertFalse(button.isEnabled)
        screen.type(R.id.input_precruise_username, USERNAME)
        button.performClick()

        // The fragment under TAG is the thank-you dialog, which appears only after the request
        // succeeds.
        waitFor { screen.supportFragmentManager.findFragmentByTag(PrecruiseForgotPasswordActivity.TAG) != null }
        assertNotNull(screen.supportFragmentManager.findFragmentByTag(PrecruiseForgotPasswordActivity.TAG))
        // The body is exactly the username object and nothing else.
        assertEquals("{\"username\":\"$USERNAME\"}", server.received(FORGOT_PASSWORD)[0].body())
    }

    @Test
    fun forgotPasswordWithTheServerUnreachableShowsTheDefaultError() {
        val screen = Robolectric.buildActivity(PrecruiseForgotPasswordActivity::class.java).setup().get()
        screen.type(R.id.input_precruise_username, USERNAME)
        // Closing the server before the click makes the request fail at connect.
        server.close() // the request's connection is refused
        screen.findViewById<Button>(R.id.btn_precruise_request_password).performClick()

        val error = screen.findViewById<TextView>(R.id.tv_global_error)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        // With no server answer to take text from, the screen shows the default message.
        assertEquals(screen.getString(R.string.default_error_message), error.text.toString())
        // The overlay that covers the screen during the request is hidden again after the failure.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.transparent_overlay).visibility)
    }

    @Test
    fun forgotUsernameSendsNamesBirthDateAndEmailAndThanks() {
        val screen = Robolectric.buildActivity(PrecruiseForgotUsernameActivity::class.java).setup().get()
        val button = screen.findViewById<Button>(R.id.btn_precruise_request_username)
        screen.type(R.id.input_precruise_email, "ana@example.com")
        screen.type(R.id.input_precruise_first_name, "Ana")
        screen.type(R.id.input_precruise_last_name, "Sol")
        // Email and both names are filled, yet the button stays off until a birth date is picked.
        assertFalse(button.isEnabled)
        // pickDate sets month index 2, and the body below carries dobMonth "3", so the screen
        // turns the picker's zero-based month into a calendar month.
        screen.pickDate(R.id.btn_precruise_forgot_username_dob, PrecruiseForgotUsernameActivity.TAG)
        button.performClick()

        // Waits for both the thank-you dialog and the request, since either may come first.
        waitFor { screen.supportFragmentManager.findFragmentByTag(PrecruiseForgotUsernameActivity.TAG) != null && server.received(FORGOT_USERNAME).isNotEmpty() }
        val sent = JsonParser.parseString(server.received(FORGOT_USERNAME)[0].body()).asJsonObject
        // The six fields are read in the order listed and compared pairwise with the expected
        // values.
        assertEquals(listOf("Ana", "Sol", "7", "3", "1990", "ana@example.com"),
            listOf("firstName", "lastName", "dobDay", "dobMonth", "dobYear", "email").map { sent[it].asString })
    }

    @Test
    fun signupPageTokenSignsInAndOpensTheHome() {
        val token = fixture.signedInAccount()
        val screen = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val web = shadowOf(screen.findViewById<WebView>(R.id.signup_webview))
        assertTrue(web.lastLoadedUrl.startsWith(server.url() + "/ProfileManagement/Accounts/Register?webview=true"))
        // The page's JavaScript bridge is registered as messageHandlers; the test calls it as the
        // page's script would.
        val page = web.getJavascriptInterface("messageHandlers") as JavaScriptInterface

        // An empty token is refused with the error text below.
        page.userSignup("")
        val error = screen.findViewById<TextView>(R.id.tv_signup_error)
        waitFor { error.text.isNotEmpty() }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("The session has expired.", error.text.toString())
        // A valid token signs in and opens the home without waiting.
        page.userSignup(token)
        assertEquals(PrecruiseHomeActivity::class.java.name, nextStarted(screen).component!!.className)

        // Started again, the app finds the signed-up guest still signed in.
        val splash = Robolectric.buildActivity(PrecruiseSplashScreenActivity::class.java).setup().get()
        // The splash screen routes to the home only because the signup's session was kept.
        assertEquals(PrecruiseHomeActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun bookingNumberFindsTheBookingAndOpensTheHome() {
        // One ship is listed; its sail dates are served under the ShipCode=SS query, so they load
        // only after SS is chosen.
        server.put("$PRE_CRUISE/Ships/LookUp", """{"ships":[{"code":"SS","name":"Sea Star"}]}""")
        server.put("$PRE_CRUISE/Ships/SailDates?ShipCode=SS",
            """{"sailDates":[{"sailDate":"Jun 1, 2030","sailDateRaw":"2030-06-01T00:00:00"}]}""")
        // The booking matches what the form sends: AB1234, Sol, SS, the chosen sail date and
        // pickDate's 7 March 1990.
        server.addBooking("""{"bookingNumber":"AB1234","lastName":"Sol","shipCode":"SS","sailDate":"2030-06-01",
            "dateOfBirth":"1990-03-07","seqNumber":1,"sailingDays":7,"firstName":"Ana"}""")
        val screen = Robolectric.buildActivity(EnterWithBookingNumberActivity::class.java).setup().get()
        val button = screen.findViewById<Button>(R.id.btn_continue_button)
        // The ship must be chosen first; the sail date spinner fills from a request that names the
        // chosen ship.
        screen.choose(R.id.spinner_ship_name)
        screen.choose(R.id.spinner_organizer_access_sail_date)
        // Typed in lower case, yet the booking stored as AB1234 must still be found.
        screen.type(R.id.input_booking_number, "ab1234")
        screen.type(R.id.input_precruise_last_name, "Sol")
        // Spinners, number and name are all set, and the button stays off until the birth date is
        // picked.
        assertFalse(button.isEnabled)
        screen.pickDate(R.id.btn_organizer_access_dob, EnterWithBookingNumberActivity.TAG)
        button.performClick()

        assertEquals(PrecruiseHomeActivity::class.java.name, nextStarted(screen).component!!.className)
        // Entering by booking number leaves this flag set for later screens.
        assertTrue(CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false))
    }

    /**
     * setText fires the field's text watchers, which is what turns the button on or off.
     */
    private fun AppCompatActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Picks 7 March 1990 in the date picker that the button opens. */
    private fun AppCompatActivity.pickDate(buttonId: Int, tag: String) {
        findViewById<Button>(buttonId).performClick()
        // The dialog fragment is committed asynchronously, so it is polled for by tag.
        waitFor { supportFragmentManager.findFragmentByTag(tag) != null }
        val picker = (supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dialog as DatePickerDialog
        // DatePicker months are zero-based: 2 is March.
        picker.updateDate(1990, 2, 7)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the dialog is gone, so the picked date has been handed back to the screen.
        waitFor { supportFragmentManager.findFragmentByTag(tag) == null }
    }

    /** Waits for the spinner's choices from the server and takes the first after the prompt. */
    private fun AppCompatActivity.choose(id: Int) {
        val spinner = findViewById<Spinner>(id)
        // More than one item, because position 0 is the prompt.
        waitFor { spinner.adapter.count > 1 }
        spinner.setSelection(1)
        // Waits until the selection has been applied before the caller moves on.
        waitFor { spinner.selectedItemPosition == 1 }
    }

    private companion object {
        /**
         * Path prefix shared by all the account endpoints the server receives.
         */
        const val PRE_CRUISE = "profilemanagement/api/v1.0"
        const val AUTHENTICATE = "$PRE_CRUISE/Accounts/Authenticate"
        const val FORGOT_PASSWORD = "$PRE_CRUISE/Accounts/Password/Forgot"
        const val FORGOT_USERNAME = "$PRE_CRUISE/Accounts/ForgotUsername"
    }
}
