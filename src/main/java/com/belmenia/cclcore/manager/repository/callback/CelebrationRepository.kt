package com.belmenia.cclcore.manager.repository.callback

/** The celebrations (birthday, anniversary…) of the guest. No caller in this tree uses a member yet. */
interface CelebrationRepository
