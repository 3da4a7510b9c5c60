package com.belmenia.android.ui.sharecountdown

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseBaseActivity
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.Booking
import com.belmenia.android.utils.BindingUtils
import com.belmenia.android.utils.CameraIntent
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.HighlightSearchStringOptions
import com.belmenia.android.utils.ImageUtils
import com.belmenia.android.utils.ManagePermissions.Companion.executeFunction
import com.belmenia.android.utils.PermissionUtils
import com.belmenia.android.utils.PermissionUtils.PermissionRequested
import com.belmenia.android.utils.PermissionUtils.allPermissionsGranted
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.viewmodels.PrecruiseHomeBooking
import com.belmenia.android.views.CircleCropTransform
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.Objects
import javax.inject.Inject

/**
 * Regular expression which finds digits on the beginning of the string
 */
private const val REGEX_STARTING_DIGITS = "^\\d+"

class ShareCountdownActivity : PrecruiseBaseActivity(), ShareCountdownContract.View, HasAndroidInjector {
    private lateinit var presenter: ShareCountdownContract.Presenter
    private lateinit var cameraIntent: CameraIntent
    private var isPictureUploaded = false
    val REQUEST_PERMISSION = 200

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var preCruiseHomeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    private lateinit var semiBoldTypeface: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so the injected fields, including the analytics
        // interactor used in onResume, are set before any lifecycle callback can read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_countdown)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        cameraIntent = CameraIntent()
        semiBoldTypeface = Typeface.createFromAsset(assets, getString(R.string.font_open_sans_semibold))

        presenter = ShareCountdownPresenter(this, CarnivalApplication.getContext().contentResolver)

        presenter.retrieveBookings(intent.getIntExtra("entered_through_booking_number_ship_name", 0))

        val tvAvatarSetup = findViewById<TextView>(R.id.tv_avatar_setup)

        tvAvatarSetup.visibility = VISIBLE

        setAvatar()

        findViewById<ImageView>(R.id.iv_avatar).setOnClickListener {
            avatorSetupPermission()
        }

        tvAvatarSetup.setOnClickListener {
            avatorSetupPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set in onActivityResult, which runs before onResume. The announcement
        // therefore happens when the screen returns, and the flag is then cleared so it is spoken
        // only once.
        if (isPictureUploaded) {
            findViewById<ImageView>(R.id.iv_avatar)
                .announceForAccessibility(getString(R.string.picture_uploaded))
            isPictureUploaded = false
        }
        preCruiseHomeAnalyticsInteractor
            .loadScreenViewEventShareCountdown(ShareCountdownActivity::class.java)
    }

    override fun setupCountdownClockDefault() {
        findViewById<TextView>(R.id.tv_precruise_countdown_to_ship_name).text = getString(
            R.string.cruising_soon_to_ship_name,
            getString(R.string.carnival)
        )
        findViewById<TextView>(R.id.tv_precruise_countdown_to_ship_name).contentDescription =
            getString(R.string.cruising_soon_to_ship_name_contentDescription, getString(R.string.carnival))

        // A manually entered sail date is used only when no booking data is shown. It is expected
        // in the form yyyy-MM-dd'T'HH:mm:ss'Z'.
        val manualSailDate: String? = CarnivalPreferenceManager.get("manual_sail_date") as String?
        when (manualSailDate) {
            null -> {
            }
            else -> {
                val manualBooking = Booking(
                    sailDate = manualSailDate
                )
                setupCountdownClock(PrecruiseHomeBooking(manualBooking))
                findViewById<TextView>(R.id.tv_precruise_cruise_date).text =
                    DateUtils.convertDateStringToNewFormat(
                        manualSailDate,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM d, yyyy"
                    )
            }
        }

        // Placeholder clock text is shown only when there is no manual date. Otherwise
        // setupCountdownClock above has already filled in the real values.
        if (manualSailDate == null) {
            findViewById<TextView>(R.id.tv_precruise_countdown_days)
                .text = getHighlightedCountdownClockText(getString(R.string.precruise_home_countdown_days_default))
            findViewById<TextView>(R.id.tv_precruise_countdown_days).contentDescription =
                getString(R.string.precruise_home_countdown_days_default_description)
            findViewById<TextView>(R.id.tv_precruise_countdown_hours)
                .text = getHighlightedCountdownClockText(getString(R.string.precruise_home_countdown_hours_default))
            findViewById<TextView>(R.id.tv_precruise_countdown_hours).contentDescription =
                getString(R.string.precruise_home_countdown_hours_default_description)
            findViewById<TextView>(R.id.tv_precruise_countdown_minutes)
                .text = getHighlightedCountdownClockText(getString(R.string.precruise_home_countdown_minutes_default))
            findViewById<TextView>(R.id.tv_precruise_countdown_minutes).contentDescription =
                getString(R.string.precruise_home_countdown_minutes_default_description)
        }

        // The share listener is attached here and in populateBookingData, so sharing works
        // whichever of the two paths fills the screen.
        shareCountDown()
    }

    override fun displayNoCruiseBookedState() {}

    override fun populateBookingData(bookingViewModel: PrecruiseHomeBooking) {
        findViewById<TextView>(R.id.tv_precruise_countdown_to_ship_name).text =
            getString(R.string.cruising_soon_to_ship_name, bookingViewModel.shipName)
        findViewById<TextView>(R.id.tv_precruise_countdown_to_ship_name).contentDescription = getString(
            R.string.cruising_soon_to_ship_name_contentDescription,
            bookingViewModel.shipName
        )

        findViewById<TextView>(R.id.tv_precruise_cruise_details).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_precruise_cruise_details).text = getString(
            R.string.precruise_home_cruise_details,
            bookingViewModel.sailingDays
        )
        findViewById<TextView>(R.id.tv_precruise_cruise_details_separator).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_precruise_cruise_date).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_precruise_cruise_date).text = bookingViewModel.displayDate

        setupCountdownClock(bookingViewModel)

        shareCountDown()
    }

    private fun avatorSetupPermission() {
        PermissionUtils.requestPermissions(
            this, PermissionUtils.PermissionRequested.CAMERA_STORAGE,
            PermissionsRequestCode
        )
    }

    private fun shareCountDown() {
        findViewById<Button>(R.id.btn_share_countdown).setOnClickListener {
            PermissionUtils.requestPermissions(
                this, PermissionUtils.PermissionRequested.STORAGE,
                PermissionsRequestCodeForShare
            )
            preCruiseHomeAnalyticsInteractor.loadScreenViewEventCountdownShareSheet(javaClass)
        }
    }

    override fun setupCountdownClock(bookingViewModel: PrecruiseHomeBooking) {
        // The remaining days, hours and minutes are cut to Int. Each is used both as the plural
        // quantity and as the formatted number, for example 5 gives the "other" form showing 5.
        val daysToCruise = bookingViewModel.getDaysToCruise().toInt()
        val hoursToCruise = bookingViewModel.getHoursToCruise().toInt()
        val minutesToCruise = bookingViewModel.getMinutesToCruise().toInt()

        val daysToCruiseText =
            resources.getQuantityString(R.plurals.precruise_home_countdown_days, daysToCruise, daysToCruise)
        val daysToCruiseTextContentDescription = resources.getQuantityString(
            R.plurals.precruise_home_countdown_days_contentDescription,
            daysToCruise, daysToCruise
        )
        // The UI updates are posted to the main thread because this method may be called from
        // outside it.
        runOnUiThread {
            findViewById<TextView>(R.id.tv_precruise_countdown_days)
                .text = getHighlightedCountdownClockText(daysToCruiseText)
            findViewById<TextView>(R.id.tv_precruise_countdown_days).contentDescription =
                daysToCruiseTextContentDescription
        }

        val hoursToCruiseText =
            resources.getQuantityString(R.plurals.precruise_home_countdown_hours, hoursToCruise, hoursToCruise)
        val hoursToCruiseTextContentDescription = resources.getQuantityString(
            R.plurals.precruise_home_countdown_hours_contentDescription,
            hoursToCruise, hoursToCruise
        )
        runOnUiThread {
            findViewById<TextView>(R.id.tv_precruise_countdown_hours)
                .text = getHighlightedCountdownClockText(hoursToCruiseText)
            findViewById<TextView>(R.id.tv_precruise_countdown_hours).contentDescription =
                hoursToCruiseTextContentDescription
        }

        val minutesToCruiseText =
            resources.getQuantityString(R.plurals.precruise_home_countdown_minutes, minutesToCruise, minutesToCruise)
        val minutesToCruiseTextContentDescription = resources.getQuantityString(
            R.plurals.precruise_home_countdown_minutes_contentDescription,
            minutesToCruise, minutesToCruise
        )
        runOnUiThread {
            findViewById<TextView>(R.id.tv_precruise_countdown_minutes)
                .text = getHighlightedCountdownClockText(minutesToCruiseText)
            findViewById<TextView>(R.id.tv_precruise_countdown_minutes).contentDescription =
                minutesToCruiseTextContentDescription
        }
    }

    // Renders the leading number of the text larger and in the semi-bold typeface
    private fun getHighlightedCountdownClockText(text: String): Spannable {
        // The regex matches only digits at the start of the text. For example, "12 days" enlarges
        // "12", while text that starts with a letter gets no large span.
        return StringUtils.highlightSearchStringRegex(
            HighlightSearchStringOptions(
                str = text,
                searchRegex = "^\\d+",
                customTypeface = semiBoldTypeface,
                textColorResId = android.R.color.white,
                relativeSizeSpanSmallerResId = R.dimen.precruise_home_countdown_clock_small_size,
                relativeSizeSpanLargerResId = R.dimen.precruise_share_countdown_clock_large_size
            ), this
        )
    }

    override fun shareImage(filePath: String) {
        val imageUri = Uri.parse(filePath)
        startActivity(
            Intent.createChooser(
                ImageUtils.createIntentToShareImage(imageUri),
                getString(R.string.share_to)
            )
        )
        findViewById<ImageView>(R.id.iv_avatar).visibility = VISIBLE
        findViewById<Toolbar>(R.id.toolbar).visibility = VISIBLE
        // The setup prompt comes back only when no avatar exists, which matches the rule in
        // setAvatar.
        if (getAvatarPath().isEmpty()) {
            findViewById<TextView>(R.id.tv_avatar_setup).visibility = VISIBLE
        }
    }

    fun Context.toast(message: String) =
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This toast is shown only for REQUEST_PERMISSION (200) and checks only the first result.
        // The two request codes below are handled on their own.
        if (requestCode == REQUEST_PERMISSION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toast("Thanks for granting Permission")
            }
        }
        when (requestCode) {
            // The add photo dialog opens only when every camera and storage permission is granted.
            // Otherwise executeFunction is given the general error message.
            PermissionsRequestCode -> executeFunction(
                this, allPermissionsGranted(grantResults),
                PermissionRequested.CAMERA_STORAGE,
                getString(R.string.general_permission_error_message)
            ) {
                val builder = AddPhotoBottomDialogFragment()
                supportFragmentManager.beginTransaction()
                    .apply {
                        add(builder, TAG)
                        // commitAllowingStateLoss is used because this callback can arrive after
                        // the state has been saved, when a normal commit would throw.
                        commitAllowingStateLoss()
                    }
            }
            PermissionsRequestCodeForShare -> executeFunction(
                this, allPermissionsGranted(grantResults),
                PermissionRequested.STORAGE,
                resources.getString(R.string.storage_permission_error_message)
            ) {
                // The avatar stays visible in the screenshot only when one has been set; an empty
                // or missing path hides it so the placeholder is not captured.
                if (CarnivalPreferenceManager.get("avatar_path", "").isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_avatar).visibility = INVISIBLE
                }

                // The toolbar and setup prompt are hidden before the screenshot is taken.
                // shareImage makes them visible again once the share chooser has been started.
                findViewById<Toolbar>(R.id.toolbar).visibility = INVISIBLE
                findViewById<TextView>(R.id.tv_avatar_setup).visibility = INVISIBLE
                // Capture happens after the visibility changes above, so the shared image holds
                // only the countdown layout.
                presenter.takeScreenShot(findViewById(R.id.cl_share_countdown))
            }
        }
    }

    private fun getAvatarPath(): String {
        // The cast assumes the preference always holds a String. A value of another type would
        // throw here.
        return CarnivalPreferenceManager.get("avatar_path", "") as String
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var outputStream: OutputStream? = null

            // Request code 71 must carry an Intent with a data Uri. Without either, nothing is
            // stored and the previous avatar path is kept.
            if (requestCode == 71 && data != null) {
                val contentURI = data.data
                if (contentURI != null) {
                    // If no path can be resolved, an empty string is used, and nothing is stored
                    // so the previous avatar path is kept.
                    val dataFilePath: String = cameraIntent.getPath(this, contentURI) ?: ""
                    if (dataFilePath.isNotEmpty()) {
                        val photo = File(dataFilePath)

                        val contentUri = FileProvider.getUriForFile(
                            this,
                            getString(R.string.file_provider), photo,
                        )
                        // The avatar is stored as a content Uri string. Later reads parse it with
                        // Uri.parse and hand it to the image loader.
                        CarnivalPreferenceManager.put("avatar_path", contentUri.toString())
                    }
                }
            }
            // For request code 70, the image at the current avatar path is decoded and written to
            // MediaStore. The stored path is then replaced with the new MediaStore Uri.
            if (requestCode == 70) {
                // ImageDecoder and MediaStore RELATIVE_PATH are available only from Android Q, so
                // older versions take the getBitmap branch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val source = ImageDecoder.createSource(
                            applicationContext.contentResolver,
                            Uri.parse(getAvatarPath())
                        )
                        val bitmap = ImageDecoder.decodeBitmap(source)
                        val resolver = CarnivalApplication.getContext().contentResolver

                        resolver?.let {
                            val values = ContentValues()
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                            values.put(
                                MediaStore.Images.Media.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES + "/Carnival"
                            )

                            val imageUri = resolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values
                            )

                            // If insert returns null, the output stream stays null, and the saved
                            // avatar path becomes the string "null".
                            outputStream = imageUri?.let { resolver.openOutputStream(it) }
                            // The new Uri is stored before the bitmap is written, so the
                            // preference already points at the new entry even if compressing
                            // fails.
                            CarnivalPreferenceManager.put("avatar_path", imageUri.toString())

                            // Quality 100 keeps full JPEG quality; the value is ignored only for
                            // lossless formats.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            Objects.requireNonNull(outputStream)
                            outputStream?.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        MediaStore.Images.Media.getBitmap(
                            applicationContext.contentResolver,
                            Uri.parse(getAvatarPath())
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // This runs for any successful result code, so the avatar is refreshed whenever a
            // non-empty path is stored. The flag makes onResume announce the upload once.
            if (getAvatarPath().isNotEmpty()) {
                isPictureUploaded = true
                setAvatar()
            }
        }
    }

    private fun setAvatar() {
        // With an empty path nothing is loaded, and the setup prompt keeps the visibility it
        // already has.
        val avatorPath = getAvatarPath()
        if (avatorPath.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_avatar_setup).visibility = INVISIBLE
            BindingUtils.setImageViewPreCruise(
                Picasso.with(this),
                findViewById(R.id.iv_avatar),
                avatorPath,
                true,
                R.drawable.onboarding_empty_avatar,
                R.drawable.onboarding_empty_avatar,
                CircleCropTransform(),
                false
            )
        }
    }

    /**
     * This replaces the presenter created in onCreate. It must be called after onCreate, or that
     * call will overwrite it.
     */
    fun setTestPresenter(testPresenter: ShareCountdownContract.Presenter) {
        presenter = testPresenter
    }

    override fun androidInjector() = dispatchingAndroidInjector

    override fun onDestroy() {
        // The presenter's subscriptions are released before the activity is torn down, so no
        // callback reaches a destroyed view.
        presenter.cleanDisposable()
        super.onDestroy()
    }

    companion object {
        /**
         * These codes send permission results to the photo dialog flow (123) or the share flow
         * (124).
         */
        const val PermissionsRequestCode = 123
        const val PermissionsRequestCodeForShare = 124
        const val TAG = "add_photo_dialog_fragment"
    }
}
