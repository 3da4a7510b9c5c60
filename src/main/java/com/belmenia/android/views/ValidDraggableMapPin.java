package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

public class ValidDraggableMapPin extends LocationMapPin {

    private static final float VALID_IMAGE_HEIGHT_OFFSET = 0.66f;

    public ValidDraggableMapPin(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initOffsets() {
        Bitmap pinBitmap = getPinBitmap();
        // With no bitmap loaded the offsets are left unset rather than failing.
        if(pinBitmap == null) return;
        // The anchor sits 66% down the pin image and centred on it, so a 90x60 bitmap gives y 59
        // and x 45.
        setYOffset((int) (getPinBitmap().getHeight() * VALID_IMAGE_HEIGHT_OFFSET));
        setXOffset(pinBitmap.getWidth() / 2);
    }

    @Override
    public int getPinResource() {
        return R.drawable.ic_map_pin_draggable;
    }
}
