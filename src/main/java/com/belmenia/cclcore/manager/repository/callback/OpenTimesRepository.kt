package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.opentimes.OpenTimeEntity
import retrofit2.Response

/** The opening times of the youth clubs. */
interface OpenTimesRepository {

    /** Every opening time of the voyage, with the backend's cache header. */
    suspend fun getHubAppOpenTimesList(): Response<List<OpenTimeEntity>>
}
