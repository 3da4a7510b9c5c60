package com.belmenia.android.fragments.camera;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.camera.CameraManager;
import com.belmenia.android.camera.NoCameraAvailableException;
import com.belmenia.android.eventbus.CameraEvent;
import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor;
import com.belmenia.android.views.CameraFaceOutlineView;
import com.belmenia.android.views.FaceDetectorDebugView;

import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Hosts the live camera preview and its capture, cancel and flip controls, and reports results as
 * CameraEvent posts on the default EventBus rather than by callbacks to the host.
 */
public class CameraCaptureFragment extends Fragment
        implements SurfaceHolder.Callback, View.OnClickListener, CameraManager.PictureSavedCallback {

    @Inject
    CameraAnalyticsInteractor analyticsInteractor;

    protected CameraManager mCameraManager;
    /**
     * Tracks whether the preview surface currently exists; the camera can only be opened once it
     * is true, so onResume either opens at once or waits for surfaceCreated.
     */
    private boolean mHasSurface = false;
    private SurfaceView mSurfaceView;
    private ImageView toggleButton;
    private CameraFaceOutlineView mFaceOutlineView;
    private FaceDetectorDebugView mFaceDebugView;

    public CameraCaptureFragment() {
    }

    private boolean isForTakeOverPhotoPizza = false;

    public void setForTakeOverPhotoPizza(boolean forTakeOverPhotoPizza) {
        this.isForTakeOverPhotoPizza = forTakeOverPhotoPizza;
    }

    private boolean isForPizza = false;

    public void setForPizza(boolean forPizza) {
        this.isForPizza = forPizza;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_camera_capture, container, false);

        mSurfaceView = (SurfaceView) view.findViewById(R.id.camera_capture_preview);
        mFaceOutlineView = (CameraFaceOutlineView) view.findViewById(R.id.camera_capture_selfie_outline);
        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.camera_capture_cancel_btn), this);
        toggleButton = (ImageView) view.findViewById(R.id.toggle_camera_btn);
        InstrumentationCallbacks.setOnClickListenerCalled(toggleButton, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.camera_capture_take_pic_btn), this);
        mFaceDebugView = (FaceDetectorDebugView) view.findViewById(R.id.camera_face_detector_view);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new CameraManager is built on every resume because onPause closes the driver; the face
        // views and pizza flag must be passed again each time.
        mCameraManager = new CameraManager(getContext());
        mCameraManager.setFaceOutlineView(mFaceOutlineView);
        mCameraManager.setFaceDebugView(mFaceDebugView);
        mCameraManager.setForPizza(isForPizza);

        if (mHasSurface) {
            initCameraNew(mSurfaceView);
        } else {
            // The surface is not ready yet, so opening is deferred to surfaceCreated.
            mSurfaceView.getHolder().addCallback(this);
        }
        // The takeover flag suppresses the selfie-camera analytics for this one resume only, since
        // onPause clears it.
        if (!isForTakeOverPhotoPizza) {
            analyticsInteractor.logSelfieCamera(getClass());
        }
    }

    private void initCameraNew(SurfaceView surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder");
        }
        // surfaceCreated and onResume can both reach here; the isOpen check keeps a second call
        // from reopening the driver.
        if (mCameraManager.isOpen()) {
            return;
        }
        try {
            mCameraManager.openCameraDriver(surfaceHolder);
            mCameraManager.startPreview();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (NoCameraAvailableException nce) {
            EventBus.getDefault().post(new CameraEvent(5));
        }
    }

    @Override
    public void onPause() {
        // Preview is stopped before the driver is closed, and both happen on every pause, so the
        // camera is released while the fragment is not visible.
        mCameraManager.stopPreview();
        mCameraManager.closeCameraDriver();
        // The callback is only registered while the surface was missing, so it is removed under
        // the same condition.
        if (!mHasSurface) {
            mSurfaceView.getHolder().removeCallback(this);
        }
        isForTakeOverPhotoPizza = false;
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening twice if the surface is reported created while already marked
        // present.
        if (!mHasSurface) {
            mHasSurface = true;
            initCameraNew(mSurfaceView);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume will then wait for a fresh surfaceCreated before opening the camera.
        mHasSurface = false;
    }

    // -------
    // Camera
    // -------

    @Override
    public void onPictureSaved(String uri) {
        // An empty or null uri is treated as a failed save and posted as a distinct event from a
        // saved image.
        if (TextUtils.isEmpty(uri)) {
            EventBus.getDefault().post(new CameraEvent(1));
        } else {
            EventBus.getDefault().post(CameraEvent.getImageSavedEvent(uri));
        }
    }

    // ------------
    // Click Events
    // ------------

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.camera_capture_take_pic_btn:
                mCameraManager.takePicture(this);
                break;

            case R.id.camera_capture_cancel_btn:
                EventBus.getDefault().post(new CameraEvent(4));
                break;

            // Flipping the camera reuses the same surface; failures are handled as in
            // initCameraNew.
            case R.id.toggle_camera_btn:
                try {
                    mCameraManager.toggleCameraFacing(mSurfaceView);
                } catch (IOException ex) {
                    ex.printStackTrace();
                } catch (NoCameraAvailableException nce) {
                    EventBus.getDefault().post(new CameraEvent(5));
                }
                break;
        }
    }
}
