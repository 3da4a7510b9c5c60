package com.belmenia.android.presenters

import com.belmenia.android.contracts.HomeContract
import com.belmenia.android.interactors.ToolbarInteractor
import com.belmenia.android.modularization.integration.chat.ChatIntegration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePresenter(
    val view: HomeContract.View,
    val interactor: ToolbarInteractor,
    val chatIntegration: ChatIntegration
) :
    HomeContract.Presenter {
    var titleToolBarRequest: Job? = null

    override fun getTitleToolbar(groupId: String, key: String, default: String) {
        // The job is stored so stopTitleToolbarProcess can cancel it; each call replaces the
        // reference, so only the latest request can be cancelled. It starts once stored.
        titleToolBarRequest = GlobalScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            val title = interactor.getTitleToolBar(groupId, key, default)

            // Cancellation does not interrupt the interactor call, so the result is dropped here
            // if the job was cancelled or a later request replaced it while the title loaded.
            if (isActive && titleToolBarRequest === coroutineContext[Job]) {
                withContext(Dispatchers.Main) { view.updateTitleToolbar(title) }
            }
        }
        titleToolBarRequest?.start()
    }

    override fun stopTitleToolbarProcess() {
        titleToolBarRequest?.cancel()
    }

    /**
     * Runs synchronously on the caller's thread, unlike the title request.
     */
    override fun getChatVersion() {
        val version = chatIntegration.getChatVersion()
        view.getChatVersion(version)
    }
}
