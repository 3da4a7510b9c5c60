package com.belmenia.cclstyle.domain.interactor

import androidx.lifecycle.LiveData
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatBadgeData
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage
import com.belmenia.cclstyle.viewmodel.PurchaseChatError

/**
 * Toolbar state for the chat badge, messages and title. The LiveData getters can emit null values,
 * the Boolean checks are read fresh on each call, and the title lookup suspends, so it must be
 * called from a coroutine.
 */
interface CclToolbarInteractor {
  /**
   * Returns [ToolbarChatMessage] to show on the toolbar
   *
   * @return [ToolbarChatMessage] to show on the toolbar
   */
  fun getChatMessage(): LiveData<ToolbarChatMessage?>

  /**
   * Check if the user is allowed to use to chat
   *
   * @return true if the user is allowed to use chat
   */
  fun isAllowedToChat(): Boolean

  /**
   * Check if the inbox is enabled
   *
   * @return true if the inbox is enabled
   */
  fun isInboxEnabled(): Boolean

  /**
   * Returns the error message purchase may have
   */
  fun getChatErrorMessage(): LiveData<PurchaseChatError?>

  /**
   * Check if the user is logged in
   *
   * @return true if there is a session key
   */
  fun isUserLogged(): Boolean

  /**
   * Returns the chat connection status and badge count
   *
   * @return the chat connection status and badge count
   */
  fun getChatBadgeData(): LiveData<ToolbarChatBadgeData?>

  /**
   * Returns title of toolbar
   */
  suspend fun getTitleToolBar(groupId: String, key: String, defaultTitle: String): String
}
