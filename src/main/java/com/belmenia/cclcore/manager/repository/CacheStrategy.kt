package com.belmenia.cclcore.manager.repository

/** Where a repository takes its data from. */
enum class CacheStrategy {
    /** The database while its data has not expired, else the network (falling back to the database). */
    NORMAL,

    /** The database only. */
    FORCE_DB,

    /** The network, even when the database data is still valid. */
    FORCE_API,

    /** The database, or the network when the database holds nothing yet. */
    CALL_API_IF_EMPTY_DB
}
