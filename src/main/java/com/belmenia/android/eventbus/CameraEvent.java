package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Camera screen outcomes and button clicks.
 */
public class CameraEvent extends AbsEvent {

    public interface Actions{
        int IMAGE_SAVED = 0;
        int IMAGE_SAVE_FAILED = 1;
        int RETAKE_CLICKED = 2;
        int NEXT_CLICKED = 3;
        int CANCEL_CLICKED = 4;
        int NO_CAMERA_FOUND = 5;
    }

    public interface DataKeys{
        String SAVED_IMAGE_PATH = "saved_image_path";
    }

    public CameraEvent(int action){
        super(action);
    }

    /**
     * Private so IMAGE_SAVED events with a path come only from getImageSavedEvent.
     */
    private CameraEvent(int action, Bundle data) {
        super(action, data);
    }

    /**
     * The path is stored under SAVED_IMAGE_PATH; receivers read it from getData().
     */
    public static CameraEvent getImageSavedEvent(String imagePath){
        Bundle data = new Bundle();
        data.putString(DataKeys.SAVED_IMAGE_PATH, imagePath);

        return new CameraEvent(Actions.IMAGE_SAVED, data);
    }
}
