/*
 * Keeps guest actions in a list guarded by its own lock and mirrors every change into one
 * LiveData. Writers change the list under the lock and post a copy of the whole list. Readers get
 * views filtered by type.
 */
package com.belmenia.cclcommonfeature.business.manager.userinteraction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionItem
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the guest actions (a reservation checked or cancelled, ...) that other screens must react
 * to, until those screens remove them. One instance for the whole app.
 */
@Singleton
class UserInteractionManager @Inject constructor() {

    /**
     * Changed only inside synchronized blocks. The LiveData receives only copies of this list,
     * never the list itself.
     */
    private val interactions = mutableListOf<UserInteractionItem>()
    private val liveInteractions = MutableLiveData<List<UserInteractionItem>>(emptyList())

    /**
     * The stored actions of the given types; emits again whenever actions are added or removed.
     */
    fun getObservableInteractions(types: Array<UserInteractionType>): LiveData<List<UserInteractionItem>> {
        // Each call builds a new filtered LiveData. An empty types array always yields an empty
        // list.
        return liveInteractions.map { list ->
            list.filter { it.type in types }
        }
    }

    fun addInteraction(item: UserInteractionItem) {
        val list = synchronized(interactions) {
            interactions.add(item)
            interactions.toList()
        }
        // postValue can be called from any thread. Posts that arrive before the main thread runs
        // may merge into the last one, which loses nothing because each post carries the full
        // list.
        liveInteractions.postValue(list)
    }

    /**
     * Forgets every stored action of the given types.
     */
    fun removeInteractions(types: Array<UserInteractionType>) {
        val list = synchronized(interactions) {
            // The list is posted even when nothing was removed, so observers then get the same
            // list again.
            interactions.removeAll { it.type in types }
            interactions.toList()
        }
        liveInteractions.postValue(list)
    }
}
