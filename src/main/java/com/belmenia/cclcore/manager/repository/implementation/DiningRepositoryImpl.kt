package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.manager.repository.callback.DiningRepository
import javax.inject.Inject

/** The table dining take-overs. The interface has no members yet. */
class DiningRepositoryImpl @Inject constructor() : DiningRepository
