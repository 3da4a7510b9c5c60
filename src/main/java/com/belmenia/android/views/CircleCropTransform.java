package com.belmenia.android.views;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class CircleCropTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap original) {
        // The original is recycled after cropping, so the transform must always return a new
        // bitmap and never the input.
        final Bitmap rounded = ChatFacemash.getRoundedShape(original.getWidth(), original.getHeight(), original);
        original.recycle();
        return rounded;
    }

    @Override
    public String key() {
        return "cropCircle()";
    }
}
