/*
 * Wraps a repository outcome as data, an exception, or both, so a caller can still show data when
 * a refresh failed. Callers read the data through the throwing accessors and use isDataUpToDate to
 * tell whether an error came with it.
 */
package com.belmenia.cclcore.manager.repository.model

import com.belmenia.cclcore.manager.exception.CoreException

/** What a repository returns: the data, the error that stopped a refresh, or both. */
data class CoreResult<T>(
    var exception: Exception? = null,
    var entity: T? = null
) {
    /** The data; without data, the error (or a CoreException when there is none) is thrown. */
    val entityOrThrowException: T
        /**
         * The getter would otherwise compile to a JVM method named getEntityOrThrowException() and
         * clash with the function of the same name below, so the JVM name is changed.
         */
        @JvmName("entityOrThrowExceptionValue") get() = getEntityOrThrowException()

    /**
     * Data wins over an error: when both are set, the entity is returned and the exception is seen
     * only through isDataUpToDate.
     */
    fun getEntityOrThrowException(): T =
        entity ?: throw (exception ?: CoreException("No data"))

    /** The same data for a caller that names the type it expects ([R] must be what [T] holds). */
    @Suppress("UNCHECKED_CAST")
    fun <R> getEntityOrThrowException(vararg noArguments: Unit): R = getEntityOrThrowException() as R

    /** True when no refresh failed: the data is the latest the backend has. */
    fun isDataUpToDate(): Boolean = exception == null
}
