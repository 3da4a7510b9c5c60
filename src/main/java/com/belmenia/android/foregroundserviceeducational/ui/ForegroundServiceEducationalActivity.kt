/*
 * Screen that finishes when its button is tapped. Once the product feature manager has loaded, it
 * shows the title, description and optional picture the manager offers. Loading runs in a
 * coroutine tied to the activity's lifecycle, so the views fill only after load returns, and the
 * work is cancelled if the activity is destroyed first.
 */
package com.belmenia.android.foregroundserviceeducational.ui

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belmenia.android.R
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerForegroundServiceEducational
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Opened from the notification of the app's foreground service: explains why the app keeps
 * running, with the title, text and picture the product features give.
 */
class ForegroundServiceEducationalActivity : AppCompatActivity() {

    @Inject
    lateinit var productFeatureManager: ProductFeatureManagerForegroundServiceEducational

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the manager is set before any restored fragment
        // or the coroutine below can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foreground_service_educational)
        findViewById<Button>(R.id.foreground_service_educational_button).setOnClickListener { finish() }

        lifecycleScope.launch {
            productFeatureManager.load()
            findViewById<TextView>(R.id.foreground_service_educational_title).text =
                productFeatureManager.foregroundServiceEducationalTitle
            findViewById<TextView>(R.id.foreground_service_educational_description).text =
                productFeatureManager.foregroundServiceEducationalDescription
            val image = productFeatureManager.foregroundServiceEducationalImage
            // An empty address skips the picture, because Picasso rejects an empty path. The image
            // view then keeps what the layout gives it.
            if (image.isNotEmpty()) {
                Picasso.with(this@ForegroundServiceEducationalActivity).load(image)
                    .into(findViewById<ImageView>(R.id.foreground_service_educational_image))
            }
        }
    }
}
