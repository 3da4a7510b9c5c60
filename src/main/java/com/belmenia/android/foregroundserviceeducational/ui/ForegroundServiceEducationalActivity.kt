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
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Opened from the foreground service's notification: why the app keeps a service running while
 * the guest is on board. Title, text and picture come from the product feature.
 */
class ForegroundServiceEducationalActivity : AppCompatActivity() {

    @Inject
    lateinit var productFeatureManager: ProductFeatureManagerForegroundServiceEducational

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foreground_service_educational)
        findViewById<Button>(R.id.foreground_service_educational_close).setOnClickListener { finish() }

        lifecycleScope.launch {
            productFeatureManager.load()
            findViewById<TextView>(R.id.foreground_service_educational_title).text =
                productFeatureManager.foregroundServiceEducationalTitle
            findViewById<TextView>(R.id.foreground_service_educational_description).text =
                productFeatureManager.foregroundServiceEducationalDescription
            val imageUrl = productFeatureManager.foregroundServiceEducationalImage
            if (imageUrl.isNotEmpty()) {
                Picasso.with(this@ForegroundServiceEducationalActivity).load(imageUrl)
                    .into(findViewById<ImageView>(R.id.foreground_service_educational_image))
            }
        }
    }
}
