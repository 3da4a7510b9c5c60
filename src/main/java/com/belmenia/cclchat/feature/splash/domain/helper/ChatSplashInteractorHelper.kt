package com.belmenia.cclchat.feature.splash.domain.helper

import com.belmenia.cclchat.feature.splash.model.SplashData
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity

internal interface ChatSplashInteractorHelper {
    /**
     * Either argument may yield null; callers must handle a null SplashData.
     */
    fun getUserChatProfileData(pfManager: ProductFeatureManager, entity: UserChatProfileEntity?): SplashData?
}
