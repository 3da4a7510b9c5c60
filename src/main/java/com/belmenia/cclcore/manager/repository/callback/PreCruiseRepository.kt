package com.belmenia.cclcore.manager.repository.callback

/** The pre-cruise data (inbox count). No caller in this tree uses a member yet. */
interface PreCruiseRepository
