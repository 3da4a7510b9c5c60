package com.belmenia.cclmuster.domain.interactor

import android.util.Log
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclmuster.domain.helper.DepartureDateHelper
import com.belmenia.cclmuster.domain.helper.HelperState
import com.belmenia.cclmuster.domain.helper.SafetyBriefingInformationHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSafetyBriefingInformationInteractorImpl @Inject constructor(
    private val safetyBriefingInformationHelper: SafetyBriefingInformationHelper,
    private val departureDateHelper: DepartureDateHelper,
    private val cclPreferencesManager: CclPreferencesManager
) : GetSafetyBriefingInformationInteractor {
    /**
     * Returns true only when the helper yields a true result; not found, a false result or any
     * other state all give false.
     */
    override suspend fun isSafetyBriefingCheckedIn(): Boolean {
        // Helper and preference calls run on the IO dispatcher so callers on the main thread are
        // not blocked.
        return withContext(Dispatchers.IO) {
            safetyBriefingInformationHelper.isSafetyBriefingCheckedIn(
                departureDateHelper()
            ).let { result ->
                when(result) {
                    is HelperState.DataNotFound -> Log.e("isSafetyBriefingCheckedIn", "DataNotFound")
                    is HelperState.Result -> {
                        if (result.result) {
                            // The preference is written only on a true result, so a false result
                            // never clears an earlier completion.
                            result.result.also {safetyBriefingChekedIn ->
                                cclPreferencesManager.setTheGuestCompletedMusterStation(safetyBriefingChekedIn)
                                if (safetyBriefingChekedIn) {
                                    // Leaves the whole block with true; every other path falls
                                    // through to the final false.
                                    return@withContext true
                                }
                            }
                        } else {
                            false
                        }
                    }
                    else -> false
                }
                // Result of the when is discarded; this is the block's value whenever the early
                // return is not taken.
                false
            }
        }
    }
}
