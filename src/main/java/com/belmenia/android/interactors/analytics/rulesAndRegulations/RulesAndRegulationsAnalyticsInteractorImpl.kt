package com.belmenia.android.interactors.analytics.rulesAndRegulations

import android.content.ContentResolver

import com.belmenia.android.interactors.analytics.YouthAnalyticsInteractor
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.cclanalytics.manager.AnalyticsManager

import javax.inject.Inject

class RulesAndRegulationsAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    private val contentResolver: ContentResolver
) : YouthAnalyticsInteractor(analyticsManager), RulesAndRegulationsAnalyticsInteractor {

    /**
     * Resolved once on first screen view. Later setTarget calls never change it, because initData
     * skips the lookup once this is set.
     */
    lateinit var itemName: String
    var targetId: String = ""

    companion object {
        private const val SCREEN_NAME = "Youth Club Rules"
    }

    override fun setTarget(target: String) {
        targetId = target
    }

    /**
     * Runs a content resolver query on first use, so callers should not invoke this on the main
     * thread.
     */
    override suspend fun <T> loadScreenViewWithItemName(classType: Class<T>) {
        initData()
        loadScreenView(
            SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.YOUTH.value,
            classType.simpleName,
            null,
            itemName,
            "Youth Club"
        )
    }

    private fun initData() {
        // Caches the club name. An empty target or an unmatched target caches an empty string, not
        // a retry.
        if (!::itemName.isInitialized) {
            itemName = getClubNameByTarget(targetId)
        }
    }

    /**
     * Falls back to an empty string when no club matches, so itemName is never left unset after
     * initData.
     */
    private fun getClubNameByTarget(target: String) =
        getClubEntityByTarget(target)?.longName ?: ""

    private fun getClubEntityByTarget(target: String): ClubEntity? {
        val cursor = contentResolver.query(UriBuilderUtils.getAllClubs(), null, null, null, null)
        var entity: ClubEntity? = null

        cursor?.let {
            if (cursor.count > 0) {
                // Rewinds before the loop so moveToNext starts at the first row, even if the
                // cursor was already moved.
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val activity = ClubEntity(cursor)
                    if (activity.target == target) {
                        entity = activity
                        break
                    }
                }
            }
        }

        // Closed on every path, including a match that breaks the loop early; a null cursor yields
        // null.
        cursor?.close()
        return entity
    }
}
