/*
 * Keeps the current ThemeModel for a component and pushes each new one to the subclass's
 * applyColorTheme.
 */
package com.belmenia.cclstyle.theme.view

import android.content.Context
import android.util.AttributeSet
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.theme.ThemeModel

/**
 * Applies a colour theme to the component that owns it. The starting theme comes from the
 * component's cclColorTheme layout attribute (light when absent); applyColorThemeToView switches it
 * later.
 */
abstract class ThemeView(private val context: Context, private val attrs: AttributeSet?) {

    /**
     * Stays LIGHT until the first apply, as nothing here calls initColorTheme.
     */
    var themeModel: ThemeModel = ThemeModel.LIGHT
        private set

    abstract fun applyColorTheme(themeModel: ThemeModel)

    fun initColorTheme() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CclThemeView)
        val theme = try {
            typedArray.getInt(R.styleable.CclThemeView_cclColorTheme, THEME_LIGHT)
        } finally {
            // Recycled in finally so the typed array is released even if getInt throws.
            typedArray.recycle()
        }
        // Any value other than 1, including a missing attribute, gives LIGHT.
        applyColorThemeToView(if (theme == THEME_DARK) ThemeModel.DARK else ThemeModel.LIGHT)
    }

    fun applyColorThemeToView(themeModel: ThemeModel) {
        // Stored before applyColorTheme runs so the subclass can read themeModel there.
        this.themeModel = themeModel
        applyColorTheme(themeModel)
    }

    companion object {
        private const val THEME_LIGHT = 0
        private const val THEME_DARK = 1
    }
}
