package com.belmenia.android.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.belmenia.android.R

/**
 * This overlay adds a toggled checkbox row to the base overlay. The action button reports the
 * checkbox state through Callback.
 */
class CarnivalActionOverlayWithCheckbox : CarnivalActionOverlay() {

    private var isChecked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.checkbox_msg).text = arguments?.getString(Arguments.DIALOG_CHECKBOX_MESSAGE)
        // The initial state is read again from the arguments every time the view is created. A
        // toggle made before a view recreation is lost.
        isChecked = arguments?.getBoolean(Arguments.DIALOG_INITIAL_CHECKED, false) ?: false
        updateCheckboxState()
        requireView().findViewById<View>(R.id.checkbox_container).setOnClickListener {
            // The image and content description have to be refreshed after each toggle, or screen
            // readers keep the stale state.
            isChecked = !isChecked
            updateCheckboxState()
            // To announce the checkbox new state via accessibility
            requireView().findViewById<View>(R.id.checkbox_container).sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }

        // If the callback does not implement this Callback, the click is silently ignored.
        requireView().findViewById<Button>(R.id.btn_action).setOnClickListener {
            (mCallback as? Callback)?.onOverlayClicked(this, isChecked)
        }
    }

    private fun updateCheckboxState() {
        requireView().findViewById<ImageView>(R.id.checkbox).setImageResource(if (isChecked) R.drawable.check_active else R.drawable.check_inactive)
        requireView().findViewById<View>(R.id.checkbox_container).contentDescription = getCheckboxContainerContentDescription()
    }

    /**
     * The formatted string receives a null message when none was set. The message text then
     * depends on how getString formats null.
     */
    private fun getCheckboxContainerContentDescription(): String {
        val messageResId = if (isChecked) {
            R.string.carnival_action_overlay_checkbox_checked_description
        } else {
            R.string.carnival_action_overlay_checkbox_unchecked_description
        }
        val checkboxMessage = arguments?.getString(Arguments.DIALOG_CHECKBOX_MESSAGE)
        return getString(messageResId, checkboxMessage)
    }

    override fun onStart() {
        super.onStart()

        // Match the dialog's window width with the screen when open dialog
        dialog?.window?.let {
            // Only the width is forced. The height keeps the window's current value.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, it.attributes.height)
        }
    }
    override fun onPause() {
        super.onPause()
        // The dialog is dismissed whenever the screen pauses, so it never survives backgrounding
        // or rotation.
        dialog?.dismiss()
    }

    override fun getLayout() = R.layout.dialog_carnival_action_overlay_with_checkbox

    class Builder(callback: Callback) : CarnivalActionOverlay.Builder(callback) {
        fun setCheckboxMessage(checkboxMessage: String): Builder {
            mArguments.putString(Arguments.DIALOG_CHECKBOX_MESSAGE, checkboxMessage)
            return this
        }

        fun setInitialChecked(isChecked: Boolean): Builder {
            mArguments.putBoolean(Arguments.DIALOG_INITIAL_CHECKED, isChecked)
            return this
        }

        /**
         * This returns the base type, so callers need a cast to reach subclass members.
         */
        override fun build(): CarnivalActionOverlay {
            val carnivalActionOverlayWithCheckbox = CarnivalActionOverlayWithCheckbox()
            carnivalActionOverlayWithCheckbox.arguments = this.mArguments
            carnivalActionOverlayWithCheckbox.setCallback(this.mCallback)
            return carnivalActionOverlayWithCheckbox
        }
    }

    class Arguments : CarnivalActionOverlay.Arguments() {

        companion object {
            val DIALOG_CHECKBOX_MESSAGE = "dialog_checkbox_message"
            val DIALOG_INITIAL_CHECKED = "dialog_initial_checked"
        }
    }

    interface Callback : CarnivalActionOverlay.Callback {
        fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean)

        /**
         * This empty default lets implementers handle only the checkbox-aware click.
         */
        override fun onOverlayActionClicked(overlay: CarnivalActionOverlay) {

        }
    }
}
