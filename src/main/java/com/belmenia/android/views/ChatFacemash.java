/*
 * Loads chat members' pictures through a ChatFacemashTarget and composes them into one circular
 * bitmap. setImageForThreads cancels the previous target, then loads the first URL into a new
 * target held in a field. It falls back to the friends icon when there are no URLs or the first
 * one is empty. getRoundedShape is the static compositor: it clips to a circle and centre-crops
 * each bitmap into its half or quarter.
 */
package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belmenia.android.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A round picture of a chat's members: one face fills the circle, two share it side by side,
 * three show one on the left and two stacked on the right.
 */
public class ChatFacemash extends AppCompatImageView {

    /** Held here because the image loader keeps only a weak reference to its targets. */
    @Nullable
    private ChatFacemashTarget target;

    public ChatFacemash(Context context) {
        super(context);
    }

    public ChatFacemash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatFacemash(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the members' pictures (up to three); a missing picture shows the friends icon. */
    public void setImageForThreads(@NonNull Picasso picasso, @Nullable String[] imageUrls) {
        if (target != null) {
            picasso.cancelRequest(target);
        }
        // Copied into a mutable list, with null treated as empty.
        List<String> urls = imageUrls != null ? new ArrayList<>(Arrays.asList(imageUrls)) : new ArrayList<String>();
        if (urls.isEmpty()) {
            target = null;
            setImageResource(R.drawable.icon_friends_going);
            return;
        }
        // A new target is made on every call, and the field replaces the old one so the next call
        // can cancel it.
        target = new ChatFacemashTarget(picasso, this, urls);
        String first = urls.get(0);
        if (TextUtils.isEmpty(first)) {
            picasso.load(R.drawable.icon_friends_going).into(target);
        } else {
            picasso.load(first).into(target);
        }
    }

    /**
     * A circle of the given size filled with the bitmaps: the first takes the left half when
     * there are more, the second the right half (or its top with a third, which takes the bottom).
     * Each bitmap is centre-cropped to its part.
     */
    @NonNull
    public static Bitmap getRoundedShape(int width, int height, @NonNull Bitmap... bitmaps) {
        // Clamped to 1 because createBitmap rejects zero. The radius comes from the shorter side,
        // so a non-square result gets a centred circle with transparent margins.
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path circle = new Path();
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CCW);
        canvas.clipPath(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // With no bitmaps the result is fully transparent. With more than three, only the first
        // three are drawn.
        if (bitmaps.length == 1) {
            drawCropped(canvas, bitmaps[0], new RectF(0, 0, w, h), paint);
        } else if (bitmaps.length == 2) {
            drawCropped(canvas, bitmaps[0], new RectF(0, 0, w / 2f, h), paint);
            drawCropped(canvas, bitmaps[1], new RectF(w / 2f, 0, w, h), paint);
        } else if (bitmaps.length >= 3) {
            drawCropped(canvas, bitmaps[0], new RectF(0, 0, w / 2f, h), paint);
            drawCropped(canvas, bitmaps[1], new RectF(w / 2f, 0, w, h / 2f), paint);
            drawCropped(canvas, bitmaps[2], new RectF(w / 2f, h / 2f, w, h), paint);
        }
        return result;
    }

    /**
     * A null bitmap is skipped, leaving its part transparent.
     */
    private static void drawCropped(Canvas canvas, Bitmap bitmap, RectF dest, Paint paint) {
        if (bitmap == null) {
            return;
        }
        float destRatio = dest.width() / dest.height();
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        Rect src;
        // Crops the side that is too long. A 300x200 bitmap going into a 50x100 part (ratio 0.5)
        // gives 1.5 > 0.5, so the crop width is round(200*0.5)=100 with left 100, and src becomes
        // (100,0,200,200).
        if ((float) bw / bh > destRatio) {
            int cropWidth = Math.round(bh * destRatio);
            int left = (bw - cropWidth) / 2;
            src = new Rect(left, 0, left + cropWidth, bh);
        } else {
            int cropHeight = Math.round(bw / destRatio);
            int top = (bh - cropHeight) / 2;
            src = new Rect(0, top, bw, top + cropHeight);
        }
        canvas.drawBitmap(bitmap, src, dest, paint);
    }
}
