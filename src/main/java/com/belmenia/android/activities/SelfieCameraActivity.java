package com.belmenia.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.dialogs.CarnivalActionOverlay;
import com.belmenia.android.eventbus.CameraEvent;
import com.belmenia.android.eventbus.CameraOverlayEvent;
import com.belmenia.android.eventbus.ImageUploadEvent;
import com.belmenia.android.eventbus.interfaces.IHandleCameraEvent;
import com.belmenia.android.eventbus.interfaces.IHandleCameraOverlayEvent;
import com.belmenia.android.eventbus.interfaces.IHandleImageUploadEvent;
import com.belmenia.android.fragments.camera.CameraCaptureFragment;
import com.belmenia.android.fragments.camera.CameraOverlayFragment;
import com.belmenia.android.fragments.camera.CameraReviewFragment;
import com.belmenia.android.fragments.pixels.PixelsDrawerFragment;
import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;
import com.belmenia.android.tasks.ImageUploadTask;
import com.belmenia.android.ui.pizzaselfie.PizzaSelfieTakeoverFragment;
import com.belmenia.android.utils.PermissionUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity used to display the Selfie / Pizza Selfie Camera.
 */
public class SelfieCameraActivity extends FragmentActivity
        implements IHandleCameraEvent, IHandleCameraOverlayEvent, IHandleImageUploadEvent, HasAndroidInjector {

    private static final String LOG_TAG = SelfieCameraActivity.class.getSimpleName();
    public static final int PERMISSIONS_REQUEST_CAMERA_AND_STORAGE = 2001;

    public static final int REQUEST_CODE_PIZZA_SELFIE_ACTIVITY = 416;

    protected static final String OVERLAY_FRAGMENT_TAG ="overlay_fragment";
    protected static final String CAMERA_FRAGMENT_TAG ="camera_fragment";
    protected static final String REVIEW_FRAGMENT_TAG ="review_fragment";

    /**
     * Taken at construction time; the other methods instead call getSupportFragmentManager each
     * time.
     */
    private final FragmentManager fragmentManager = getSupportFragmentManager();

    private boolean mDoUpload;
    private boolean mIsForPizza;
    private String mPathToImage;
    private View mLoadingSpinner;
    private View mErrorText;
    private boolean showSelfieTakeover;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    CameraAnalyticsInteractor cameraAnalyticsInteractor;

    interface Args {
        String DO_UPLOAD = "do_upload";
        String IS_FOR_PIZZA = "is_for_pizza";
        String SHOW_SELFIE_TAKEOVER = "show_selfie_takeover";
        String FROM_PIXELS_DRAWER = "from_pixels_drawer";
    }


    public interface ResultExtras {
        String IMAGE_PATH = "image_path";
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /******************************* Activity Setup ready go ********************************************/

    public static void newInstanceForUpload(Fragment callingFragment, int requestCode) {
        // getActivity must be non-null, so the calling fragment has to be attached when this is
        // called.
        Intent intent = new Intent(callingFragment.getActivity(), SelfieCameraActivity.class);
        intent.putExtra(Args.DO_UPLOAD, true);
        intent.putExtra(Args.IS_FOR_PIZZA, false);
        intent.putExtra(Args.FROM_PIXELS_DRAWER, callingFragment instanceof PixelsDrawerFragment);
        callingFragment.startActivityForResult(intent, requestCode);
    }

    public static void newInstanceForPizza(Activity callingActivity, int requestCode, boolean showSelfieTakeover) {
        Intent intent = new Intent(callingActivity, SelfieCameraActivity.class);
        intent.putExtra(Args.DO_UPLOAD, true);
        intent.putExtra(Args.IS_FOR_PIZZA, true);
        intent.putExtra(Args.SHOW_SELFIE_TAKEOVER, showSelfieTakeover);
        callingActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * When true, the capture fragment is not built up front and is removed rather than hidden on
     * dismissal.
     */
    private boolean isPixelsDrawerFragment() {
        return getIntent().getBooleanExtra(Args.FROM_PIXELS_DRAWER, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so injected fields are ready when restored
        // fragments attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);
        mLoadingSpinner = findViewById(R.id.default_loading_spinner);
        mErrorText = findViewById(R.id.camera_error_text);

        mDoUpload = getIntent().getBooleanExtra(Args.DO_UPLOAD, false);
        mIsForPizza = getIntent().getBooleanExtra(Args.IS_FOR_PIZZA, false);
        showSelfieTakeover = getIntent().getBooleanExtra(Args.SHOW_SELFIE_TAKEOVER, false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context to support custom fonts
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        buildFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CarnivalApplication application = (CarnivalApplication)getApplication();
        application.stopActivityTransitionTimer();
    }

    @Override
    protected void onPause() {
        // The application timer runs while paused and is stopped on resume, measuring time spent
        // outside this screen.
        super.onPause();
        CarnivalApplication application = (CarnivalApplication)getApplication();
        application.startActivityTransitionTimer();
    }

    public boolean hasNecessaryCameraPermissionsOrRequest() {
        PermissionUtils.PermissionRequested permission = PermissionUtils.PermissionRequested.CAMERA;

        boolean permissionGranted = PermissionUtils.hasPermissions(this, permission);

        if (!permissionGranted) {
            // The result arrives in onRequestPermissionsResult under this same request code.
            PermissionUtils.requestPermissions(this, permission, PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
        }

        return permissionGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == PERMISSIONS_REQUEST_CAMERA_AND_STORAGE) {
            if (PermissionUtils.allPermissionsGranted(grantResults)) {
                // continue
                EventBus.getDefault().post(new CameraOverlayEvent(1));
            } else {
                // Check if a permissions has been set to never ask again
                boolean settingsCheckFlagSet = PermissionUtils.hasDontAskAgainBeenChecked(this, permissions);

                // When the user chose never to ask again, the system dialog would not appear, so
                // the settings dialog is offered instead.
                if (settingsCheckFlagSet) {
                    showSettingsDialog();
                } else {
                    // cancel
                    EventBus.getDefault().post(new CameraOverlayEvent(0));
                }
            }
        }
    }

    /**
     * Creates the Capture Fragment
     */
    private void createCaptureFragment() {
        // The tag lookup keeps repeated calls, such as after a rejected image, from adding a
        // second capture fragment.
        Fragment fragment = fragmentManager.findFragmentByTag(CAMERA_FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new CameraCaptureFragment();
            ((CameraCaptureFragment)fragment).setForPizza(mIsForPizza);
            ((CameraCaptureFragment)fragment).setForTakeOverPhotoPizza(showSelfieTakeover);

            // commitAllowingStateLoss lets this run from event callbacks after state is saved, at
            // the cost of losing the add on restore.
            fragmentManager.beginTransaction()
                    .add(R.id.camera_main_container, fragment, CAMERA_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Creates the Overlay Fragment
     */
    private void createOverlayFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag(OVERLAY_FRAGMENT_TAG);
        if (fragment == null) {
            // Pizza without the takeover gets no overlay fragment at all.
            if (mIsForPizza && showSelfieTakeover) {
                fragment = PizzaSelfieTakeoverFragment.getFragment();
                fragmentManager.beginTransaction()
                        .add(R.id.camera_overlay_container, fragment, OVERLAY_FRAGMENT_TAG)
                        .commitAllowingStateLoss();
            } else if (!mIsForPizza) {
                fragment = new CameraOverlayFragment();
                fragmentManager.beginTransaction()
                        .add(R.id.camera_overlay_container, fragment, OVERLAY_FRAGMENT_TAG)
                        .commitAllowingStateLoss();
            }
        }
    }

    private void buildFragments() {
        if (!isPixelsDrawerFragment()) {
            createCaptureFragment();
        } // else the capture fragment is created later by the event handlers

        createOverlayFragment();
    }

    /******************************* Event Bus ready go *************************************************/

    @Override
    protected void onStart() {
        super.onStart();
        // Sticky registration delivers the last posted event of each type at once, so an event
        // posted while stopped is not lost.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void onStop() {
        // Unregistering before super.onStop stops events from reaching a stopping activity.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onEventMainThread(CameraEvent messageEvent) {

        Fragment reviewFragment;
        switch (messageEvent.getAction()) {
            case 0: // image captured

                Bundle bundle = messageEvent.getData();
                if (bundle != null) {
                    // If the bundle is null the previous path is kept and sent to the review
                    // fragment.
                    mPathToImage = bundle.getString("saved_image_path");
                }

                // Dismiss capture fragment before review fragment appears
                if (isPixelsDrawerFragment()) {
                    dismissCaptureFragment(true);
                }

                // Added to the back stack so that popping it on reject brings the capture fragment
                // back.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.camera_main_container, CameraReviewFragment.newInstance(mPathToImage), REVIEW_FRAGMENT_TAG)
                        .addToBackStack(null)
                        .commit();

                break;
            case 3: // image accepted

                // With upload on, the result is sent only after ImageUploadEvent action 1 arrives.
                if (mDoUpload) {
                    mLoadingSpinner.setVisibility(View.VISIBLE);

                    if (mIsForPizza) {
                        ImageUploadTask.uploadPizzaPhoto(mPathToImage);
                    } else {
                        ImageUploadTask.uploadSelfiePhoto(mPathToImage);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(ResultExtras.IMAGE_PATH, mPathToImage);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case 2: // image rejected
                reviewFragment = getSupportFragmentManager()
                        .findFragmentByTag(REVIEW_FRAGMENT_TAG);

                // For the pixels drawer the capture fragment was removed, so it is rebuilt instead
                // of popping the back stack.
                if (isPixelsDrawerFragment()) {
                    createCaptureFragment();
                } else if (reviewFragment != null && reviewFragment.isVisible()) {
                    getSupportFragmentManager().popBackStackImmediate();
                } else {
                    Logger.e(LOG_TAG, "Got retake notification, but current visible fragment is not the review frag.");
                }

                break;
            case 4: // complete without image
                setResult(RESULT_CANCELED);
                finish();
                break;
            case 5: // no camera found
                // Without camera permission this event is ignored, since the permission flow
                // handles that screen.
                if (PermissionUtils.hasPermissions(this, PermissionUtils.PermissionRequested.CAMERA)){
                    handleNoCameraFound();
                }
                break;
        }
    }

    private void handleNoCameraFound() {
        mErrorText.setVisibility(View.VISIBLE);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        Fragment overlayFragment = manager.findFragmentByTag(OVERLAY_FRAGMENT_TAG);
        if (overlayFragment != null) {
            ft.hide(overlayFragment);
        }
        Fragment cameraFragment = manager.findFragmentByTag(CAMERA_FRAGMENT_TAG);
        if (cameraFragment != null) {
            ft.hide(cameraFragment);
        }
        ft.commit();
    }

    @Override
    public void onEventMainThread(CameraOverlayEvent messageEvent) {
        switch (messageEvent.getAction()) {
            case 0: // cancel
                // Cancelling from the overlay still returns RESULT_OK, with no image path
                // attached.
                setResult(RESULT_OK);
                finish();
                break;
            case 1: // continue
                dismissOverlay(true);

                if (isPixelsDrawerFragment()) {
                    createCaptureFragment();
                }

                break;
        }
    }

    private void showSettingsDialog() {
        PermissionUtils.showPermissionSettingsDialog(this, getString(R.string.pizza_permission_error_message), new CarnivalActionOverlay.Callback() {
            @Override
            public void onOverlayActionClicked(@NonNull CarnivalActionOverlay overlay) {
                overlay.dismiss();
                EventBus.getDefault().post(new CameraOverlayEvent(0));
            }
        });
    }

    /**
     * Dismiss the Overlay Fragment
     */
    private void dismissOverlay(boolean addToBackStack) {
        Fragment frag = getSupportFragmentManager().findFragmentByTag(OVERLAY_FRAGMENT_TAG);

        // A hidden overlay is left in place; only a visible one is removed.
        if (frag != null && !frag.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (addToBackStack) {
                // Only the exit animation is set, so the overlay slides down while nothing
                // animates in.
                transaction.setCustomAnimations(0, R.anim.slide_out_to_bottom);
            }

            transaction.remove(frag).commit();
        }
    }

    private void dismissCaptureFragment(boolean addToBackStack) {
        Fragment frag = getSupportFragmentManager().findFragmentByTag(CAMERA_FRAGMENT_TAG);

        if (frag != null && !frag.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (addToBackStack) {
                transaction.setCustomAnimations(0, R.anim.slide_out_to_bottom);
            }

            // Removed for the pixels drawer so createCaptureFragment can add a fresh one;
            // otherwise hidden so it is kept.
            if (isPixelsDrawerFragment()) {
                transaction.remove(frag).commit();
            } else {
                transaction.hide(frag).commit();
            }
        }
    }

    /**
     * If a user backs out of activity tell calling activity it was canceled and exit.
     */
    @Override
    public void onBackPressed() {
        // super may already finish when the back stack is empty; this then sets the result and
        // finishes anyway.
        super.onBackPressed();
        // Tell calling activity canceled called
        setResult(RESULT_CANCELED);
        finish();
    }

    /***************** IHandleImageUploadEvent ********************/

    @Override
    public void onEventMainThread(ImageUploadEvent messageEvent) {

        mLoadingSpinner.setVisibility(View.GONE);

        // Only success closes the screen; other actions hide the spinner and leave the user on the
        // review screen.
        if (messageEvent.getAction() == 1) {
            Intent intent = new Intent();
            // Uses the uploaded image URL when the event carries data, else the local file path.
            intent.putExtra(ResultExtras.IMAGE_PATH, messageEvent.getData() == null? mPathToImage:messageEvent.getData().getString("image_url"));
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
