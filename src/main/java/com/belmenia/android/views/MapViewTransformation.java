package com.belmenia.android.views;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class MapViewTransformation implements Transformation {

    private final float upperY;
    private final float lowerY;
    private final int width;

    MapViewTransformation(float upperY, float lowerY, int width) {
        this.upperY = upperY;
        this.lowerY = lowerY;
        this.width = width;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        // Keeps columns 0 to width-1 and rows from upperY up to lowerY, e.g. 100 and 400 give a
        // 300 px tall strip. The values must lie inside the source.
        Bitmap result = Bitmap.createBitmap(source, 0, (int)upperY, width, (int)lowerY - (int)upperY);

        if (result != source) {
            // Picasso expects the source to be recycled when a new bitmap is returned. It must not
            // be recycled when createBitmap returned it unchanged.
            source.recycle();
        }

        return result;
    }

    @Override
    public String key() {
        // The key carries the bounds so that Picasso's cache tells each crop apart.
        return "mapCrop(" + upperY + "," + lowerY + "," + width + ")";
    }
}
