/*
 * Loads one page in a WebView with scripts and DOM storage on. Back walks the page's own history
 * before closing the screen, while the up arrow closes it at once; both leave with the slide-out
 * animation.
 */
package com.belmenia.android.activities

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.android.R
import com.belmenia.android.databinding.ActivityWebViewBinding

/**
 * Shows the page whose address comes in the extra [EXTRA_WEB_VIEW_URL] (terms and conditions,
 * privacy policy) inside the app, with an up arrow that closes it.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.wvPrecruise.apply {
            // Links of the page open in this view, not in a browser.
            webViewClient = WebViewClient()
            // Pages that need scripts or localStorage would otherwise render broken or empty.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(intent.getStringExtra(EXTRA_WEB_VIEW_URL) ?: "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // For example, after following two links, back twice returns to the first page and a third
        // back closes the screen.
        if (binding.wvPrecruise.canGoBack()) {
            binding.wvPrecruise.goBack()
        } else {
            finishWithTransition()
        }
    }

    private fun finishWithTransition() {
        // overridePendingTransition takes effect only when called right after finish, so the order
        // matters.
        finish()
        // Leaves the way the starter brought it in (slide_right_to_left).
        overridePendingTransition(R.anim.slide_empty, R.anim.slide_out_to_right)
    }

    companion object {
        const val EXTRA_WEB_VIEW_URL = "web_view_url"
    }
}
