package com.belmenia.android.foregroundserviceeducational.ui

import android.os.Bundle
import android.view.View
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
 * Opened from the foreground service's sticky notification: explains why the app keeps running
 * in the background, with the texts and picture of the global assets product feature (bundled
 * texts when it has none).
 */
class ForegroundServiceEducationalActivity : AppCompatActivity() {

    @Inject
    lateinit var productFeatureManager: ProductFeatureManagerForegroundServiceEducational

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foreground_service_educational)
        val title = findViewById<TextView>(R.id.tv_foreground_service_educational_title)
        val description = findViewById<TextView>(R.id.tv_foreground_service_educational_description)
        val image = findViewById<ImageView>(R.id.iv_foreground_service_educational_image)
        findViewById<View>(R.id.btn_foreground_service_educational_close).setOnClickListener { finish() }

        lifecycleScope.launch {
            try {
                productFeatureManager.load()
            } catch (e: Exception) {
                // the bundled texts stay
            }
            productFeatureManager.foregroundServiceEducationalTitle.takeIf { it.isNotBlank() }?.let { title.text = it }
            productFeatureManager.foregroundServiceEducationalDescription.takeIf { it.isNotBlank() }
                ?.let { description.text = it }
            val imageUrl = productFeatureManager.foregroundServiceEducationalImage
            if (imageUrl.isNotBlank()) {
                image.visibility = View.VISIBLE
                Picasso.with(this@ForegroundServiceEducationalActivity).load(imageUrl).into(image)
            }
        }
    }
}
