package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.manager.repository.callback.ForYourInformationRepository
import javax.inject.Inject

/** The for-your-information cards. The interface has no members yet. */
class ForYourInformationRepositoryImpl @Inject constructor() : ForYourInformationRepository
