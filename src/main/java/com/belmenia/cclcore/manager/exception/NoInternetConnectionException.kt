package com.belmenia.cclcore.manager.exception

/** A refresh was needed but the device has no network connection. */
class NoInternetConnectionException(message: String? = "No internet connection") : CoreException(message)
