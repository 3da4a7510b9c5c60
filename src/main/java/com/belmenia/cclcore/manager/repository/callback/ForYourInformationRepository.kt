package com.belmenia.cclcore.manager.repository.callback

/** The for-your-information ("good to know") notes of the ship. */
interface ForYourInformationRepository {

    /** The notes of the ship's current day as (title, html text), in the ship's order. */
    suspend fun getForYourInformation(): List<Pair<String, String>>
}
