/*
 * Robolectric tests that drive the attraction, kids' club, photo, wall and selfie screens through
 * FeatureAKit. kit.config sets configuration values, and kit.server answers requests with bodies
 * set by put and records the requests it gets for received. kit.host and kit.started open an
 * activity from a host and pick up what it started. Each test sets the server and config before
 * building its screen, waits with kit.waitFor for asynchronous work, then checks views, started
 * intents, result codes and recorded requests. The classes at the end stand in for a page's
 * permission request, a surface with a real frame, and the camera's four-callback picture call.
 */
package com.belmenia.android.featuresa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.TextView
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.R
import com.belmenia.android.activities.BoltActivity
import com.belmenia.android.activities.ClubDetailActivity
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.activities.PixelsActivity
import com.belmenia.android.activities.PixelsTnCActivity
import com.belmenia.android.activities.SelfieCameraActivity
import com.belmenia.android.activities.WallOfMomentsActivity
import com.belmenia.android.fragments.pixels.PixelsDrawerFragment
import com.belmenia.android.fragments.pixels.PixelsWebAppFragment
import com.belmenia.android.fragments.wom.WomJavaScriptInterface
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import android.content.ContentValues
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import android.graphics.Rect
import android.view.SurfaceHolder

/** The attraction's and the kids' club pages, the photos' terms and wall, and the selfie camera. */
@RunWith(RobolectricTestRunner::class)
class PagesAndPhotosTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own kit, and
     * close releases it afterwards.
     */
    private val kit = FeatureAKit()

    @After
    fun close() = kit.close()

    @Test
    fun theBoltPageOpensTheConfiguredAddress() {
        // The address points at the test server, so the loaded URL can be checked against a known
        // prefix; startsWith lets the app add a path or query.
        kit.config("BoltURL", kit.server.url() + "/bolt")
        // The intent is built through the activity's own navigator with the Bolt zone home page
        // key, as app navigation builds it.
        val intent = BoltActivity.BoltActivityNavigator().getIntent(kit.app, NavigatorIntentKey.HubAppBoltZoneHomePage)
        val bolt = Robolectric.buildActivity(BoltActivity::class.java, intent).setup().get()

        val web = bolt.findViewById<WebView>(R.id.wv_component)
        // The loaded URL is also the failure message, so a mismatch shows what was loaded instead.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(kit.server.url() + "/bolt"))
    }

    @Test
    fun aKidsClubPageShowsTheClubItWasOpenedFor() {
        // The description carries HTML; the assertion below expects the tags rendered away,
        // leaving "Games and crafts".
        val club = ClubEntity("3-5", null, "Camp Little", "Kids", null, null, "<b>Games</b> and crafts",
            null, null, null, null, null, null)
        val host = kit.host()
        // The club page is started the way the app starts it, from a host; kit.started then takes
        // the activity the host started.
        ClubDetailActivity.startClubDetailsActivity(host, club)
        val page = kit.started(host, ClubDetailActivity::class.java).get()
        // The views may not exist right after creation, so the test waits before reading them.
        kit.waitFor("the club page") { page.findViewById<TextView>(R.id.tv_club_detail_title) != null }

        assertEquals("Camp Little", page.findViewById<TextView>(R.id.tv_club_detail_title).text.toString())
        assertEquals("Games and crafts", page.findViewById<TextView>(R.id.tv_club_detail_description).text.toString())
        assertEquals("3-5", page.findViewById<TextView>(R.id.tv_display_age).text.toString())
    }

    @Test
    fun acceptingThePhotoTermsTellsTheShipAndOpensThePhotos() {
        // The ship reports the photo terms as not yet answered, which sends the photos screen on
        // to the terms screen.
        kit.server.put("api/termsAndConditions", """{"Responded":false,"Accepted":null}""")
        // With the welcome marked as seen, the photos screen goes straight to the terms; the
        // drawer test below leaves this unset and lands on the welcome.
        CarnivalPreferenceManager.put("pixels_welcome_message_seen", true)
        kit.app.contentResolver.insert(CarnivalContentProvider.Uris.PROFILE_TABLE,
            ContentValues().apply { put("selfie_url", kit.server.url() + "/me.jpg") })
        val photos = Robolectric.buildActivity(PixelsActivity::class.java).setup().get()
        // peek looks at the started intent without consuming it, so kit.started can still take it.
        kit.waitFor("the terms screen") { shadowOf(photos).peekNextStartedActivity() != null }

        val terms = kit.started(photos, PixelsTnCActivity::class.java).get()
        // Accepting posts the answer, then finishes the terms screen with RESULT_OK.
        terms.findViewById<View>(R.id.pixels_tnc_accept).performClick()
        kit.waitFor("the answer") { terms.isFinishing }

        // Of the requests to the terms endpoint exactly one must be a POST; single fails on none
        // or several.
        val answer = kit.server.received("api/termsAndConditions").single { it.method() == "POST" }.body()
        assertTrue(answer, answer.contains("true"))
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        // Robolectric does not pass results between activities, so the terms' RESULT_OK is handed
        // back by hand for the intent the photos screen started for a result.
        shadowOf(photos).receiveResult(shadowOf(photos).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // The web app sits in a child fragment of one of the photos screen's fragments, hence the
        // nested search.
        kit.waitFor("the photos web app") {
            photos.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is PixelsWebAppFragment } }
        }
    }

    @Test
    fun photosFromTheDrawerWelcomeTheGuestOnToTheTerms() {
        // These are the same unanswered terms as above, but the welcome flag stays unset, so the
        // welcome screen shows first.
        kit.server.put("api/termsAndConditions", """{"Responded":false,"Accepted":null}""")
        kit.app.contentResolver.insert(CarnivalContentProvider.Uris.PROFILE_TABLE,
            ContentValues().apply { put("selfie_url", kit.server.url() + "/me.jpg") })
        // Home opens straight onto the photos drawer item, named in the target-fragment extra.
        val intent = Intent(kit.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, DrawerItem.DrawerItemType.Pixels.name)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The ?. keeps the wait polling while the button is not yet inflated; isShown also needs
        // every ancestor visible.
        kit.waitFor("the welcome") { home.findViewById<View>(R.id.pixels_welcome_start_button)?.isShown == true }

        val start = home.findViewById<TextView>(R.id.pixels_welcome_start_button)
        assertEquals(home.getString(R.string.pixels_welcome_start), start.text.toString())
        start.performClick()
        kit.waitFor("the terms screen") { shadowOf(home).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent that peek only looked at.
        assertEquals(PixelsTnCActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun theWallOfMomentsShowsTheConfiguredWall() {
        // The wall's address comes from configuration and points at the test server.
        kit.config("UrlWoM", kit.server.url() + "/wom")
        val wall = Robolectric.buildActivity(WallOfMomentsActivity::class.java).setup().get()

        val web = wall.findViewById<WebView>(R.id.wom_webview)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(kit.server.url() + "/wom"))
    }

    @Test
    fun theWallGivesItsOwnPageTheCameraAndNothingElse() {
        kit.config("UrlWoM", kit.server.url() + "/wom")
        val wall = Robolectric.buildActivity(WallOfMomentsActivity::class.java).setup().get()
        // The chrome client the wall set on its web view decides the page's permission requests;
        // the test calls it directly.
        val browser = shadowOf(wall.findViewById<WebView>(R.id.wom_webview)).webChromeClient!!

        // The wall's own origin asks for both camera and microphone.
        val own = AskedFor(kit.server.url() + "/", PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        // A foreign origin asks for the camera alone.
        val other = AskedFor("https://elsewhere.example/", PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        browser.onPermissionRequest(own)
        browser.onPermissionRequest(other)
        // Only the camera is granted to the wall's origin; the audio part of the same request is
        // left out.
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), own.granted)
        // granted stays null when neither grant happens, whether the client denies the foreign
        // origin or ignores it.
        assertEquals(null, other.granted)
    }

    @Test
    fun aPhotoSharedOnTheWallIsFetchedAndOfferedToShareWithoutTheCameraPermission() {
        kit.config("UrlWoM", kit.server.url() + "/wom")
        // An 8×6 RGB image is encoded as PNG with the JVM's ImageIO, so the shared file holds real
        // image bytes.
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        // The image is served under wom/, the configured wall path.
        kit.server.putFile("wom/moments/sea.png", "image/png", png)
        val wall = Robolectric.buildActivity(WallOfMomentsActivity::class.java).setup().get()
        // This is the object the wall registered under the JavaScript name messageHandlers, which
        // the page calls.
        val page = shadowOf(wall.findViewById<WebView>(R.id.wom_webview)).getJavascriptInterface("messageHandlers") as WomJavaScriptInterface

        // The page passes a path relative to the wall: "/moments/sea.png" against the wall base
        // "/wom" is fetched as wom/moments/sea.png, as the request count below shows.
        page.shareImage("/moments/sea.png")
        // No camera permission is granted in this test, so reaching the share sheet shows that
        // sharing works without it.
        kit.waitFor("the share sheet") { shadowOf(wall).peekNextStartedActivity() != null }
        assertEquals(1, kit.server.received("wom/moments/sea.png").size)
        // The share goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(wall).nextStartedActivity.action)
    }

    @Test
    @Config(shadows = [SizedSurfaceView::class])
    fun aPizzaSelfieAfterAPhotosUploadStillOpensTheCamera() {
        kit.app.contentResolver.insert(CarnivalContentProvider.Uris.PROFILE_TABLE,
            ContentValues().apply { put("selfie_url", kit.server.url() + "/me.jpg") })
        val intent = Intent(kit.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_TARGET_FRAGMENT, DrawerItem.DrawerItemType.Pixels.name)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        kit.waitFor("the photos") { home.supportFragmentManager.fragments.any { it is PixelsDrawerFragment } }
        // An upload request is made first, from the photos drawer fragment with request code 1,
        // before the camera permission exists; the pizza camera started afterwards must still
        // open.
        SelfieCameraActivity.newInstanceForUpload(home.supportFragmentManager.fragments.first { it is PixelsDrawerFragment }, 1)

        // The camera permission is granted only for the second, pizza-flow start.
        shadowOf(kit.app).grantPermissions(Manifest.permission.CAMERA)
        val host = kit.host()
        SelfieCameraActivity.newInstanceForPizza(host, SelfieCameraActivity.REQUEST_CODE_PIZZA_SELFIE_ACTIVITY, false)
        val camera = kit.started(host, SelfieCameraActivity::class.java)
        assertTrue(camera.get().findViewById<View>(R.id.camera_capture_take_pic_btn) != null)
        // The camera screen is taken through pause, stop and destroy, so its teardown runs inside
        // the test.
        camera.pause().stop().destroy()
    }

    @Test
    @Config(shadows = [SizedSurfaceView::class, JpegCamera::class])
    fun aSelfieTakenWithTheCameraIsUploadedForTheOrder() {
        val camera = openThePizzaSelfieCamera()
        val preview = camera.findViewById<SurfaceView>(R.id.camera_capture_preview)
        // This is the sized holder from SizedSurfaceView, whose frame is 1080×1920.
        val holder = shadowOf(preview).fakeSurfaceHolder
        // Robolectric never creates the surface, so each registered callback is told by hand, as a
        // real surface would tell it.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }

        // JpegCamera routes the app's four-callback takePicture to Robolectric's picture taking.
        camera.findViewById<View>(R.id.camera_capture_take_pic_btn).performClick()
        kit.waitFor("the review") { camera.findViewById<View>(R.id.camera_review_next) != null }
        // Confirming the review uploads the picture and finishes the screen.
        camera.findViewById<View>(R.id.camera_review_next).performClick()
        kit.waitFor("the upload") { camera.isFinishing }

        // Exactly one upload reaches the order selfie endpoint.
        assertEquals(1, kit.server.received("api/Image/OrderSelfie").size)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // The path handed back points at the server the upload went to.
        assertTrue(shadowOf(camera).resultIntent.getStringExtra(SelfieCameraActivity.ResultExtras.IMAGE_PATH)!!
            .startsWith(kit.server.url()))
    }

    @Test
    @Config(shadows = [SizedSurfaceView::class])
    fun theCamerasCancelTakesATapWhereItShowsAndLeavesWithoutAPhoto() {
        val camera = openThePizzaSelfieCamera()

        // kit.tap taps at the button's place on screen, so a view lying over it would take the tap
        // instead.
        kit.tap(camera, camera.findViewById(R.id.camera_capture_cancel_btn))
        kit.waitFor("the camera closed") { camera.isFinishing }
        // Cancel closes with RESULT_CANCELED and no result picture.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }

    /** The food order's selfie camera, opened as the order does, with a front camera and its permissions. */
    private fun openThePizzaSelfieCamera(): SelfieCameraActivity {
        // One camera, id 0, facing front, is registered in Robolectric's camera list.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // Camera and storage permissions are granted before the screen opens, so it does not stop
        // to ask.
        shadowOf(kit.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = kit.host()
        SelfieCameraActivity.newInstanceForPizza(host, SelfieCameraActivity.REQUEST_CODE_PIZZA_SELFIE_ACTIVITY, false)
        val camera = kit.started(host, SelfieCameraActivity::class.java).get()
        return camera
    }
}

/** A page's request for [resources] from [origin], keeping what the app grants. */
class AskedFor(private val origin: String, private vararg val resources: String) : PermissionRequest() {
    /**
     * granted is null until grant is called, and deny leaves it null, so a test can tell "nothing
     * granted" from an empty grant.
     */
    var granted: List<String>? = null
    /**
     * The origin is parsed from the string the request was made with.
     */
    override fun getOrigin(): Uri = Uri.parse(origin)
    /**
     * The spread builds a new array on each call, so a client that changes it leaves the stored
     * resources as they were.
     */
    override fun getResources(): Array<String> = arrayOf(*resources)
    /**
     * The granted subset is kept as a list so assertions can compare it with equals.
     */
    override fun grant(resources: Array<String>) { granted = resources.toList() }
    /**
     * Denial records nothing.
     */
    override fun deny() {}
}

/** Robolectric's surface view with a surface of a phone's size (its own holder has no frame). */
@Implements(SurfaceView::class)
class SizedSurfaceView : ShadowSurfaceView() {
    /**
     * The view has one holder, returned by both accessors, so the callbacks the app adds are the
     * ones the test fires.
     */
    private val holder = SizedHolder()

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    /**
     * The test reads callbacks through this accessor, so it must return the same holder the app
     * registered with.
     */
    override fun getFakeSurfaceHolder(): FakeSurfaceHolder = holder

    class SizedHolder : FakeSurfaceHolder() {
        /**
         * The frame is a fixed 1080×1920, so code that sizes itself from the surface frame gets
         * nonzero dimensions.
         */
        override fun getSurfaceFrame() = Rect(0, 0, 1080, 1920)
    }
}

/** Robolectric's camera, also taking the picture in the form with a postview callback (the app's form). */
@Implements(Camera::class)
class JpegCamera : ShadowCamera() {
    @Implementation
    protected fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?,
                              postview: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        // The postview callback is dropped, never called, and the rest goes to ShadowCamera's
        // three-callback takePicture.
        takePicture(shutter, raw, jpeg)
    }
}
