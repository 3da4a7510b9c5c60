package com.belmenia.android.ui.sharecountdown

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File

/**
 * Bottom sheet offering camera or gallery; results come back to the host activity's
 * onActivityResult, not to this fragment.
 */
class AddPhotoBottomDialogFragment : BottomSheetDialogFragment() {

    private var newCameraImageUri: Uri? = null
    private var mCurrentPhotoPath: String = ""

    companion object {
        /**
         * Request codes the host activity must match in onActivityResult to tell a camera shot
         * from a gallery pick.
         */
        const val CAMERA_REQUEST = 70
        const val GALLERY_PICTURE = 71

        fun newInstance() = AddPhotoBottomDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_photo_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view?.findViewById<TextView>(R.id.tv_btn_add_photo_camera)
            ?.setOnClickListener {
                launchCamera()
                dismiss()
            }

        view?.findViewById<TextView>(R.id.tv_btn_add_photo_gallery)
            ?.setOnClickListener {
                pickImage()
                dismiss()
            }
    }

    /**
     * Opens the system document picker to choose an image
     */
    fun pickImage() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a content URI that can be opened as
        // a stream; EXTRA_LOCAL_ONLY hides items not on the device.
        val pictureIntent = Intent()
        pictureIntent.type = "image/*"
        pictureIntent.action = Intent.ACTION_OPEN_DOCUMENT
        pictureIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pictureIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        activity?.startActivityForResult(pictureIntent, GALLERY_PICTURE)
    }

    /**
     * Launches the default camera app
     */
    private fun launchCamera() {
        // Without an attached activity nothing is launched and no file URI is recorded.
        activity?.let { activity ->
            newCameraImageUri = FileProvider.getUriForFile(
                activity,
                getString(R.string.file_provider), createImageFile()
            )

            newCameraImageUri?.let {
                val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // If no camera app can handle the intent, nothing is stored or started, though the
                // empty image file has already been created.
                if (pictureIntent.resolveActivity(activity.packageManager) != null) {
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, newCameraImageUri)
                    pictureIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    // The camera app writes through the FileProvider URI, so it needs both read
                    // and write grants.
                    pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    // The URI string is persisted because the activity result for EXTRA_OUTPUT
                    // carries no data; the host reads it back under "avatar_path".
                    mCurrentPhotoPath = "$newCameraImageUri"

                    // keep ref
                    CarnivalPreferenceManager.put("avatar_path", mCurrentPhotoPath)
                    activity.startActivityForResult(pictureIntent, CAMERA_REQUEST)
                }
            }
        }
    }

    /**
     * Auxiliary method for the timestamped image file the camera writes to
     */
    private fun createImageFile(): File {
        val timeStamp: String = DateUtils.getCurrentDeviceDateFormatted("yyyyMMdd_HHmmss")
        val fileName = "JPEG_${timeStamp}_"
        // From Q on, app-specific external storage is used, which needs no storage permission;
        // older versions write to the public DCIM folder.
        val rootDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CarnivalApplication.getContext().getExternalFilesDir(null)
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        }
        return FileUtils.generateRandomFileNamePath(fileName, ".jpg", rootDir)
    }
}
