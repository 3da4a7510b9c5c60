package com.belmenia.android.repository

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.youth.RulesAndRegulationsModel
import java.util.ArrayList

class RulesAndRegulationsRepository {

    /**
     * Returns an empty list when the query yields a null or empty cursor.
     */
    fun readRulesTable(target: String): List<RulesAndRegulationsModel> {
        val uri = UriBuilderUtils.getClubRules(target)
        val cursor = CarnivalApplication.getContext().contentResolver.query(uri, null, null, null, null)
        val rulesAndRegulations = ArrayList<RulesAndRegulationsModel>()

        // The elvis operator binds looser than the comparison, so this reads as cursor?.count ?:
        // (0 > 0); it still gives false for a null cursor.
        if (cursor?.count ?: 0 > 0) {
            with (cursor!!) {
                // Moving before the first row lets the loop start with moveToNext.
                moveToPosition(-1)
                while (moveToNext()) {
                    rulesAndRegulations.add(RulesAndRegulationsModel(cursor))
                }
            }
        }
        cursor?.close()

        return rulesAndRegulations
    }
}
