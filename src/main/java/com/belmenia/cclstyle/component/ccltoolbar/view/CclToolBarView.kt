/*
 * Builds the app toolbar from an inflated layout and forwards taps on its back arrow, inbox and
 * chat icons to one ICclToolbarView.CclToolbarViewCallback. Callers switch its parts on and off
 * through the ICclToolbarView methods. Chat messages and chat errors share one line under the bar,
 * which hides itself after MESSAGE_DURATION_MILLIS. The ship time label comes from a
 * ShipTimeCounter that is created on each attach, reports back through onShipTimeLabelChange and
 * is cancelled on detach, unless hideShipTime ran first.
 */
package com.belmenia.cclstyle.component.ccltoolbar.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.ccltoolbar.ShipTimeCounter
import com.belmenia.cclstyle.component.ccltoolbar.callback.ICclToolbarView
import com.belmenia.cclstyle.component.ccltoolbar.callback.IShipTimeCounter
import com.belmenia.cclstyle.component.ccltoolbar.model.CclToolbarChatErrorMessageItem
import com.belmenia.cclstyle.component.ccltoolbar.model.CclToolbarChatNotificationMessageItem
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible

/**
 * The app's toolbar: back arrow, title, ship time, inbox and chat icons with the unread badge,
 * the no-connection banner and the chat message/error line under it. The ship time runs while the
 * toolbar is attached to a window.
 */
class CclToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr), ICclToolbarView, IShipTimeCounter {

    /**
     * Each view is looked up once in init from ccl_toolbar_view, so every id must exist in that
     * layout or construction throws on the non-null assignment.
     */
    private val backArrow: TextView
    private lateinit var titleText: TextView
    private val shipTimeText: TextView
    private val inboxIcon: TextView
    private val chatIcon: TextView
    private val chatBadgeText: TextView
    private val noConnectionText: TextView
    private val messageContainer: View
    private val messageIcon: ImageView
    private val messageText: TextView

    /**
     * Null until setCallback; each listener reads this field at tap time, so taps before then do
     * nothing.
     */
    private var callback: ICclToolbarView.CclToolbarViewCallback? = null
    private var shipTimeCounter: ShipTimeCounter? = null
    /**
     * Cleared only by hideShipTime; onAttachedToWindow checks it, so a hidden ship time never
     * restarts on a later attach.
     */
    private var isShipTimeVisible = true
    /**
     * One shared instance, so removeCallbacks can find and drop the pending hide before a new one
     * is posted.
     */
    private val hideMessageRunnable = Runnable { messageContainer.makeItGone() }

    init {
        // Removes the Toolbar's default start and end content insets so the inflated layout
        // reaches both edges.
        setContentInsetsAbsolute(0, 0)
        LayoutInflater.from(context).inflate(R.layout.ccl_toolbar_view, this, true)
        backArrow = findViewById(R.id.ccl_toolbar_back_arrow)
        titleText = findViewById(R.id.ccl_toolbar_title)
        shipTimeText = findViewById(R.id.ccl_toolbar_ship_time)
        inboxIcon = findViewById(R.id.ccl_toolbar_inbox_icon)
        chatIcon = findViewById(R.id.ccl_toolbar_chat_icon)
        chatBadgeText = findViewById(R.id.ccl_toolbar_chat_badge)
        noConnectionText = findViewById(R.id.ccl_toolbar_no_connection)
        messageContainer = findViewById(R.id.ccl_toolbar_message_container)
        messageIcon = findViewById(R.id.ccl_toolbar_message_icon)
        messageText = findViewById(R.id.ccl_toolbar_message_text)

        backArrow.setOnClickListener { callback?.onBackArrowClick() }
        inboxIcon.setOnClickListener { callback?.onInboxIconClick() }
        chatIcon.setOnClickListener { callback?.onChatIconClick() }
    }

    fun setCallback(callback: ICclToolbarView.CclToolbarViewCallback) {
        this.callback = callback
    }

    override fun setTitle(title: String) {
        titleText.text = title
        titleText.makeItVisible()
    }

    /**
     * The action bar's label (the activity's name, handed to its action bar after onCreate) is not
     * shown: the title is only what [setTitle] with a String sets.
     */
    override fun setTitle(title: CharSequence?) = Unit

    fun hideTitle() {
        titleText.makeItGone()
    }

    fun hideShipTime() {
        // The flag goes first so no later attach starts a counter; then the running counter is
        // cancelled and dropped, and the label is removed.
        isShipTimeVisible = false
        shipTimeCounter?.cancelShipTimeCounter()
        shipTimeCounter = null
        shipTimeText.makeItGone()
    }

    /**
     * The ShipTimeCounter built in onAttachedToWindow receives this view as its IShipTimeCounter,
     * and the labels it reports land here.
     */
    override fun onShipTimeLabelChange(value: String) {
        shipTimeText.text = value
    }

    /**
     * The resource id is resolved to one colour against this context and applied as a tint, so the
     * same badge background serves every colour.
     */
    override fun showChatBadge(value: String, backgroundTintColorResId: Int) {
        chatBadgeText.text = value
        ViewCompat.setBackgroundTintList(
            chatBadgeText,
            ColorStateList.valueOf(ContextCompat.getColor(context, backgroundTintColorResId))
        )
        chatBadgeText.makeItVisible()
    }

    override fun hideChatBadge() {
        chatBadgeText.makeItGone()
    }

    override fun hideChatIcon() {
        chatIcon.makeItGone()
    }

    override fun showInboxIcon() {
        inboxIcon.makeItVisible()
    }

    override fun hideInboxIcon() {
        inboxIcon.makeItGone()
    }

    override fun showNoInternetConnectionView() {
        noConnectionText.makeItVisible()
    }

    override fun hideNoInternetConnectionView() {
        noConnectionText.makeItGone()
    }

    /**
     * An error has no click action, so its line ends up not clickable.
     */
    override fun showChatErrorMessageView(item: CclToolbarChatErrorMessageItem) {
        showMessage(context.getString(item.errorResId), item.iconResId, null)
    }

    override fun showChatNotificationMessageView(item: CclToolbarChatNotificationMessageItem) {
        showMessage(item.message, item.iconResId) {
            callback?.onChatMessageClick(item.conversationId, item.isGroupChat)
        }
    }

    private fun showMessage(message: String, iconResId: Int, onClick: (() -> Unit)?) {
        messageText.text = message
        messageIcon.setImageResource(iconResId)
        // A null action passes null here, which removes any action left by an earlier
        // notification.
        messageContainer.setOnClickListener(onClick?.let { click -> OnClickListener { click() } })
        // Set after setOnClickListener, because View.setOnClickListener makes the view clickable
        // even when given null.
        messageContainer.isClickable = onClick != null
        messageContainer.makeItVisible()
        // Restarts the timer so each message gets the full duration: a message at 0 s followed by
        // another at 3 s hides at 8 s, not at 5 s.
        removeCallbacks(hideMessageRunnable)
        postDelayed(hideMessageRunnable, MESSAGE_DURATION_MILLIS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShipTimeVisible && !isInEditMode) {
            // A fresh counter on every attach; onDetachedFromWindow cancels and nulls it, so no
            // two ever run at once.
            shipTimeCounter = ShipTimeCounter(context, this).also { it.startShipTimeCounter() }
        }
    }

    override fun onDetachedFromWindow() {
        shipTimeCounter?.cancelShipTimeCounter()
        shipTimeCounter = null
        removeCallbacks(hideMessageRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * How long a message or error stays under the toolbar: 5000 ms, five seconds.
         */
        const val MESSAGE_DURATION_MILLIS = 5000L
    }
}
