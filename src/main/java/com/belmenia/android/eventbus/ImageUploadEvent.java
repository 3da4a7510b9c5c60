package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Upload result; on SUCCESS the URL is expected under DataKeys.IMAGE_URL in the two-argument form.
 */
public class ImageUploadEvent extends AbsEvent {

    public interface Actions{
        int SUCCESS = 1;
        int FAILURE = 2;
    }

    public interface DataKeys{
        String IMAGE_URL = "image_url";
    }

    public ImageUploadEvent(int action){
        super(action);
    }

    public ImageUploadEvent(int action, Bundle data){
        super(action, data);
    }
}
