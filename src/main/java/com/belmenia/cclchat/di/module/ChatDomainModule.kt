/*
 * Supplies the chat splash helper, which needs a hand-built instance.
 */
package com.belmenia.cclchat.di.module

import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelper
import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelperImpl
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapper
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import dagger.Module
import dagger.Provides

@Module
internal class ChatDomainModule {

    /**
     * Built from the SplashMapper that ChatBindingModule binds and from the preferences manager.
     * With no scope annotation, each injection gets a new helper.
     */
    @Provides
    fun provideChatSplashInteractorHelper(
        mapper: SplashMapper,
        preferencesManager: CclPreferencesManager
    ): ChatSplashInteractorHelper = ChatSplashInteractorHelperImpl(mapper, preferencesManager)
}
