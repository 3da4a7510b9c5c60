package com.belmenia.android.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.views.CameraFaceOutlineView;
import com.belmenia.android.views.FaceDetectorDebugView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Wraps the legacy android.hardware.Camera API: opening, preview sizing, face detection feedback
 * and saving a single selfie file.
 */
public class CameraManager implements Camera.FaceDetectionListener
{

    public interface PictureSavedCallback
    {
        void onPictureSaved(String location);
    }

    private static final String TAG = CameraManager.class.getSimpleName();
    private static final String SELFIE_FILE_NAME = "selfie.jpeg";

    /**
     * -1 means no camera is open; toggleCameraFacing relies on a valid id once isOpen is true.
     */
    private int mCurrentCameraId = -1;
    private boolean mIsPreviewing;
    private Camera mCamera;

    /**
     * Static, so the most recently constructed instance's context is used by every instance when
     * writing files.
     */
    private static Context context;
    private boolean isForPizza = false;

    private int mPreviewWidth;
    private int mPreviewHeight;
    private CameraFaceOutlineView mFaceOutlineView;
    private FaceDetectorDebugView mFaceDebugView;
    private RectF mTempFaceRect = new RectF();
    private Matrix mTempMatrix = new Matrix();

    public CameraManager(Context appContext)
    {
        context = appContext;
    }

    public void setForPizza(boolean isForPizza)
    {
        this.isForPizza = isForPizza;
    }

    /**
     * Reuses an already open camera; throws NoCameraAvailableException when neither facing can be
     * opened.
     */
    public synchronized void openCameraDriver(SurfaceView surfaceView) throws IOException, NoCameraAvailableException
    {
        if (mCamera == null)
        {
            mCamera = open(surfaceView.getContext());
        }

        if (mCamera == null)
        {
            throw new NoCameraAvailableException();
        }

        applyCameraSurfaceView(surfaceView);
    }

    /**
     * Sorts in place, largest width first, ties broken by larger height, so index 0 is the biggest
     * size.
     */
    private List<Camera.Size> sortCameraSize(List<Camera.Size> sizeList) {

        Collections.sort(sizeList, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size rhs, Camera.Size lhs) {
                // Sort in reverse order.
                if (rhs.width != lhs.width) {
                    return lhs.width - rhs.width;
                } else {
                    return lhs.height - rhs.height;
                }
            }
        });
        return sizeList;
    }

    public void setFaceDebugView(FaceDetectorDebugView faceDebugView)
    {
        this.mFaceDebugView = faceDebugView;
    }

    public void setFaceOutlineView(CameraFaceOutlineView faceOutlineView)
    {
        this.mFaceOutlineView = faceOutlineView;
    }

    private void setSurfaceViewDimensions(SurfaceView surfaceView, Camera.Size size) {
        // change preview layout size to fit this camera's dimension
        int validPreviewWidth = size.width;
        int validPreviewHeight = size.height;
        //handle portraite orientation
        if(validPreviewWidth <= validPreviewHeight) {
            int temp = validPreviewWidth;
            validPreviewWidth = validPreviewHeight;
            validPreviewHeight = temp;
        }

        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        layoutParams.width = surfaceView.getWidth();
        // Height keeps the camera aspect at full view width; e.g. 1080 wide with 1920x1080 gives
        // 1080*1920/1080 = 1920.
        layoutParams.height = surfaceView.getWidth() * validPreviewWidth / validPreviewHeight;
        mPreviewWidth = layoutParams.width;
        mPreviewHeight = layoutParams.height;

        Logger.d(TAG, String.format("layout width: %s, height: %s", layoutParams.width, layoutParams.height));
        surfaceView.setLayoutParams(layoutParams);
    }

    public synchronized void closeCameraDriver()
    {
        Logger.d(TAG, "Closing camera.");
        if (mCamera != null)
        {
            mCamera.release();
            mCamera = null;
            mCurrentCameraId = -1;
        }
    }

    public synchronized void startPreview()
    {
        if (mCamera != null && !mIsPreviewing)
        {
            mCamera.startPreview();
            // Face detection is only started when the camera reports at least one detectable face.
            if(isFaceDetectionAvailable(mCamera)) {
                mCamera.startFaceDetection();
            }
            mIsPreviewing = true;
        }
    }

    public synchronized void stopPreview()
    {
        if (mCamera != null && mIsPreviewing)
        {
            if(isFaceDetectionAvailable(mCamera)) {
                try {
                    mCamera.stopFaceDetection();
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
            mCamera.stopPreview();
            mIsPreviewing = false;
        }
    }

    private boolean isFaceDetectionAvailable(Camera camera) {
        return camera.getParameters().getMaxNumDetectedFaces() > 0;
    }

    public synchronized boolean isOpen()
    {
        return mCamera != null;
    }


    /**
     * Accepts only sizes whose height equals the surface width and whose width/height is within
     * 0.1 of the surface height/width; the last match in list order wins, and null means none
     * matched.
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> previewSizeList, int screenWidth, int screenHeight) {

        Camera.Size optimalPreviewSize = null;

        double targetRatioPortrait = ((double) screenHeight) / screenWidth;

        for (Camera.Size size : previewSizeList) {
            if (size.height != screenWidth) {
                continue;
            }
            // use (w-h) which has larger width for calculate
            double ratio = ((double) size.width) / size.height;
            if (ratio <= targetRatioPortrait+0.1 && ratio >= targetRatioPortrait - 0.1) {
                optimalPreviewSize = size;
            }
        }

        return optimalPreviewSize;
    }

    public void takePicture(final PictureSavedCallback callback)
    {
        // Assumes the camera is open; mCamera is not checked here.
        mCamera.takePicture(null, null, null, new Camera.PictureCallback()
        {
            @Override
            public void onPictureTaken(byte[] data, Camera camera)
            {
                Logger.d(TAG, "Picture bytes: " + data.length);
                // Stays null when writing fails, and the callback then receives null.
                String location = null;
                try
                {
                    location = writeJpegToFile(data);
                }

                catch (IOException e)
                {
                    e.printStackTrace();
                }

                Logger.d(TAG, "Picture path: " + location);
                if(callback != null)
                {
                    callback.onPictureSaved(location);
                }
            }
        });
    }

    /**
     * Always writes to the same file name, replacing any previous selfie, and returns a content
     * Uri from the FileProvider rather than a file path.
     */
    private String writeJpegToFile(byte[] data) throws IOException
    {

        BufferedOutputStream bos = null;

        File file = new File(context.getExternalFilesDir(null).getAbsolutePath(), SELFIE_FILE_NAME);
        Uri uri = FileProvider.getUriForFile(
                CarnivalApplication.getContext(),
                CarnivalApplication.getContext().getString(R.string.file_provider),
                file);


        // Delete current file if it exists.
        if (file.exists())
        {
            file.delete();
        }

        try
        {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(data);
            return uri.toString();

        }

        catch (IOException ex)
        {
            Logger.e(TAG, "IOException occurred when trying to save photo to disk");
            ex.printStackTrace();
        }

        finally
        {
            if (bos != null)
            {
                bos.close();
            }
        }

        return null;
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {

        if(faces == null || mFaceOutlineView == null)
        {
            return;
        }

        if(mFaceDebugView != null) {
            mFaceDebugView.resetRectCount();
        }

        // With several faces, only the last one's result is left on the outline view.
        if (faces.length > 0) {

            int screenWidth = mFaceOutlineView.getWidth();
            int screenHeight = mFaceOutlineView.getHeight();
            int left = mFaceOutlineView.getLeft();
            int top = mFaceOutlineView.getTop() + mFaceOutlineView.getHeight()/2 - screenHeight/2;

            boolean optimal = false;
            for (Camera.Face face : faces) {
                RectF rectF = getFaceRectF(face);
                // The outer band spans 1.025 of the view width, slightly wider than the view;
                // inner bands are 0.30 of the width and a vertical strip from 0.4 to 0.55 of the
                // height.
                float scales =1.025f;

                float centerDeltaX = 0.30f;
                float centerDeltaY = 0.4f;
                float centerHeightDelta = 0.15f;

                float leftPoint = left + screenWidth/2 - scales*screenWidth/2f;
                float leftPointInside = left + screenWidth/2 - centerDeltaX*screenWidth/2f;
                float rightPointInside = left + screenWidth/2 + centerDeltaX*screenWidth/2f;
                float rightPoint = left + screenWidth/2 + scales*screenWidth/2f;
                float topPoint = top;
                float topPointInside = top + centerDeltaY*screenHeight;
                float bottomPointInside = top + centerDeltaY*screenHeight + centerHeightDelta*screenHeight;

                // the face is optimal when its left, right and top edges fall inside the target bands
                boolean isInLeft = rectF.left >= leftPoint && rectF.left <= leftPointInside;
                boolean isInRight = rectF.right >= rightPointInside && rectF.right <= rightPoint ;
                boolean isInHeight = rectF.top >= topPoint && rectF.top <= topPointInside ;

                optimal = isInLeft && isInRight && isInHeight;

                mFaceOutlineView.setOptimal(optimal);


                if(mFaceDebugView != null) {
                    mFaceDebugView.addRectF(rectF, Color.CYAN);
                    RectF mFrameRectF = new RectF(leftPoint, topPoint, rightPoint, mPreviewHeight);
                    mFaceDebugView.addRectF(mFrameRectF, Color.parseColor("#22FF0000"));
                    RectF mChinRectF = new RectF(leftPointInside, topPointInside, rightPointInside, bottomPointInside);
                    mFaceDebugView.addRectF(mChinRectF, Color.parseColor("#22FF0000"));
                }
            }
        }
        else {
            if(mFaceDebugView != null) {
                mFaceDebugView.invalidate();
            }
            mFaceOutlineView.setOptimal(false);
        }
    }

    /**
     * Camera face rects use -1000..1000 coordinates; mirroring, rotating 90 and scaling by
     * size/2000 then shifting by half the size maps them to preview pixels. Returns a shared rect
     * that the next call overwrites.
     */
    private RectF getFaceRectF(Camera.Face f) {
        mTempFaceRect.set(f.rect);
        mTempMatrix.setScale(-1, 1);
        mTempMatrix.postRotate(90);
        mTempMatrix.postScale(mPreviewWidth / 2000f,mPreviewHeight / 2000f);
        mTempMatrix.postTranslate(mPreviewWidth / 2f, mPreviewHeight / 2f);
        mTempMatrix.mapRect(mTempFaceRect);

        // A second 90 degree turn about the rect's own centre swaps its width and height in place.
        mTempMatrix.reset();
        mTempMatrix.setRotate(90, mTempFaceRect.centerX(), mTempFaceRect.centerY());
        mTempMatrix.mapRect(mTempFaceRect);

        return mTempFaceRect;
    }

    public Camera open(Context context)
    {
        // Back camera first with front camera as fallback; reversed for pizza.
        int firstPreference = Camera.CameraInfo.CAMERA_FACING_BACK;
        int secondPreference = Camera.CameraInfo.CAMERA_FACING_FRONT;

        if (isForPizza)
        {
            firstPreference = Camera.CameraInfo.CAMERA_FACING_FRONT;
            secondPreference = Camera.CameraInfo.CAMERA_FACING_BACK;
        }

        Camera camera = getCamera(context, firstPreference);

        if (camera == null)
        {
            camera = getCamera(context, secondPreference);
            // After fallback, firstPreference holds the facing actually tried, so flash is only
            // forced on for a back camera.
            firstPreference = secondPreference;
        }

        if (camera != null && firstPreference == Camera.CameraInfo.CAMERA_FACING_BACK)
        {
            Camera.Parameters parameters = camera.getParameters();
            if(parameters != null && parameters.getSupportedFlashModes() != null
                    && parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_ON))
            {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                camera.setParameters(parameters);
            }
        }

        return camera;
    }

    @Nullable
    private Camera getCamera(Context context, int cameraType)
    {
        Camera cam = null;

        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        int numberOfCams = Camera.getNumberOfCameras();

        // Keeps scanning after a successful open, so with several matching cameras the last one
        // that opens is kept.
        for (int i = 0; i < numberOfCams; i++)
        {
            Camera.getCameraInfo(i, camInfo);

            if (camInfo.facing == cameraType)
            {
                try
                {
                    Camera opened = Camera.open(i);
                    if (cam != null)
                    {
                        cam.release();
                    }
                    cam = opened;
                    setOrientation(context, i, cam);
                    mCurrentCameraId = i;
                }

                catch (RuntimeException e)
                {
                    Logger.e("Camera", "Camera failed to open: " + e.getLocalizedMessage());
                }
            }
        }

        return cam;
    }

    public void setOrientation(Context context, int cameraId, Camera camera)
    {
        int result;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;

        switch (rotation)
        {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // Front cameras are mirrored, so the display rotation is inverted after the picture
        // rotation is set; e.g. orientation 270 with display at 90 gives 0 for both.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            result = (info.orientation + degrees) % 360;
            Camera.Parameters p = camera.getParameters();
            p.setRotation(result);
            camera.setParameters(p);
            result = (360 - result) % 360;
        }

        else
        {
            // Adding 360 before the modulo keeps the result non-negative; e.g. 90 - 270 + 360 =
            // 180.
            result = (info.orientation - degrees + 360) % 360;
            Camera.Parameters p = camera.getParameters();
            p.setRotation(result);
            camera.setParameters(p);
        }

        camera.setDisplayOrientation(result);
    }

    public void toggleCameraFacing(SurfaceView preview) throws IOException, NoCameraAvailableException
    {
        if(!isOpen())
        {
            return;
        }

        Context context = preview.getContext();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCurrentCameraId, info);
        stopPreview();
        // Released directly so a failed reopen leaves mCamera null and the exception reports it.
        mCamera.release();
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
        {
            mCamera = getCamera(context, Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        else
        {
            mCamera = getCamera(context, Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        if(mCamera == null) {
            throw new NoCameraAvailableException();
        }

        applyCameraSurfaceView(preview);

        startPreview();
    }

    private void applyCameraSurfaceView(SurfaceView surfaceView) throws IOException {
        SurfaceHolder holder = surfaceView.getHolder();
        Camera.Parameters cameraParams = mCamera.getParameters();
        Camera.Size size = cameraParams.getPreviewSize();
        Logger.d(TAG, String.format("Default preview size - h:%s, w:%s ", size.height, size.width));

        Rect frame = holder.getSurfaceFrame();
        int screenWidth = frame.width();
        int screenHeight = frame.height();

        List<Camera.Size> cameraSizes = sortCameraSize(cameraParams.getSupportedPictureSizes());
        //set camera to max width and height
        cameraParams.setPictureSize(cameraSizes.get(0).width, cameraSizes.get(0).height);
        //set to continuous-picture
        List<String> modes = cameraParams.getSupportedFocusModes();
        //check if support continuous picture
        if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        //search match supported preview sizes
        Camera.Size result = getOptimalPreviewSize(cameraParams.getSupportedPreviewSizes(), screenWidth, screenHeight);

        if (result != null) {
            Logger.d(TAG, String.format("Optimal preview size - h:%s, w:%s ", result.height, result.width));
            cameraParams.setPreviewSize(result.width, result.height);
            //read back the applied preview size
            size = cameraParams.getPreviewSize();

        } else {
            Logger.d(TAG, "Optimal preview size null, using default preview size.");
        }

        setSurfaceViewDimensions(surfaceView, size);

        // set FaceListener
        this.mCamera.setFaceDetectionListener(this);
        // Parameters are applied after the preview size is chosen and before the display is
        // attached.
        mCamera.setParameters(cameraParams);
        mCamera.setPreviewDisplay(holder);
    }
}
