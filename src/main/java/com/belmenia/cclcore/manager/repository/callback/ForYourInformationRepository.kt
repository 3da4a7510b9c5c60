package com.belmenia.cclcore.manager.repository.callback

/** The for-your-information cards. No caller in this tree uses a member yet. */
interface ForYourInformationRepository
