/*
 * Material tab layout that turns tab events into position-based calls on ICclTabView.
 */
package com.belmenia.cclstyle.component.tabs.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Tab layout that reports tab changes by index to the registered ICclTabView callbacks.
 */
class CclTabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    fun addCallback(callback: ICclTabView) {
        // Each call adds another listener with no way to remove it, so adding one callback twice
        // delivers every change twice; reselecting a tab is ignored.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = callback.onTabSelected(tab.position)
            override fun onTabUnselected(tab: Tab) = callback.onTabUnselected(tab.position)
            override fun onTabReselected(tab: Tab) = Unit
        })
    }
}
