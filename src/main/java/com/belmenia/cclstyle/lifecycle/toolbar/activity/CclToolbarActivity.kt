package com.belmenia.cclstyle.lifecycle.toolbar.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.belmenia.cclcore.helper.ConnectionStateMonitor
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.ccltoolbar.callback.ICclToolbarView
import com.belmenia.cclstyle.component.ccltoolbar.model.CclToolbarChatErrorMessageItem
import com.belmenia.cclstyle.component.ccltoolbar.model.CclToolbarChatNotificationMessageItem
import com.belmenia.cclstyle.component.ccltoolbar.view.CclToolBarView
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage
import com.belmenia.cclstyle.lifecycle.util.CclStyleLifeCycleObserver
import com.belmenia.cclstyle.viewmodel.CclToolbarViewModel
import com.belmenia.cclstyle.viewmodel.ChatBadgeStates
import com.belmenia.cclstyle.viewmodel.ChatNotificationStates
import com.belmenia.cclstyle.viewmodel.InboxStates
import com.belmenia.cclstyle.viewmodel.ToolbarStates
import com.belmenia.cclutil.di.module.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class CclToolbarActivity :
    AppCompatActivity(),
    HasAndroidInjector,
    ConnectionStateMonitor.NetworkAvailabilityListener,
    ICclToolbarView.CclToolbarViewCallback,
    CclStyleLifeCycleObserver.ObserverCallback {
    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    @Inject
    lateinit var connectionStateMonitor: ConnectionStateMonitor

    @Inject
    lateinit var lifeCycleObserver: CclStyleLifeCycleObserver

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var toolbarVM: CclToolbarViewModel
    protected lateinit var toolbar: ICclToolbarView
    /**
     * Used as the default group id and key for titles and as the placeholder title while loading.
     */
    private val EMPTY_TEXT = ""

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Injection runs before super.onCreate so the injected fields are set before fragments are
     * restored, and the theme is applied before any view is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        setTheme(R.style.CclToolbarTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ccl_activity_toolbar)

        val toolbarView = findViewById<CclToolBarView>(R.id.activity_toolbar_toolbar)
        setSupportActionBar(toolbarView)
        toolbarView.setCallback(this)
        toolbar = toolbarView
        connectionStateMonitor.setNetworkListener(this)

        // The view model is scoped to this activity, so it survives rotation and the observers
        // below are rebound to the same instance. Each observer is tied to this activity's
        // lifecycle, so updates arrive only while it is at least started.
        toolbarVM = ViewModelProvider(this, viewModelFactory)[CclToolbarViewModel::class.java]
        toolbarVM.notificationStates.observe(this, ::onChatNotificationStateChanged)
        toolbarVM.badgeStates.observe(this, ::onChatBadgeDataStateChanged)
        toolbarVM.state.observe(this, ::onStateChanged)
        toolbarVM.inboxStates.observe(this, ::onInboxDataStateChanged)
    }

    private fun onChatNotificationStateChanged(chatNotificationStates: ChatNotificationStates) {
        when (chatNotificationStates) {
            is ChatNotificationStates.ShowMessageNotification -> {
                showChatNotification(chatNotificationStates.content)
            }
            ChatNotificationStates.ShowChatErrorUnablePurchaseChatDialog -> {
                showChatErrorUnablePurchaseChatDialog()
            }
            ChatNotificationStates.ShowChatErrorCancelledFolio -> {
                showChatErrorCancelledFolio()
            }
            ChatNotificationStates.ShowChatErrorFolioLimit -> {
                showChatErrorFolioLimit()
            }
            ChatNotificationStates.ShowChatErrorPurchaseInProgress -> {
                showChatErrorPurchaseInProgress()
            }
            ChatNotificationStates.ShowChatErrorInvalidCode -> Unit
        }
    }

    private fun onChatBadgeDataStateChanged(chatBadgeState: ChatBadgeStates) {
        when (chatBadgeState) {
            ChatBadgeStates.HideChatBadge -> toolbar.hideChatBadge()
            is ChatBadgeStates.ShowChatBadge -> toolbar.showChatBadge(
                chatBadgeState.value,
                chatBadgeState.backgroundTintColorResId
            )
        }
    }

    private fun onInboxDataStateChanged(inboxStates: InboxStates) {
        when (inboxStates) {
            InboxStates.HideInboxIcon -> toolbar.hideInboxIcon()
            InboxStates.ShowInboxIcon -> toolbar.showInboxIcon()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home calls onBackPressed so the current fragment gets the first chance to handle it. The
        // event is still passed to super, so the return value comes from the base class.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The view model is marked active before init runs, so work started by init already sees the
     * activity as active.
     */
    override fun onResume() {
        super.onResume()
        toolbarVM.isActivityActive = true
        toolbarVM.init()
        connectionStateMonitor.enable()

        // The monitor only reports changes, so the current connection state is applied by hand on
        // every resume. Otherwise the offline banner would stay stale from before the pause.
        if (!connectionStateMonitor.hasNetworkConnection()) {
            onNetworkDisabled()
        } else {
            onNetworkEnabled()
        }
    }

    /**
     * Monitoring stops before super.onPause, so no network callback reaches the toolbar once the
     * activity is leaving the foreground.
     */
    override fun onPause() {
        connectionStateMonitor.disable()
        toolbarVM.isActivityActive = false
        super.onPause()
    }

    /**
     * Network callbacks may arrive off the main thread, so the view change is posted to the UI
     * thread.
     */
    override fun onNetworkEnabled() {
        this@CclToolbarActivity.runOnUiThread {
            toolbar.hideNoInternetConnectionView()
        }
    }

    override fun onNetworkDisabled() {
        this@CclToolbarActivity.runOnUiThread {
            toolbar.showNoInternetConnectionView()
        }
    }

    override fun onBackArrowClick() {
        onBackPressed()
    }

    override fun onInboxIconClick() { }

    /**
     * Chat permission is checked again on each click rather than cached, so the paywall is shown
     * as soon as permission is lost.
     */
    override fun onChatIconClick() {
        val navigatorKey = if (toolbarVM.isAllowedToChat()) {
            NavigatorIntentKey.HubAppSinglePurposeChat
        } else {
            NavigatorIntentKey.ChatPaywall
        }
        startActivity(navigatorHelper.createIntent(this, navigatorKey))
    }

    override fun onChatMessageClick(
        conversationId: String,
        isGroupChat: Boolean
    ) {
        // The conversation id and group flag are not used here; every message click opens the same
        // chat screen as the chat icon, or the paywall.
        val navigatorKey = if (toolbarVM.isAllowedToChat()) {
            NavigatorIntentKey.HubAppSinglePurposeChat
        } else {
            NavigatorIntentKey.ChatPaywall
        }
        startActivity(navigatorHelper.createIntent(this, navigatorKey))
    }

    /**
     * Show chat error when the folio limit is reached.
     *
     */
    private fun showChatErrorFolioLimit() {
        toolbar.showChatErrorMessageView(
            CclToolbarChatErrorMessageItem(
                errorResId = R.string.ccl_chat_error_purchase_folio_limit,
                iconResId = R.drawable.ic_ccl_warning_icon
            )
        )
    }

    /**
     * Show chat error when a purchase is already in progress.
     *
     */
    private fun showChatErrorPurchaseInProgress() {
        toolbar.showChatErrorMessageView(
            CclToolbarChatErrorMessageItem(
                errorResId = R.string.ccl_chat_error_purchase_in_progress,
                iconResId = R.drawable.ic_ccl_notification_notice
            )
        )
    }

    /**
     * Show chat error when the purchase folio is cancelled.
     *
     */
    private fun showChatErrorCancelledFolio() {
        toolbar.showChatErrorMessageView(
            CclToolbarChatErrorMessageItem(
                errorResId = R.string.ccl_chat_error_purchase_cancelled_folio,
                iconResId = R.drawable.ic_ccl_warning_icon
            )
        )
    }

    /**
     * Show a dialog when chat cannot be purchased.
     *
     */
    private fun showChatErrorUnablePurchaseChatDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // The view is inflated with a null parent because the dialog supplies its own container.
        val dialogLayout = layoutInflater.inflate(R.layout.ccl_purchase_chat_error_dialog, null)
        alertDialogBuilder.setView(dialogLayout)
        // The dialog is created before the listener is set so the dismiss button can refer to it.
        val dialog = alertDialogBuilder.create()

        dialogLayout.findViewById<TextView>(R.id.purchase_error_dialog_dismiss).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showChatNotification(content: ToolbarChatMessage) {
        val conversationId = content.conversationId
        val isGroupChat = content.isGroupChat
        val message = getString(R.string.ccl_chat_notification_msg, content.name, content.message)
        // the message is already formatted; formatting it again would break on '%' in user text
        val clickMessage = message
        val iconResId = R.drawable.ic_ccl_chat_message_notif
        toolbar.showChatNotificationMessageView(
            CclToolbarChatNotificationMessageItem(
                conversationId,
                clickMessage,
                isGroupChat,
                iconResId
            )
        )
    }

    /**
     * The layout is inflated without attaching, then added, so it takes the container's layout
     * params. This can be called more than once, and each call adds another view.
     */
    protected fun addContent(layoutId: Int) {
        val inflater = LayoutInflater.from(this)
        val container: ConstraintLayout = findViewById(R.id.activity_toolbar_container)
        val view = inflater.inflate(layoutId, container, false)
        container.addView(view)
    }

    /**
     * Fragments go into the same container that onBackPressed checks, so the fragment found there
     * gets first chance at back events.
     */
    protected fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.activity_toolbar_container, fragment)
            .commit()
    }

    /**
     * Only the fragment in the toolbar container is asked, and only if it is a CclToolbarFragment.
     * When its handler returns false, the activity's default back handling runs.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.activity_toolbar_container)
        if (fragment is CclToolbarFragment && fragment.onBackPressed()) {
            // fragment used its back button handler
        } else super.onBackPressed()
    }

    /**
     * The title is resolved by the view model from groupId and key, with defaultTitle as the
     * fallback. The result arrives through onStateChanged rather than being set here.
     */
    fun setToolbarTitle(
        defaultTitle: String,
        groupId: String = EMPTY_TEXT,
        key: String = EMPTY_TEXT
    ) {
        toolbarVM.getTitleToolBar(groupId, key, defaultTitle)
    }

    /**
     * The app-level resume is forwarded only while this activity is at least started. A
     * backgrounded activity in the stack therefore never runs onAppForegrounded.
     */
    override fun onResumeApp() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onAppForegrounded()
        }
    }

    open fun onAppForegrounded() {}

    /**
     * The shared observer is told about this activity on every start, so onResumeApp can reach the
     * activity currently shown.
     */
    override fun onStart() {
        super.onStart()
        val screenLifeCycleObserver = lifeCycleObserver
        screenLifeCycleObserver.onActivityStart(this)
    }

    private fun onStateChanged(state: ToolbarStates) {
        when (state) {
            is ToolbarStates.Loading -> onLoadingState()
            is ToolbarStates.GetTitleSuccess ->
                onGetTitleSuccess(state.title)
        }
    }

    /**
     * While the title is loading, the toolbar shows an empty title rather than the previous one.
     */
    private fun onLoadingState() {
        toolbar.setTitle(EMPTY_TEXT)
    }

    private fun onGetTitleSuccess(title: String) {
        toolbar.setTitle(title)
    }
}
