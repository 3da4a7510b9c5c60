package com.belmenia.android.views

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader

import androidx.annotation.ColorInt

import com.squareup.picasso.Transformation

class CircleWithStrokeColorTransform @JvmOverloads constructor(@ColorInt private val color: Int = Color.LTGRAY) : Transformation {

    /**
     * Crops to a circle of radius width/2 minus the stroke, centred at (width/2, width/2); a
     * 100px-wide bitmap gives radius 48. Height is not used for the circle.
     */
    override fun transform(sourceBitmap: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        val shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        val output = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val size = sourceBitmap.width / 2f
        canvas.drawCircle(size, size, size - STROKE_WIDTH, paint)
        // The source is recycled once drawn into the new bitmap, as Picasso requires when a
        // different bitmap is returned.
        if (sourceBitmap !== output) {
            sourceBitmap.recycle()
        }
        val paintStroke = Paint()
        paintStroke.style = Paint.Style.STROKE
        paintStroke.color = color
        paintStroke.isAntiAlias = true
        paintStroke.strokeWidth = STROKE_WIDTH
        // The stroke uses the same radius as the fill, so half of the 2px line covers the outer
        // edge of the image.
        canvas.drawCircle(size, size, size - STROKE_WIDTH, paintStroke)
        return output
    }

    /**
     * A fixed key means Picasso caches every stroke color under the same entry.
     */
    override fun key() = "CircleWithStrokeColorTransform()"

    companion object {
        const val STROKE_WIDTH = 2f
    }
}
