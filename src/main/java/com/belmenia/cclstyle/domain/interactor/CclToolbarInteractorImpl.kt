package com.belmenia.cclstyle.domain.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclstyle.domain.helper.CclToolbarInteractorHelper
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatBadgeData
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage
import com.belmenia.cclstyle.viewmodel.PurchaseChatError
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CclToolbarInteractorImpl @Inject constructor(
  private val preferencesManager: CclPreferencesManager,
  private val gson: Gson,
  private val repository: ProductFeatureRepository,
  private val helper: CclToolbarInteractorHelper,
) : CclToolbarInteractor {

  override fun getChatMessage(): LiveData<ToolbarChatMessage?> {
    return preferencesManager.getChatMessageLiveData().map { message ->
      try {
        // Malformed JSON becomes null instead of throwing inside the mapping, so observers never
        // crash on a bad stored message.
        gson.fromJson(message, ToolbarChatMessage::class.java)
      } catch (exception: Exception) {
        null
      }
    }
  }

  override fun isAllowedToChat(): Boolean {
    val userProfile = preferencesManager.getUserProfile()
    // A missing profile counts as not allowed. Chat needs both provisioning and purchase.
    val isProvisioned: Boolean = userProfile?.isChatProvisioned ?: false
    val isPurchased: Boolean = userProfile?.isChatPurchased ?: false
    return isProvisioned && isPurchased
  }

  override fun isInboxEnabled(): Boolean {
    return preferencesManager.isInboxEnabled
  }

  override fun getChatErrorMessage(): LiveData<PurchaseChatError?> {
    // Only 403, 429 and 451 keep their code. Any other value, including null, maps to
    // PurchaseChatErrorOther.
    return preferencesManager.getChatPurchaseErrorLiveData().map { errorCode ->
      if (errorCode == "403" || errorCode == "429" || errorCode == "451") {
        PurchaseChatError.PurchaseChatErrorCode(errorCode)
      } else {
        PurchaseChatError.PurchaseChatErrorOther
      }
    }
  }

  override fun isUserLogged(): Boolean {
    // An empty session key means logged out.
    return preferencesManager.getSessionKey().isNotEmpty()
  }

  override fun getChatBadgeData(): LiveData<ToolbarChatBadgeData?> {
    val result = MediatorLiveData<ToolbarChatBadgeData?>()
    // Both sources share these captured values, so either emission rebuilds the full pair. They
    // start as false and 0 until a source emits.
    var isChatConnected = false
    var chatBadgeNumber = 0
    result.addSource(
      preferencesManager.getChatBadgeLiveData(
        true
      ),
    ) { value ->
      chatBadgeNumber = value
      // The connection flag is re-read from preferences, so a badge update is correct even before
      // the connection source has emitted.
      isChatConnected = preferencesManager.isChatConnected
      result.value = ToolbarChatBadgeData(isChatConnected, chatBadgeNumber)
    }
    result.addSource(
      preferencesManager.getIsChatConnectedLiveData(),
    ) { value ->
      isChatConnected = value
      result.value = ToolbarChatBadgeData(isChatConnected, chatBadgeNumber)
    }
    return result
  }

  override suspend fun getTitleToolBar(
    groupId: String,
    key: String,
    defaultTitle: String,
  ) = withContext(Dispatchers.IO) {
    // Invalid group or key returns defaultTitle without querying the repository.
    if (!helper.isValidData(groupId, key)) {
      return@withContext defaultTitle
    }
    val completeFeatureResult =
      repository.getCompleteProductFeatureById(groupId, CacheStrategy.CALL_API_IF_EMPTY_DB)
    val completeFeature = completeFeatureResult.entity
    // A missing entity leaves texts null. The helper picks the title from key, defaultTitle and
    // texts.
    val texts = completeFeature?.texts
    return@withContext helper.getTitleToolBar(key, defaultTitle, texts)
  }
}
