/*
 * FAQ screen. startActivity packs the product feature group ID, title key and default title into
 * intent extras. onCreate adds the content layout and hands those extras to the toolbar title. It
 * then loads the product feature and fills the text view with every term from every terms group of
 * the casino terms and conditions.
 */
package com.belmenia.cclcasino.feature.faq.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.manager.ProductFeatureManager
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The casino FAQ page: its title comes from the product feature group and key (with the default
 * title as fallback), its text is the casino's terms and conditions.
 */
class CasinoFaqActivity : CclToolbarActivity() {

    @Inject
    lateinit var pfManager: ProductFeatureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContent(R.layout.ccl_casino_faq_content)
        // A missing extra becomes an empty string rather than null.
        setToolbarTitle(
            intent.getStringExtra(EXTRA_DEFAULT_TITLE).orEmpty(),
            intent.getStringExtra(EXTRA_GROUP_ID).orEmpty(),
            intent.getStringExtra(EXTRA_TITLE_KEY).orEmpty()
        )
        // Tied to the activity lifecycle, so the load is cancelled if the activity is destroyed
        // first; the text stays empty until the load completes.
        lifecycleScope.launch {
            pfManager.loadProductFeature()
            // Flattening keeps the order: each group's terms in turn, joined by a blank line. For
            // example, groups with terms [a, b] and [c] give a, blank line, b, blank line, c; no
            // terms give an empty string.
            findViewById<TextView>(R.id.casino_faq_text).text = pfManager.getCasinoTermAndConditions()
                .flatMap { it.termsGroups }
                .flatMap { it.termsList }
                .joinToString(separator = "\n\n")
        }
    }

    companion object {
        /**
         * The keys are private, so startActivity is the only shown way to fill them.
         */
        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_TITLE_KEY = "EXTRA_TITLE_KEY"
        private const val EXTRA_DEFAULT_TITLE = "EXTRA_DEFAULT_TITLE"

        @JvmStatic
        fun startActivity(context: Context, pfGroupId: String, pfTitleKey: String, defaultTitle: String) {
            context.startActivity(
                Intent(context, CasinoFaqActivity::class.java)
                    .putExtra(EXTRA_GROUP_ID, pfGroupId)
                    .putExtra(EXTRA_TITLE_KEY, pfTitleKey)
                    .putExtra(EXTRA_DEFAULT_TITLE, defaultTitle)
            )
        }
    }
}
