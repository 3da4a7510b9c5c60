package com.belmenia.android.managers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Permission requests and responses related to the Camera
 */
public class CameraPermissionsManager {

    /**
     * Request codes are matched in onRequestPermissionsResult, so each must stay distinct from any
     * other request code the same fragment or activity uses.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 1001;
    public static final int PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE = 1002;
    public static final int PERMISSIONS_REQUEST_CAMERA_AND_STORAGE = 2001;

    /**
     * Receives exactly one of the two callbacks per call to onRequestPermissionsResult.
     */
    public interface PermissionsListener {
        void permissionGranted();

        void permissionRevoked();
    }

    // Checks the permission. If denied asks for it
    // Returns True if permission already granted, False otherwise
    public static boolean hasCameraPermissionsOrRequest(Fragment fragment) {

        // getActivity() is null when the fragment is not attached, so call this only while the
        // fragment is attached.
        FragmentActivity activity = fragment.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                // Show an explanation to the user
                String message = "App needs access to camera for this action";
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            // Requesting through the fragment routes the result to the fragment's own
            // onRequestPermissionsResult, not only to the activity's.
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
            // False means the caller must wait for the asynchronous result before using the
            // camera.
            return false;
        } else {
            return true;
        }
    }

    // Checks the permission. If denied asks for it
    // Returns True if permission already granted, False otherwise
    public static boolean hasDocumentsPermissionsOrRequest(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // The request is made only when both storage permissions are missing; if either one is
        // granted, this returns true.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Show an explanation to the user
                String message = "App needs access to documents";
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            // If both rationales apply, two identical toasts are queued one after the other.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Show an explanation to the user
                String message = "App needs access to documents";
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    // Call it in the callback onRequestPermissionsResult method, from activity/fragment once permission is requested
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionsListener permissionsListener) {
        boolean isPermissionsGranted = false;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA: {
                // An empty grantResults means the request was interrupted, and it counts as not
                // granted.
                isPermissionsGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;
            }
            case PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE: {
                // Only the first result (READ) is checked; the WRITE result in the second slot
                // does not affect the outcome.
                isPermissionsGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;
            }
            case PERMISSIONS_REQUEST_CAMERA_AND_STORAGE: {
                // Every entry must be granted. An empty array leaves this true, unlike the other
                // codes.
                isPermissionsGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isPermissionsGranted = false;
                    }
                }
            }
        }

        // An unrecognised request code leaves the flag false, so the listener gets
        // permissionRevoked().
        if (isPermissionsGranted) {
            permissionsListener.permissionGranted();
        } else {
            permissionsListener.permissionRevoked();
        }
    }

}
