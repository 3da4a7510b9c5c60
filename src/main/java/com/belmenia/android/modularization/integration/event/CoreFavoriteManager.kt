package com.belmenia.android.modularization.integration.event

import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CoreFavoriteManager {
    val repository: EventFavoriteRepository = RepositoryManager.favoriteRepository
    /**
     * Replaced wholesale from a background thread and read without locking, so readers may see the
     * previous list.
     */
    var favoriteEventIdList = listOf<String>()

    fun performSingleFavoriteAction(eventId: String, isFavorite: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            repository.performSingleFavoriteAction(eventId, isFavorite)
            // Starts a second launch rather than running inline, so the refresh isn't awaited and
            // may finish after later actions.
            updateFavoriteEventIdList()
        }
    }

    fun updateFavoriteEventIdList() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                favoriteEventIdList = repository.getHubAppFavoriteEventIdList()
            } catch (ex: Exception) {
            }
        }

    }

}
