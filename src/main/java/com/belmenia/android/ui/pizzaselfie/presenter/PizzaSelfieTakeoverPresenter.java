package com.belmenia.android.ui.pizzaselfie.presenter;

import androidx.annotation.NonNull;

import com.belmenia.android.activities.SelfieCameraActivity;
import com.belmenia.android.eventbus.CameraOverlayEvent;
import com.belmenia.android.fragments.camera.CameraCaptureFragment;
import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.ui.pizzaselfie.PizzaSelfieTakeoverContract;

import de.greenrobot.event.EventBus;

/**
 * Turns takeover button taps into camera overlay events on the default event bus and forwards
 * analytics calls.
 */
public class PizzaSelfieTakeoverPresenter implements PizzaSelfieTakeoverContract.PizzaSelfieTakeoverPresenter {

    private DeliveryAnalyticsInteractor analyticsInteractor;
    private CameraAnalyticsInteractor cameraAnalyticsInteractor;

    public PizzaSelfieTakeoverPresenter(DeliveryAnalyticsInteractor analyticsInteractor, CameraAnalyticsInteractor cameraAnalyticsInteractor){
        this.analyticsInteractor = analyticsInteractor;
        this.cameraAnalyticsInteractor = cameraAnalyticsInteractor;
    }

    @Override
    public void onContinueButtonClicked(@NonNull SelfieCameraActivity activity) {
        // When permissions are missing the activity is left to request them and nothing is logged
        // or posted; the user must tap again.
        if (activity.hasNecessaryCameraPermissionsOrRequest()) {
            // Logs against the capture fragment class, not the takeover, since continuing leads
            // into the camera.
            cameraAnalyticsInteractor.logSelfieCamera(CameraCaptureFragment.class);
            // Overlay event 1 is posted on continue and 0 on dismiss; subscribers tell the two
            // apart by this value.
            EventBus.getDefault().post(new CameraOverlayEvent(1));

        }
    }

    @Override
    public void onDismissButtonClicked() {
        EventBus.getDefault().post(new CameraOverlayEvent(0));
    }

    @Override
    public <T> void loadFoodOrderSelfiePrompt(Class<T> clazz){
        analyticsInteractor.loadFoodOrderSelfiePrompt(clazz);
    }

}
