/*
 * Kotlin extension functions for views, text fields, Lottie views, activities, contexts and
 * fragment managers. Where Java code needs one, a top-level twin under a @JvmName takes the
 * receiver as its first argument and delegates to the extension. They keep no state; listeners and
 * animations they set up act later, on the views they were given.
 */
package com.belmenia.android.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.airbnb.lottie.LottieAnimationView
import com.belmenia.android.R

/* View helpers of the app's screens. */

fun View.makeItGone() {
    visibility = View.GONE
}

fun View.makeItVisible() {
    visibility = View.VISIBLE
}

/** Clicks the view only while it is enabled (e.g. a submit button from the keyboard's action). */
fun View.performClickIfEnabled() {
    if (isEnabled) {
        performClick()
    }
}

/**
 * The twin needs its own JVM name: the extension also compiles to a static method taking a View,
 * and the two signatures would clash.
 */
@JvmName("performClickIfEnabledOf")
fun performClickIfEnabled(view: View) = view.performClickIfEnabled()

fun View.removeTopMargin() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = 0
    // Assigning the params back requests a new layout; changing topMargin alone would not.
    layoutParams = params
}

/** Screen readers visit this view right after the given one. */
fun View.setAccessibilityOrderAfter(previous: View) {
    // Traversal order refers to views by id, so a view without one gets a generated id, which it
    // keeps.
    if (previous.id == View.NO_ID) {
        previous.id = View.generateViewId()
    }
    accessibilityTraversalAfter = previous.id
}

/**
 * Fades the view to alpha and leaves it with the given visibility: a view being shown is made
 * visible first and fades in, a view being hidden fades out and is then hidden.
 */
fun View.animateAlphaVisibility(alpha: Float, visibility: Int, duration: Long) {
    // animate() returns the view's one ViewPropertyAnimator, so the fade still running is stopped
    // before this one is set up.
    animate().cancel()
    if (visibility == View.VISIBLE) {
        this.alpha = 0f
        this.visibility = View.VISIBLE
        // Clearing the listener keeps a hide listener left from an earlier fade from running when
        // this fade ends.
        animate().alpha(alpha).setDuration(duration).setListener(null).start()
    } else {
        animate().alpha(alpha).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Visibility changes only after the fade, so the fade is seen; alpha goes back to
                // 1 so a later makeItVisible does not leave the view transparent.
                this@animateAlphaVisibility.visibility = visibility
                this@animateAlphaVisibility.alpha = 1f
            }
        }).start()
    }
}

/** Turns the view (e.g. an expand arrow) to the given angle. */
fun View.animateRotation(rotation: Float, duration: Long) {
    animate().rotation(rotation).setDuration(duration).start()
}

@JvmName("animateRotationOf")
fun animateRotation(view: View, rotation: Float, duration: Long) = view.animateRotation(rotation, duration)

/**
 * Brings an error to the guest's attention: the scrolling container (if any) scrolls to it and
 * screen readers move to it and read it.
 */
fun View?.announceError(errorView: View) {
    // Scrolling is posted so it runs after pending layout, when errorView.top is current; top is
    // relative to errorView's parent, so the offset fits when that parent is the scroll view's
    // content. Other containers, null included, do not scroll.
    when (this) {
        is ScrollView -> post { smoothScrollTo(0, errorView.top) }
        is NestedScrollView -> post { smoothScrollTo(0, errorView.top) }
    }
    errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    // A content description wins over a TextView's own text; other views without one announce
    // nothing.
    val text = errorView.contentDescription ?: (errorView as? TextView)?.text
    if (!text.isNullOrEmpty()) {
        errorView.announceForAccessibility(text)
    }
}

@JvmName("announceErrorIn")
fun announceError(container: View?, errorView: View) = container.announceError(errorView)

/* Lottie animations. */

fun LottieAnimationView.addOnAnimationStartListener(action: () -> Unit) {
    // Each call adds another listener; the action runs every time the animation starts, not on
    // repeats.
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            action()
        }
    })
}

@JvmName("addOnAnimationStartListenerTo")
fun addOnAnimationStartListener(view: LottieAnimationView, action: () -> Unit) =
    view.addOnAnimationStartListener(action)

fun LottieAnimationView.addOnAnimationEndListener(action: () -> Unit) {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action()
        }
    })
}

@JvmName("addOnAnimationEndListenerTo")
fun addOnAnimationEndListener(view: LottieAnimationView, action: () -> Unit) =
    view.addOnAnimationEndListener(action)

/* Text input. */

/** Runs action with the new text after every change of the text. */
fun TextView.addOnTextChangedListener(action: (String) -> Unit) {
    // Only the finished change is reported; a null Editable arrives as an empty string.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

@JvmName("addOnTextChangedListenerTo")
fun addOnTextChangedListener(view: TextView, action: (String) -> Unit) = view.addOnTextChangedListener(action)

/** The keyboard's "done" key runs action instead of its default. */
fun TextView.setOnEditorDoneActionListener(action: () -> Unit) = setOnEditorAction(EditorInfo.IME_ACTION_DONE, action)

/** The keyboard's "next" key runs action instead of its default. */
fun TextView.setOnEditorNextActionListener(action: () -> Unit) = setOnEditorAction(EditorInfo.IME_ACTION_NEXT, action)

@JvmName("setOnEditorNextActionListenerOf")
fun setOnEditorNextActionListener(view: TextView, action: () -> Unit) = view.setOnEditorNextActionListener(action)

/**
 * Returning true consumes the key so the keyboard's default (e.g. moving focus) is skipped; other
 * actions return false and keep it. The listener replaces any earlier one, so setting done and
 * next on one view keeps only the last.
 */
private fun TextView.setOnEditorAction(imeAction: Int, action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeAction) {
            action()
            true
        } else {
            false
        }
    }
}

/* Navigation. */

/** Opens the screen sliding in from the right. */
fun Activity.startNextActivity(activityClass: Class<*>) = startNextActivity(Intent(this, activityClass))

fun Activity.startNextActivity(intent: Intent) {
    startActivity(intent)
    // Must follow startActivity to apply to that transition: the new screen enters with
    // slide_right_to_left and the current one exits with slide_empty.
    overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty)
}

@JvmName("startNextActivityFrom")
fun startNextActivity(activity: Activity, activityClass: Class<*>) = activity.startNextActivity(activityClass)

/** Leaves the app for the device's home screen (the app stays where it is). */
fun Context.sendHomeAction() {
    // ACTION_MAIN with CATEGORY_HOME resolves to the home screen; NEW_TASK lets any Context, not
    // just an Activity, start it.
    startActivity(
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** A transaction whose fragments slide in from the right (and back out to the right on back). */
fun FragmentManager.beginTransactionWithAnimation(): FragmentTransaction =
    beginTransaction().setCustomAnimations(
        R.anim.slide_right_to_left, R.anim.slide_empty,
        R.anim.slide_empty, R.anim.slide_left_to_right
    )
