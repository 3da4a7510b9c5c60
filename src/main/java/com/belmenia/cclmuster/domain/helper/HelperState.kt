package com.belmenia.cclmuster.domain.helper

/**
 * Tells a lookup that found nothing apart from a real false result.
 */
sealed class HelperState<out T> {
    object DataNotFound : HelperState<Nothing>()
    class Result<T>(val result: T) : HelperState<T>()
}
