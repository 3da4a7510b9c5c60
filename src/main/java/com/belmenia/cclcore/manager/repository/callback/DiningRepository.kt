package com.belmenia.cclcore.manager.repository.callback

/** The table dining take-overs. No caller in this tree uses a member yet. */
interface DiningRepository
