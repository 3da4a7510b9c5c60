package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.manager.repository.callback.CelebrationRepository
import javax.inject.Inject

/** The celebrations (birthday, anniversary…) of the guest. The interface has no members yet. */
class CelebrationRepositoryImpl @Inject constructor() : CelebrationRepository
