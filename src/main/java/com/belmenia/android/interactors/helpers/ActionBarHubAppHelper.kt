package com.belmenia.android.interactors.helpers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.cclcasino.feature.landing.ui.callback.OnFragmentContentVerticalScrollListener
import com.belmenia.cclcasino.feature.landing.ui.fragment.CasinoLandingFragment
import kotlin.math.roundToInt

/**
 * Lays the hub screen out edge to edge and fades the toolbar and status bar in with scroll on
 * fragments that enable alpha support. Other fragments get opaque default colors.
 */
class ActionBarHubAppHelper(
    private val window: Window,
    private val actionBar: ActionBar,
    private val mainContainer: ConstraintLayout,
    private val homeContainerId: Int,
    private val notificationLinearContainerId: Int,
    drawerLayout: LinearLayout,
    private val statusBarHeight: Int,
    private val navigationBarHeight: Int,
    private val toolbarHeight: Int,
) {
    private var currentDrawerFragment: CarnivalActivity.DrawerFragment? = null
    private var lastUserVerticalScroll: Int = 0
    private val listener: OnFragmentContentVerticalScrollListener = object : OnFragmentContentVerticalScrollListener {
        override fun onUserVerticalScroll(verticalScroll: Int) {
            setToolbarColorByScroll(verticalScroll)
        }
    }

    /**
     * Order matters. Default constraints and window flags are applied before the drawer margins,
     * so the first frame has the non-transparent layout.
     */
    init {
        setConstraintsToDefault()
        setWindowFlags(window)
        setToolbarWithNavigationBarMarginToDrawerLayout(drawerLayout)
    }

    private fun setWindowFlags(window: Window) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Without this, content would not draw behind the system bars, and the status bar and
        // toolbar heights used as margins would be counted twice.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun setToolbarWithNavigationBarMarginToDrawerLayout(drawerLayout: LinearLayout) {
        // Throws ClassCastException unless the drawer view sits directly inside a DrawerLayout.
        val params: ViewGroup.MarginLayoutParams = drawerLayout.layoutParams as DrawerLayout.LayoutParams
        // Keeps the drawer list below the status bar and toolbar and above the navigation bar,
        // because the window no longer insets its content.
        params.setMargins(
            /* left = */ 0,
            /* top = */ statusBarHeight + toolbarHeight,
            /* right = */ 0,
            /* bottom = */ navigationBarHeight
        )
        drawerLayout.layoutParams = params
    }

    /**
     * The old fragment's scroll listener is detached before the field is replaced. Otherwise a
     * previous fragment could keep driving the toolbar color.
     */
    fun setToolbarStyleForDrawerFragment(drawerFragment: CarnivalActivity.DrawerFragment) {
        setListenerToCurrentFragment(null)
        currentDrawerFragment = drawerFragment
        if (drawerFragment.isAlphaToolbarSupportEnabled) {
            setTransparencyActionBarScreenSupport()
        } else {
            setNormalScreenSupport()
        }
    }

    private fun setTransparencyActionBarScreenSupport() {
        setListenerToCurrentFragment(listener)
        setConstraintsForTransparency()
        // Reapplies the last remembered scroll so the toolbar matches the new fragment at once,
        // without waiting for a scroll event.
        setToolbarColorByScroll(lastUserVerticalScroll)
    }

    private fun setListenerToCurrentFragment(listener: OnFragmentContentVerticalScrollListener?) {
        (currentDrawerFragment?.fragment as? CasinoLandingFragment)?.setOnFragmentContentScrollListener(listener)
    }

    /**
     * The home container is pinned to the parent top so it runs under the transparent toolbar. The
     * notification container stays below the toolbar but is no longer chained to home.
     */
    private fun setConstraintsForTransparency() {
        val set = ConstraintSet()
        set.clone(mainContainer)
        set.clear(notificationLinearContainerId, ConstraintSet.TOP)
        set.clear(notificationLinearContainerId, ConstraintSet.BOTTOM)
        set.connect(
                /* startID = */ notificationLinearContainerId,
                /* startSide = */ ConstraintSet.TOP,
                /* endID = */ ConstraintSet.PARENT_ID,
                /* endSide = */ ConstraintSet.TOP,
                /* margin = */ statusBarHeight + toolbarHeight
        )
        set.connect(
                /* startID = */ homeContainerId,
                /* startSide = */ ConstraintSet.TOP,
                /* endID = */ ConstraintSet.PARENT_ID,
                /* endSide = */ ConstraintSet.TOP
        )
        set.connect(
                /* startID = */ homeContainerId,
                /* startSide = */ ConstraintSet.BOTTOM,
                /* endID = */ ConstraintSet.PARENT_ID,
                /* endSide = */ ConstraintSet.BOTTOM,
                /* margin = */ navigationBarHeight
        )
        set.applyTo(mainContainer)
    }

    private fun setNormalScreenSupport() {
        setConstraintsToDefault()
        setBackgroundColorNormal()
    }

    /**
     * Stacks the notification container under the toolbar and the home container under it, ending
     * above the navigation bar.
     */
    private fun setConstraintsToDefault() {
        val set = ConstraintSet()
        set.clone(mainContainer)
        set.clear(notificationLinearContainerId, ConstraintSet.TOP)
        set.clear(notificationLinearContainerId, ConstraintSet.BOTTOM)
        set.connect(
                /* startID = */ notificationLinearContainerId,
                /* startSide = */ ConstraintSet.TOP,
                /* endID = */ ConstraintSet.PARENT_ID,
                /* endSide = */ ConstraintSet.TOP,
                /* margin = */ statusBarHeight + toolbarHeight
        )
        set.connect(
                /* startID = */ notificationLinearContainerId,
                /* startSide = */ ConstraintSet.BOTTOM,
                /* endID = */ homeContainerId,
                /* endSide = */ ConstraintSet.TOP
        )
        set.connect(
                /* startID = */ homeContainerId,
                /* startSide = */ ConstraintSet.TOP,
                /* endID = */ notificationLinearContainerId,
                /* endSide = */ ConstraintSet.BOTTOM
        )
        set.connect(
                /* startID = */ homeContainerId,
                /* startSide = */ ConstraintSet.BOTTOM,
                /* endID = */ ConstraintSet.PARENT_ID,
                /* endSide = */ ConstraintSet.BOTTOM,
                /* margin = */ navigationBarHeight
        )
        set.applyTo(mainContainer)
    }

    private fun setBackgroundColorNormal() {
        // Does nothing until a drawer fragment has been set.
        currentDrawerFragment?.let {
            changeToolbarWithStatusBarColor(R.color.black, R.color.text_foreground_color_dark_blue, 1.0)
        }
    }

    private fun changeToolbarWithStatusBarColor(
        @ColorRes statusBarColorRes: Int,
        @ColorRes toolbarColorRes: Int,
        alpha: Double
    ) {
        changeStatusBarColor(statusBarColorRes, alpha)
        changeToolbarColor(toolbarColorRes, alpha)
    }

    private fun changeStatusBarColor(@ColorRes statusBarColorRes: Int, alpha: Double) {
        // The safe-call and return only apply if createDrawable could yield null. As written, it
        // always returns a drawable.
        window.statusBarColor = createDrawable(statusBarColorRes, alpha)?.color ?: return
    }

    private fun changeToolbarColor(@ColorRes toolbarColorRes: Int, alpha: Double) {
        actionBar.setBackgroundDrawable(createDrawable(toolbarColorRes, alpha) ?: return)
    }

    private fun createDrawable(@ColorRes colorRes: Int, alpha: Double) =
            ColorDrawable().apply {
                color = adjustAlpha(window.context.resources.getColor(colorRes, null), alpha)
            }

    fun onDrawerClosed() {
        currentDrawerFragment?.let {
            if (it.isAlphaToolbarSupportEnabled) {
                setToolbarColorByScroll(lastUserVerticalScroll)
            } else {
                setBackgroundColorNormal()
            }
        }
    }

    fun onDrawerOpened() {
        setBackgroundColorNormal()
    }

    /**
     * Maps the scroll to an alpha in 0.0..1.0. For example, with a 132dp offset of 396px, a
     * toolbar of 168px and a status bar of 72px, the max is 156. A scroll of 78 gives 0.5, and 156
     * or more gives 1.0. A non-positive max leaves the bars fully transparent.
     */
    fun setToolbarColorByScroll(scrollY: Int) {
        currentDrawerFragment?.let {
            // Stored only while a fragment is set, so onDrawerClosed can restore the faded state.
            lastUserVerticalScroll = scrollY
            val maxScrollPosition = getMaxScrollPosition()
            val scrollAlpha = if (maxScrollPosition <= 0) 0.0
            else if (lastUserVerticalScroll >= maxScrollPosition) 1.0
            else lastUserVerticalScroll / maxScrollPosition.toDouble()
            changeToolbarWithStatusBarColor(it.statusBarColorRes, it.toolbarColorRes, scrollAlpha)
        }
    }

    private fun getMaxScrollPosition(): Int {
        // May be zero or negative on devices with tall bars, which the caller treats as fully
        // transparent.
        return mainContainer.resources.getDimensionPixelOffset(R.dimen.dp_132) - toolbarHeight - statusBarHeight
    }

    @ColorInt
    private fun adjustAlpha(@ColorInt color: Int, factor: Double): Int {
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }
}
