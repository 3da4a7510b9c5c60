package com.belmenia.android.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmenia.android.R;

public class ValidLocationMapPin extends LocationMapPin {

    private static final float VALID_IMAGE_HEIGHT_OFFSET = 0.66f;

    public ValidLocationMapPin(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initOffsets() {
        // There is no null check here, so the pin bitmap has to be loaded before this runs.
        setYOffset((int) (getPinBitmap().getHeight() * VALID_IMAGE_HEIGHT_OFFSET));
        // The pin is centred on x; for example a width of 48 gives an x offset of 24.
        setXOffset(getPinBitmap().getWidth() / 2);
    }

    @Override
    public int getPinResource() {
        return R.drawable.ic_map_pin_enabled;
    }
}
