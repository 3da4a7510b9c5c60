/*
 * Shared base for pre-cruise screens. It adds a left-to-right slide-out when leaving through back
 * or the toolbar home button, and it styles the action bar title through StringUtils. It also
 * hides the soft keyboard and marks toolbar title text views as accessibility headings. When
 * supportActionBar is null, the title call has no effect.
 */
package com.belmenia.android.activities

import android.content.Context
import android.graphics.Typeface
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.widget.ActionBarContainer
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.belmenia.android.R
import com.belmenia.android.utils.BindingUtils
import com.belmenia.android.utils.HighlightSearchStringOptions
import com.belmenia.android.utils.StringUtils

abstract class PrecruiseBaseActivity : BaseActivity() {
    override fun onBackPressed() {
        super.onBackPressed()
        // Passes 0 as the enter animation, so only the departing screen animates.
        overridePendingTransition(0, R.anim.slide_left_to_right)
    }

    /**
     * The toolbar home item calls finish directly instead of onBackPressed, so a subclass's own
     * back handling, such as popping fragments, is bypassed. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == android.R.id.home) {
                finish()
                overridePendingTransition(0, R.anim.slide_left_to_right)
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    /**
     * Use either [titleRes] to set the action bar title from a string resource,
     * or [titleText] to set it from a string value.
     **/
    fun setStyledActionBarTitle(@StringRes titleRes: Int = 0, titleText: String? = null) {
        // A non-null titleText takes priority; otherwise titleRes is used, and 0 means an empty
        // title. Example: (0, null) gives an empty title, and (someRes, "Deck") gives "Deck". A
        // non-empty title is styled with the whole title as the search string, the heavy condensed
        // font from assets, white text and the precruise title size.
        val sequence = when(titleText) {
            null -> if (titleRes == 0) "" else getString(titleRes)
            else -> titleText
        }.let {
            if ("" != it) {
                StringUtils.highlightSearchStringRegex(HighlightSearchStringOptions(
                        searchString = it,
                        typefaceNormal = Typeface.createFromAsset(assets, getString(R.string.font_tempo_condensed_heavy_std)),
                        fontColor = android.R.color.white,
                        fontSize = R.dimen.precruise_action_bar_title_textSize
                ), this)
            } else {
                ""
            }
        }

        supportActionBar?.title = sequence
    }

    protected fun hideKeyboard() {
        // Any exception from getting the service or hiding the keyboard is ignored, so this call
        // never throws.
        try {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
            (inputManager as? InputMethodManager)
                    ?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    fun setActionBarTitleHeading(viewGroup: ViewGroup?) {
        // Goes three levels down through BindingUtils.getAllChildren: ActionBarContainer views,
        // then their Toolbar views, then those toolbars' AppCompatTextView views, each of which is
        // marked as a heading. A null viewGroup does nothing.
        if (viewGroup != null) {
            BindingUtils.getAllChildren(viewGroup).asSequence()
                    .filter { v -> v is ActionBarContainer }
                    .forEach {
                        BindingUtils.getAllChildren(it as ViewGroup)
                                .filter { v -> v is Toolbar }
                                .forEach {
                                    BindingUtils.getAllChildren(it as ViewGroup)
                                            .filter { itView -> itView is AppCompatTextView }
                                            .forEach {
                                                ViewCompat.setAccessibilityHeading(it, true)
                                            }
                                }
                    }
        }
    }
}
