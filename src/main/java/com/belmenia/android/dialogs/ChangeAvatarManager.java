package com.belmenia.android.dialogs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.fragments.AppSettingsFragment;
import com.belmenia.android.fragments.UserProfileFragment;
import com.belmenia.android.managers.CameraPermissionsManager;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.tasks.ImageUploadTask;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.FileUtils;
import com.belmenia.android.utils.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Handles user avatar selection and uploading from the appropriate fragment,
 * delegating permission handling to the fragment if necessary.
 * <p>
 * Allow us to handle savedInstanceState if necessary (on screen rotation, etc)
 */
public class ChangeAvatarManager {

    /**
     * Request codes passed to the permission request; they are told apart when the result comes
     * back.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA_AND_STORAGE_USER_PROFILE = 2001;
    public static final int PERMISSIONS_REQUEST_CAMERA_AND_STORAGE_APP_SETTTINGS = 2004;
    private static final String TAG = ChangeAvatarManager.class.getSimpleName();

    /**
     * Both codes are accepted as results, but choosePicture only ever starts the chooser with
     * KIT_KAT_SELECT_OR_TAKE_PICTURE.
     */
    static final int SELECT_OR_TAKE_PICTURE = 71;
    static final int KIT_KAT_SELECT_OR_TAKE_PICTURE = 72;

    private static final String KEY_NEW_IMAGE_URI = "new_image_uri";
    private static final String KEY_HAS_CALLED = "has_called_chooser";

    private boolean mCameraGranted;
    private boolean mDocumentsGranted;

    private final Fragment mFragment;
    /**
     * The file the camera writes to. It is saved in writeToBundle, because capture results can
     * arrive without data.
     */
    private Uri newCameraImageUri;
    private boolean hasCalledChooser = false;


    public ChangeAvatarManager(Fragment fragment, Bundle savedInstanceState) {
        mFragment = fragment;

        if (savedInstanceState != null) {
            String imageUriString = savedInstanceState.getString(KEY_NEW_IMAGE_URI);

            if (!TextUtils.isEmpty(imageUriString)) {
                newCameraImageUri = Uri.parse(imageUriString);
            }
            hasCalledChooser = savedInstanceState.getBoolean(KEY_HAS_CALLED, false);
        }
    }

    public static ChangeAvatarManager getInstance(Fragment fragment, Bundle savedInstanceState) {
        return new ChangeAvatarManager(fragment, savedInstanceState);
    }

    /**
     * The target file is created before the permission check, so a later grant can reuse this
     * flow. If the file cannot be created, no chooser is shown.
     */
    public void startImageSelect() {
        try {
            File imageFile = createImageFile();

            String authority = CarnivalApplication.getContext().getString(R.string.file_provider);
            newCameraImageUri = FileProvider.getUriForFile(CarnivalApplication.getContext(), authority, imageFile);
        } catch (IOException e) {
            ShieldedExceptions.Log.ce(TAG, "Unable to create image file for camera to use", e.getMessage());
            e.printStackTrace();
            newCameraImageUri = null;
            return;
        }

        if (hasNecessaryPermissionsOrRequest()) {
            choosePicture();
            // Set only once the chooser has been launched, so results for other requests are
            // ignored.
            hasCalledChooser = true;
        }

    }

    public boolean canHandleActivityResult(int requestCode) {
        // False after a process restart unless the state was restored from writeToBundle.
        return hasCalledChooser && (requestCode == SELECT_OR_TAKE_PICTURE || requestCode == KIT_KAT_SELECT_OR_TAKE_PICTURE);
    }

    public void handleActivityResultWithUpload(int requestCode, Intent data) {
        // Cleared before handling, so the same result is not handled twice.
        hasCalledChooser = false;

        String uri = handleSelectedImage(mFragment.getActivity(), requestCode, data);
        uploadImage(uri);
    }

    public void choosePicture() {
        Intent chooserIntent = createImageChooserIntent(newCameraImageUri);
        mFragment.startActivityForResult(chooserIntent, KIT_KAT_SELECT_OR_TAKE_PICTURE);
    }


    public void onRequestPermissionsResult(final int permsRequestCode, String permissions[], int[] grantResults) {

        CameraPermissionsManager.onRequestPermissionsResult(permsRequestCode, permissions, grantResults,new CameraPermissionsManager.PermissionsListener(){

            @Override
            public void permissionGranted() {
                // 1001 and 1002 are separate request codes for the camera and the documents
                // permission alone. An app-settings grant (2004) sets neither flag, so the checks
                // in createImageChooserIntent run again.
                if (permsRequestCode == 1001) {
                    mCameraGranted = true;
                }
                if (permsRequestCode == 1002) {
                    mDocumentsGranted = true;
                }
                if (permsRequestCode == PERMISSIONS_REQUEST_CAMERA_AND_STORAGE_USER_PROFILE) {
                    mDocumentsGranted = true;
                    mCameraGranted = true;
                }
                startImageSelect();
            }

            @Override
            public void permissionRevoked() {
                /*
                 * Nothing to do in this case
                 */
            }
        });
    }

    private Intent createImageChooserIntent(Uri imageUri) {
        Intent chooserIntent;

        // the camera permission is only checked once the documents permission is available
        boolean isCaptureImagePermitted = mDocumentsGranted ||
                CameraPermissionsManager.hasDocumentsPermissionsOrRequest(mFragment);
        boolean isCapturePermitted = isCaptureImagePermitted && (mCameraGranted ||
                CameraPermissionsManager.hasCameraPermissionsOrRequest(mFragment));
        if (isCaptureImagePermitted && isCapturePermitted) {
            Intent pickImageIntent = createPickFromGalleryIntent();

            chooserIntent = Intent.createChooser(pickImageIntent, mFragment.getActivity().getString(R.string.image_chooser_title));

            if (imageUri != null) {
                Intent captureImageIntent = createCaptureImageIntent(imageUri);
                // The camera is offered as an extra initial target next to the document picker.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureImageIntent});
            }
        } else {
            // A null chooser is passed on to startActivityForResult by choosePicture.
            chooserIntent = null;
        }

        return chooserIntent;
    }

    private static Intent createPickFromGalleryIntent() {
        Intent pickIntent = new Intent();
        pickIntent.setType("image/*");

        pickIntent.setAction("android.intent.action.OPEN_DOCUMENT");
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Limits picking to local content, so the returned uri can be read right away.
        pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        return pickIntent;
    }

    private static Intent createCaptureImageIntent(Uri imageUri) {
        Intent captureIntent = new Intent();
        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        captureIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, Configuration.ORIENTATION_PORTRAIT);

        // If the result arrives with a null uri, the uri generated here is used instead.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        return captureIntent;
    }

    /**
     * Creates the image file for the camera to write to.
     *
     * @return a file pointing to the new image
     * @throws IOException if the file cannot be created
     */
    public static File createImageFile() throws IOException {
        String dcTimeStamp = DateUtils.getCurrentDeviceDateFormatted("yyyyMMdd_HHmmss");
        String imageFileName = "JPEG_" + dcTimeStamp + "_";
        File storageDir;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // From Q on, the file goes in app-specific external storage instead of the public DCIM
            // folder.
            storageDir = CarnivalApplication.getContext().getExternalFilesDir(null);

        }else {

            storageDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);

        }

        // The timestamp prefix, for example "JPEG_20240101_120000_", is extended with a random
        // part by FileUtils.
        return FileUtils.generateRandomFileNamePath(imageFileName, ".jpeg", storageDir);
    }

    /**
     * Uploads the image as the user's avatar.
     *
     * @param imageUri A URI with the image path.
     */
    private void uploadImage(String imageUri) {
        // An empty path, for example after a failed gallery copy that returns "", is logged and
        // not uploaded.
        if (!TextUtils.isEmpty(imageUri)) {
            String userChatId = CarnivalPreferenceManager.get("user_xmpp_chat_id", "");
            ImageUploadTask.uploadAvatarPhoto(imageUri, userChatId);
        } else {
            ShieldedExceptions.Log.ce(TAG, "Image Uri is null", null);
        }
    }


    private String handleSelectedImage(Context context, int requestCode, Intent data) {

        String imagePath = null;

        // A camera capture with EXTRA_OUTPUT returns no data uri, so the prepared file uri is used
        // instead.
        if (data == null || data.getData() == null) {
            // If no camera uri was prepared or restored, newCameraImageUri is null and
            // refreshGallery throws on it.
            imagePath = refreshGallery(context,newCameraImageUri);

        } else {

            if (requestCode == SELECT_OR_TAKE_PICTURE) {
                imagePath = getImagePathFromContent(context, data.getData());
            } else {
                imagePath = data.getData().toString();
            }

        }

        if (!TextUtils.isEmpty(imagePath)) {
            // The path is stored only when it is non-empty, so a failed selection keeps the
            // previous avatar path.
            CarnivalPreferenceManager.put("avatar_path", imagePath);
        }

        return imagePath;
    }

    private String refreshGallery(Context context, Uri uri) {

        // From Q on, the captured image is decoded and re-saved through MediaStore under
        // Pictures/Carnival at JPEG quality 100. The returned uri is the new MediaStore entry, not
        // the camera file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            try {
                ImageDecoder.Source source = ImageDecoder.createSource(CarnivalApplication.getContext().getContentResolver(), Uri.parse(uri.toString()));
                Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Carnival");

                Uri imgUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream fos = contentResolver.openOutputStream(imgUri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                return imgUri.toString();

            } catch (IOException e) {
                e.printStackTrace();
                // A decode or write failure returns "", which uploadImage treats as nothing to
                // upload.
                return "";
            }

        } else {

            // Before Q, the file is announced to the media scanner, and its own uri is returned.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);

            return uri.toString();

        }
    }

    //for gallery.
    private static String getImagePathFromContent(Context context, Uri content) {

        String imagePath = content.getPath();

        /*
         * Looks up the file path in the data column of the content uri,
         * falling back to the uri's own path.
         */
        String[] projection = {MediaStore.Images.Media.DATA};


        // Content uris without a DATA column, or with no row, keep the uri's own path.
        Cursor cursor = context.getContentResolver().query(content, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                String tempImagePath = cursor.getString(columnIndex);
                imagePath = Uri.parse(tempImagePath).getPath();
            }
            cursor.close();
        }
        return imagePath;
    }

    public void cleanup() {
        hasCalledChooser = false;
    }

    public Bundle writeToBundle() {
        Bundle outState = new Bundle();

        outState.putBoolean(KEY_HAS_CALLED, hasCalledChooser);

        if (newCameraImageUri != null) {
            outState.putString(KEY_NEW_IMAGE_URI, newCameraImageUri.toString());
        }

        return outState;
    }

    /**
     * Requests the permissions when they are missing and returns false at once; the grant comes
     * back later through onRequestPermissionsResult.
     */
    private boolean hasNecessaryPermissionsOrRequest() {

            PermissionUtils.PermissionRequested permissionRequested = PermissionUtils.PermissionRequested.CAMERA_STORAGE;
            String[] permissions = PermissionUtils.getPermissionByAPILevel(permissionRequested);
            boolean hasPermission = PermissionUtils.hasPermissions(mFragment.getContext(), permissionRequested);


            if (!hasPermission){
                PermissionUtils.requestPermissions(mFragment, permissionRequested, getPermissionCode());


                for (String permission : permissions) {
                    if (!PermissionUtils.hasPermissions(mFragment.getContext(), permission)) {
                        // A rationale is recorded when the system would show one. Later, with no
                        // rationale but a recorded status, the app's own dialog is shown instead.
                        if(ActivityCompat.shouldShowRequestPermissionRationale(mFragment.getActivity(), permission)) {
                            PermissionUtils.setStatusPermissionByPermissionRequested(permission, true);
                        }else if (!ActivityCompat.shouldShowRequestPermissionRationale(mFragment.getActivity(),  permission) && PermissionUtils.getStatusPermissionByPermissionRequested(permission) ) {
                            PermissionUtils.showDialogByPermission(permission, mFragment.getActivity());
                        }
                    }else{
                        PermissionUtils.setStatusPermissionByPermissionRequested(permission, false);
                    }
                }

            }else {
                // On a grant, every recorded status is reset.
                for (String permission : permissions) {
                    PermissionUtils.setStatusPermissionByPermissionRequested(permission, false);
                }
            }

            return hasPermission;
    }
    private int getPermissionCode(){
        // Any fragment other than AppSettingsFragment gets the user profile code.
        return mFragment instanceof UserProfileFragment ? PERMISSIONS_REQUEST_CAMERA_AND_STORAGE_USER_PROFILE : mFragment instanceof AppSettingsFragment ? PERMISSIONS_REQUEST_CAMERA_AND_STORAGE_APP_SETTTINGS : PERMISSIONS_REQUEST_CAMERA_AND_STORAGE_USER_PROFILE;
    }
}
