package com.belmenia.android.utils;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.dialogs.CarnivalActionOverlay;

public class PermissionUtils {
    @NonNull
    public static String[] permissionsCameraStorage = new String[]{CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    @NonNull
    public static String[] permissionsCamera = new String[]{CAMERA};
    @NonNull
    public static String[] permissionsStorage = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    @NonNull
    public static String[] permissionsStorageAPI30 = new String[]{READ_EXTERNAL_STORAGE};
    @NonNull
    public static String[] permissionsCameraStorageAPI30 = new String[]{CAMERA, READ_EXTERNAL_STORAGE};
    public enum PermissionRequested {STORAGE, CAMERA, CAMERA_STORAGE, }
    private final static String CAMERA_STATUS = "camera_Status";
    private final static String STORAGE_STATUS = "storage_Status";
    /**
     * Read once at class load from the application context, so the application must be created
     * before this class is first touched.
     */
    static SharedPreferences permissionPreference = CarnivalApplication.getContext().getSharedPreferences("PermissionUtils",  MODE_PRIVATE);

    public static void setStatusCameraPermission(Boolean statusCameraPermission) {
        SharedPreferences.Editor _editor = permissionPreference.edit();
        _editor.putBoolean(CAMERA_STATUS, statusCameraPermission);
        // commit() writes synchronously, so the stored status is on disk when the call returns.
        _editor.commit();
    }

    public static void setStatusStoragePermission(Boolean statusStoragePermission) {
        SharedPreferences.Editor _editor = permissionPreference.edit();
        _editor.putBoolean(STORAGE_STATUS, statusStoragePermission);
        _editor.commit();
    }

    public static Boolean getStatusCameraPermission() {
        return permissionPreference.getBoolean(CAMERA_STATUS, false);
    }

    public static Boolean getStatusStoragePermission() {
        return permissionPreference.getBoolean(STORAGE_STATUS, false);
    }

    /**
     * Only CAMERA and READ_EXTERNAL_STORAGE are recorded; WRITE_EXTERNAL_STORAGE is ignored here,
     * although the getter maps it to the storage status.
     */
    public static void setStatusPermissionByPermissionRequested(String permissionRequested,Boolean statusPermissionCameraStorage) {
        if(permissionRequested.equals(CAMERA)) {
            setStatusCameraPermission(statusPermissionCameraStorage);
        } else if(permissionRequested.equals(READ_EXTERNAL_STORAGE)) {
            setStatusStoragePermission(statusPermissionCameraStorage);
        }
    }

    /**
     * Any other permission reports false.
     */
    public static Boolean getStatusPermissionByPermissionRequested(String permissionRequested) {
        if(permissionRequested.equals(CAMERA)){
            return getStatusCameraPermission();
        } else if(permissionRequested.equals(READ_EXTERNAL_STORAGE) || permissionRequested.equals(WRITE_EXTERNAL_STORAGE)){
            return getStatusStoragePermission();
        }
        return false;
    }

    public static void showDialogByPermission(String permissionRequested,FragmentActivity fragmentActivity) {
        if(permissionRequested.equals(CAMERA)) {
            String message = fragmentActivity.getResources().getString(R.string.pizza_permission_error_message);
            PermissionUtils.showPermissionSettingsDialog(fragmentActivity, message, DialogFragment::dismiss);
        } else if(permissionRequested.equals(READ_EXTERNAL_STORAGE)) {
            String message = fragmentActivity.getResources().getString(R.string.storage_permission_error_message);
            PermissionUtils.showPermissionSettingsDialog(fragmentActivity, message, DialogFragment::dismiss);
        }
    }

    public static boolean allPermissionsGranted(@NonNull int[] grantResults) {
        // An empty result array, as when the request is interrupted, counts as not granted.
        boolean allPermissionsGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
            }
        }
        return allPermissionsGranted;
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull PermissionRequested permissionRequested) {
        String[] permissionByAPILEvel = getPermissionByAPILevel(permissionRequested);
        for (String permission : permissionByAPILEvel) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when a permission is denied and no rationale would be shown, which is the state after
     * the user chose not to be asked again. It is also true for a permission that was never
     * requested.
     */
    public static boolean hasDontAskAgainBeenChecked(@NonNull Activity activity, @NonNull String[] permissions) {
        for (String permission : permissions) {
            boolean isPermissionDenied = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (!isPermissionDenied && result != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasDontAskAgainBeenChecked(@NonNull Fragment fragment, @NonNull String[] permissions) {
        for (String permission : permissions) {
            boolean isPermissionDenied = fragment.shouldShowRequestPermissionRationale(permission);
            // getContext() is null on a detached fragment, so call this only while it is attached.
            int result = ContextCompat.checkSelfPermission(fragment.getContext(), permission);
            if (!isPermissionDenied && result != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAPI30() {
        // True on API 30 and above, where only READ_EXTERNAL_STORAGE is requested for storage.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

    public static boolean hasDontAskAgainBeenChecked(@NonNull Activity activity, @NonNull PermissionRequested permissionRequested) {
        for (String permission : getPermissionByAPILevel(permissionRequested)) {
            boolean isPermissionDenied = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (!isPermissionDenied && result != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(@NonNull Activity activity, @NonNull PermissionRequested permissionRequested, int requestCode) {
        ActivityCompat.requestPermissions(activity, getPermissionByAPILevel(permissionRequested), requestCode);
    }

    /**
     * Returns the shared static arrays, not copies; callers must not modify them.
     */
    public static String[] getPermissionByAPILevel(@NonNull PermissionRequested permissionRequested) {
        String[] permissions;
        switch (permissionRequested) {
            case STORAGE:
                permissions = isAPI30() ? permissionsStorageAPI30 : permissionsStorage;
                break;
            case CAMERA:
                permissions = permissionsCamera;
                break;
            case CAMERA_STORAGE:
                permissions = isAPI30() ?
                        permissionsCameraStorageAPI30 : permissionsCameraStorage;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + permissionRequested);
        }
        return permissions;
    }

    public static void requestPermissions(@NonNull Fragment fragment, @NonNull PermissionRequested permissionRequested, int requestCode) {
        fragment.requestPermissions(getPermissionByAPILevel(permissionRequested), requestCode);
    }

    public static void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void showPermissionSettingsDialog(@NonNull FragmentActivity activity, @NonNull String msg, @NonNull CarnivalActionOverlay.Callback callback) {
        CarnivalActionOverlay.newInstance(callback)
                .setTitle(activity.getString(R.string.pizza_permission_error_title))
                .setTitleColor(R.color.swatch_cerulean)
                .setMessage(msg)
                .setButtonNameAction(activity.getString(R.string.got_it))
                .setButtonActionColor(R.color.dining_modal_button)
                .setRoundCorners()
                .build()
                .show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
    }
}
