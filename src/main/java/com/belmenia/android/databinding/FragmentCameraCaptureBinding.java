package com.belmenia.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenia.android.R;
import com.belmenia.android.views.CameraFaceOutlineView;
import com.belmenia.android.views.FaceDetectorDebugView;

/**
 * Holds the camera capture screen views, including two custom view types whose classes must match
 * the layout tags or findViewById's inferred cast fails.
 */
public final class FragmentCameraCaptureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout cameraCaptureBottomBar;

    @NonNull
    public final ImageButton cameraCaptureCancelBtn;

    @NonNull
    public final SurfaceView cameraCapturePreview;

    @NonNull
    public final CameraFaceOutlineView cameraCaptureSelfieOutline;

    @NonNull
    public final ImageButton cameraCaptureTakePicBtn;

    @NonNull
    public final FrameLayout cameraCaptureTopBar;

    @NonNull
    public final FaceDetectorDebugView cameraFaceDetectorView;

    @NonNull
    public final ImageView toggleCameraBtn;

    private FragmentCameraCaptureBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cameraCaptureBottomBar, @NonNull ImageButton cameraCaptureCancelBtn,
            @NonNull SurfaceView cameraCapturePreview,
            @NonNull CameraFaceOutlineView cameraCaptureSelfieOutline,
            @NonNull ImageButton cameraCaptureTakePicBtn, @NonNull FrameLayout cameraCaptureTopBar,
            @NonNull FaceDetectorDebugView cameraFaceDetectorView,
            @NonNull ImageView toggleCameraBtn) {
        this.rootView = rootView;
        this.cameraCaptureBottomBar = cameraCaptureBottomBar;
        this.cameraCaptureCancelBtn = cameraCaptureCancelBtn;
        this.cameraCapturePreview = cameraCapturePreview;
        this.cameraCaptureSelfieOutline = cameraCaptureSelfieOutline;
        this.cameraCaptureTakePicBtn = cameraCaptureTakePicBtn;
        this.cameraCaptureTopBar = cameraCaptureTopBar;
        this.cameraFaceDetectorView = cameraFaceDetectorView;
        this.toggleCameraBtn = toggleCameraBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root afterwards only when asked; passing true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_camera_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraCaptureBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.camera_capture_bottom_bar;
            FrameLayout cameraCaptureBottomBar = rootView.findViewById(id);
            if (cameraCaptureBottomBar == null) {
                break missingId;
            }

            id = R.id.camera_capture_cancel_btn;
            ImageButton cameraCaptureCancelBtn = rootView.findViewById(id);
            if (cameraCaptureCancelBtn == null) {
                break missingId;
            }

            id = R.id.camera_capture_preview;
            SurfaceView cameraCapturePreview = rootView.findViewById(id);
            if (cameraCapturePreview == null) {
                break missingId;
            }

            id = R.id.camera_capture_selfie_outline;
            // The result is cast to the custom outline view type; a plain view with this ID in the
            // layout would throw ClassCastException, not reach the null check.
            CameraFaceOutlineView cameraCaptureSelfieOutline = rootView.findViewById(id);
            if (cameraCaptureSelfieOutline == null) {
                break missingId;
            }

            id = R.id.camera_capture_take_pic_btn;
            ImageButton cameraCaptureTakePicBtn = rootView.findViewById(id);
            if (cameraCaptureTakePicBtn == null) {
                break missingId;
            }

            id = R.id.camera_capture_top_bar;
            FrameLayout cameraCaptureTopBar = rootView.findViewById(id);
            if (cameraCaptureTopBar == null) {
                break missingId;
            }

            id = R.id.camera_face_detector_view;
            // Same rule as the outline: the tag in the layout must be this debug view type or the
            // assignment's cast fails.
            FaceDetectorDebugView cameraFaceDetectorView = rootView.findViewById(id);
            if (cameraFaceDetectorView == null) {
                break missingId;
            }

            id = R.id.toggle_camera_btn;
            ImageView toggleCameraBtn = rootView.findViewById(id);
            if (toggleCameraBtn == null) {
                break missingId;
            }

            // The root cast assumes a FrameLayout root; changing the layout root type breaks it
            // even if every child is found.
            return new FragmentCameraCaptureBinding((FrameLayout) rootView, cameraCaptureBottomBar,
                    cameraCaptureCancelBtn, cameraCapturePreview, cameraCaptureSelfieOutline,
                    cameraCaptureTakePicBtn, cameraCaptureTopBar, cameraFaceDetectorView,
                    toggleCameraBtn);
        }
        // The id names the lookup that failed, because each step sets it just before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
