/*
 * Maps a stored celebration to the title, message, icon address and colour the takeover fragment
 * shows.
 */
package com.belmenia.android.celebration.domain.helper

import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.android.celebration.model.CelebrationTakeoverUiData

/** Turns a stored celebration into what its takeover shows. */
interface CelebrationTakeoverHelper {
    fun getUiData(celebration: CelebrationTakeoverData): CelebrationTakeoverUiData
}
