package com.belmenia.android.providers.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.belmenia.cclandroidsvg.SVG
import java.io.File
import java.io.FileInputStream

class IconsProviderImpl(val context: Context) : IconsProvider {
    override fun getWeatherIcon(id: String?): Drawable? {
        var svgStream: FileInputStream? = null
        var drawable: PictureDrawable? = null
        try {
            // A null id becomes the file name "null.svg", which normally fails and yields null.
            val svgFile = File("${context.filesDir}/assets/weather/${id}.svg")
            svgStream = FileInputStream(svgFile)

            val svg = SVG.getFromInputStream(svgStream)
            drawable = PictureDrawable(svg.renderToPicture())
        } catch (error: Exception) {
            // Missing or unreadable icon: return null
        } finally {
            // Closed in finally so the stream is released even when parsing or rendering throws.
            svgStream?.close()
        }

        return drawable
    }
}
