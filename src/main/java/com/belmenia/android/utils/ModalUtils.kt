package com.belmenia.android.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.dialogs.CarnivalActionOverlayWithUserList
import com.belmenia.android.models.UserListModel
import java.util.ArrayList

/**
 * Helper class to avoid redundancy to show typical Carnival modals messages
 */
class ModalUtils {
    companion object {
        @JvmStatic
        fun showNotConnectedToWiFiModal(context: Context, fragmentManager: FragmentManager, tag: String?) {
            CarnivalActionOverlay.newInstance(null)
                    .setTitle(context.getString(R.string.no_wifi_connection_modal_title))
                    .setTitleColor(R.color.dining_modal_title_color)
                    .setMessage(context.getString(R.string.no_wifi_connection_modal_message))
                    .setButtonNameDismiss(context.getString(R.string.got_it))
                    .setButtonDismissColor(R.color.dining_modal_button)
                    .build()
                    .show(fragmentManager, tag)
        }

        @JvmStatic
        fun showApiErrorModal(context: Context, fragmentManager: FragmentManager, tag: String?) {
            // Uses the generic error title, upper-cased, and the reservation API error text.
            showApiErrorModal(
                context,
                fragmentManager,
                tag,
                context.getString(R.string.error_modal_title).toUpperCase(),
                context.getString(R.string.reservation_api_error_text)
            )
        }

        @JvmStatic
        fun showApiErrorModal(context: Context, fragmentManager: FragmentManager, tag: String?,
                              title: String, message: String) {
            // No callback is passed, so dismissing the modal notifies no one.
            showApiErrorModal(context, fragmentManager, tag, title, message, null)
        }

        @JvmStatic
        fun showApiErrorModal(context: Context, fragmentManager: FragmentManager, tag: String?,
                              title: String, message: String, callBack:CarnivalActionOverlay.Callback?) {
            CarnivalActionOverlay.newInstance(callBack)
                    .setTitle(title)
                    .setTitleColor(R.color.dining_modal_title_color)
                    .setMessage(message)
                    .setButtonNameDismiss(context.getString(R.string.got_it))
                    .setButtonDismissColor(R.color.dining_modal_button)
                    .build()
                    .show(fragmentManager, tag)
        }

        @JvmStatic
        fun showConflictingReservationsGuestsModal(context: Context,
                                                   fragmentManager: FragmentManager,
                                                   tag: String?,
                                                   guestList : ArrayList<UserListModel>,
                                                   callback: CarnivalActionOverlay.Callback) {
            // Only the action button is named here, labelled with the "got it" text.
            CarnivalActionOverlayWithUserList.newInstance(callback)
                    .setUserList(guestList)
                    .setTitle(context.getString(R.string.conflicting_reservation_modal_title).toUpperCase())
                    .setTitleColor(R.color.text_foreground_color_dark_blue_Ada)
                    .setMessage(
                            context.resources.getQuantityString(
                            R.plurals.conflicting_reservation_modal_message,
                                    guestList.size))
                    .setButtonNameAction(context.getString(R.string.got_it))
                    .setButtonDismissColor(R.color.dining_modal_button)
                    .build()
                    .show(fragmentManager, tag)
        }

        fun showLeavingAppModal(
            context: Context?,
            fragmentManager: FragmentManager?,
            tag: String,
            callback: CarnivalActionOverlayWithCheckbox.Callback) {
            // A null fragment manager means nothing can be shown, so the call does nothing.
            fragmentManager ?: return
            // Falls back to the application context so strings still resolve when the caller has
            // no context.
            val resource = context ?: CarnivalApplication.getContext()
            val builder = CarnivalActionOverlayWithCheckbox.Builder(
                callback = callback
            )
            builder
                .setTitle(resource.getString(R.string.precruise_manage_booking_modal_title))
                .setTitleContentDescription(resource.getString(R.string.precruise_manage_booking_modal_title_contentDescription))
                .setTitleColor(R.color.swatch_cerulean)
                .setMessage(resource.getString(R.string.precruise_manage_booking_modal_message))
                .setMessageColor(R.color.swatch_charcoal_grey)
                .setButtonNameDismiss(resource.getString(R.string.cancel))
                .setButtonNameAction(resource.getString(R.string.button_continue))
            // The checkbox text is set in a second chain on the same builder before it is built
            // and shown.
            builder
                .setCheckboxMessage(resource.getString(R.string.precruise_manage_booking_modal_checkbox_message))
                .build()
                .show(fragmentManager, tag)
        }

        @JvmStatic
        fun showAddADrinkPopUp(context: Context,
                              fragmentManager: FragmentManager,
                              tag: String?,
                              callback: CarnivalActionOverlay.Callback,
                               cancelCallback: CarnivalActionOverlay.DismissActionCallback?) {
            CarnivalActionOverlay.newInstance(callback, cancelCallback)
                .setTitle(context.getString(R.string.pizza_order_add_drink_pop_up_title))
                .setTitleContentDescription(context.getString(R.string.pizza_order_add_drink_pop_up_title_content_description))
                .setTitleColor(R.color.swatch_cerulean)
                .setMessage(context.getString(R.string.pizza_order_add_drink_pop_up_message))
                .setButtonNameAction(context.getString(R.string.yes))
                .setButtonNameDismiss(context.getString(R.string.no_thanks_confirm))
                .setButtonActionColor(R.color.dining_modal_button)
                .setRoundCorners()
                .build()
                .apply {
                    // The user must pick an action or dismiss button; back press and outside taps
                    // do not close this popup.
                    isCancelable = false
                }
                .show(fragmentManager, tag)
        }
    }
}
