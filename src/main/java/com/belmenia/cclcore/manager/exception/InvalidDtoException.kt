package com.belmenia.cclcore.manager.exception

/** The backend answered with data that fails the repository's checks. */
class InvalidDtoException(message: String? = "Invalid response", code: Int = 0) : CoreException(message, code)
