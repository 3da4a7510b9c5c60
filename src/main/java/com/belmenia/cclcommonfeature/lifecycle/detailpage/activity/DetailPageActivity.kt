/*
 * Shows a detail page whose content comes from a pluggable interactor. Callers build an intent
 * with a parcelable source type and a theme. onCreate looks up the interactor registered for that
 * source type's class, and a coroutine tied to the activity loads the data and renders it through
 * a small state switch. DetailPageData drives the loading spinner, the text fields and the
 * optional bottom button; a button tap goes back to the same interactor with the same source type.
 * The nested navigator lets the navigator module open this screen from a
 * NavigatorIntentKey.DetailPage.
 */
package com.belmenia.cclcommonfeature.lifecycle.detailpage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.detailpage.domain.interactor.DetailPageInteractor
import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageData
import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageState
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * A detail page (debarkation, casino award, ...): its content comes from the interactor registered
 * for its source type; without one the page closes.
 */
class DetailPageActivity : AppCompatActivity() {

    /**
     * Values are Providers, so only the interactor of the page being opened is created. The key is
     * the Java class of the source type, as DetailPageInteractorSourceMapKey produces it.
     */
    @Inject
    lateinit var interactors: Map<Class<out DetailPageInteractorSourceType>, @JvmSuppressWildcards Provider<DetailPageInteractor>>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView to affect the inflated
        // views. Without the extra, the light theme is used.
        setTheme(intent.getIntExtra(EXTRA_THEME_RES_ID, R.style.LightCclTheme))
        // Injecting before super.onCreate makes interactors ready for the lookup below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ccl_activity_detail_page)
        val sourceType: DetailPageInteractorSourceType? = intent.getParcelableExtra(EXTRA_SOURCE_TYPE)
        // Lookup uses the exact runtime class of the source type, so an entry registered under a
        // parent type would not match.
        val interactor = sourceType?.let { interactors[it.javaClass]?.get() }
        // A missing extra or an unregistered source type closes the screen before anything is
        // loaded.
        if (sourceType == null || interactor == null) {
            finish()
            return
        }
        // The load is cancelled with the activity. It runs again when the activity is recreated,
        // since nothing is kept in savedInstanceState.
        lifecycleScope.launch {
            render(DetailPageState.OnShowLoading)
            val data = interactor.getDetailPageData(sourceType)
            render(DetailPageState.OnHideLoading)
            render(DetailPageState.OnDataReady(data))
            // The click listener is attached only after the data has arrived, so earlier taps do
            // nothing. Each tap launches a separate coroutine.
            findViewById<Button>(R.id.ccl_detail_page_bottom_action).setOnClickListener {
                lifecycleScope.launch { interactor.onBottomActionClicked(sourceType) }
            }
        }
    }

    /**
     * Looks up the progress bar on every call. onCreate sends the states in the order show
     * loading, hide loading, then data ready.
     */
    private fun render(state: DetailPageState) {
        val loading = findViewById<ProgressBar>(R.id.ccl_detail_page_loading)
        when (state) {
            DetailPageState.OnShowLoading -> loading.visibility = View.VISIBLE
            DetailPageState.OnHideLoading -> loading.visibility = View.GONE
            is DetailPageState.OnDataReady -> showData(state.data)
        }
    }

    /**
     * Fills the views from data. For example, DetailPageData(title = "Debarkation") shows the
     * title, hides the subtitle, leaves the description empty and hides the button.
     */
    private fun showData(data: DetailPageData) {
        findViewById<TextView>(R.id.ccl_detail_page_title).text = data.title
        findViewById<TextView>(R.id.ccl_detail_page_subtitle).apply {
            text = data.subtitle
            visibility = if (data.subtitle.isEmpty()) View.GONE else View.VISIBLE
        }
        // The description is parsed as HTML in compact mode, so block elements are separated by
        // single line breaks.
        findViewById<TextView>(R.id.ccl_detail_page_description).text =
            HtmlCompat.fromHtml(data.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val button = findViewById<Button>(R.id.ccl_detail_page_bottom_action)
        val action = data.bottomAction
        // A null action hides the button. Its click listener from onCreate stays set but cannot be
        // reached while the button is gone.
        if (action == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.text = action.text
            // textColor is a color resource resolved against this themed context, and
            // backgroundRes is applied as a drawable resource. With enabled false, the button
            // stays visible but ignores taps.
            button.setTextColor(ContextCompat.getColor(this, action.textColor))
            button.setBackgroundResource(action.backgroundRes)
            button.isEnabled = action.enabled
        }
    }

    /**
     * Opens the detail page for NavigatorIntentKey.DetailPage (notifications).
     */
    class DetailPageActivityNavigator @Inject constructor() :
        NavigatorIntentResolver<NavigatorIntentKey.DetailPage> {
        /**
         * Forwards the key's source type and light mode theme to the companion's getIntent. This
         * way, intents from the navigator and from direct callers carry the same extras.
         */
        override fun getIntent(context: Context, key: NavigatorIntentKey.DetailPage): Intent =
            getIntent(context, key.detailPageInteractorSourceType, key.lightModeThemeResId)
    }

    companion object {
        /**
         * The extra names are private, so intents for this screen have to come from getIntent.
         */
        private const val EXTRA_SOURCE_TYPE = "EXTRA_DETAIL_PAGE_SOURCE_TYPE"
        private const val EXTRA_THEME_RES_ID = "EXTRA_DETAIL_PAGE_THEME_RES_ID"

        /**
         * Stores the source type as a Parcelable extra. onCreate reads it back with
         * getParcelableExtra and uses its class to pick the interactor.
         */
        fun getIntent(
            context: Context,
            sourceType: DetailPageInteractorSourceType,
            @StyleRes themeResId: Int = R.style.LightCclTheme
        ): Intent {
            return Intent(context, DetailPageActivity::class.java)
                .putExtra(EXTRA_SOURCE_TYPE, sourceType)
                .putExtra(EXTRA_THEME_RES_ID, themeResId)
        }

        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            sourceType: DetailPageInteractorSourceType,
            @StyleRes themeResId: Int = R.style.LightCclTheme
        ) {
            context.startActivity(getIntent(context, sourceType, themeResId))
        }
    }
}
