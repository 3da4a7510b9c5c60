/*
 * Binds CclImage, CclLabel and CclTint models onto image and text views, loading url images
 * through the given Picasso.
 */
package com.belmenia.cclstyle.v2.generic.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.belmenia.cclstyle.v2.generic.model.CclImage
import com.belmenia.cclstyle.v2.generic.model.CclLabel
import com.belmenia.cclstyle.v2.generic.model.CclTint
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Shows the image; onImageSet runs once the image is in place (for a url, after it loaded).
 */
fun ImageView.setCclImage(image: CclImage, picasso: Picasso, onImageSet: () -> Unit = {}) {
    when (image) {
        is CclImage.ResImage -> {
            setImageResource(image.imageRes)
            // Runs at once, since a resource image is set synchronously.
            onImageSet()
        }
        is CclImage.UrlImage -> {
            // An empty url is passed as null, so Picasso makes no request and only a placeholder,
            // if any, is shown.
            val request = picasso.load(image.url.ifEmpty { null })
            image.placeholder?.let { request.placeholder(it).error(it) }
            request.into(this, object : Callback {
                override fun onSuccess() = onImageSet()
                // A failed load shows the placeholder when one is set and never calls onImageSet.
                override fun onError() = Unit
            })
        }
    }
}

/**
 * A null label hides the view.
 */
fun TextView.setCclLabel(label: CclLabel?) {
    if (label == null) {
        makeItGone()
    } else {
        text = label.text
        // Assigned even when null, which clears a description left from an earlier label.
        contentDescription = label.contentDescription
        makeItVisible()
    }
}

fun TextView.setCclTextColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * A null tint removes any tint set before.
 */
fun ImageView.setCclTint(tint: CclTint?) {
    // Goes through ImageViewCompat so older API levels get the tint as well.
    ImageViewCompat.setImageTintList(
        this,
        tint?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it.colorRes)) }
    )
}
