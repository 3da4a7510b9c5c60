package com.belmenia.android.repository

import android.content.ContentResolver
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.utils.DateUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import retrofit2.Response

/**
 * Base for repositories that serve data from the local database until a stored expiry time passes,
 * then refresh from the API and re-read the database.
 */
abstract class CacheManager<Result, ApiResult>(protected val retrofitClient: CarnivalRetrofitClient = CarnivalRetrofitClient.getInstance(),
                                               protected val contentResolver: ContentResolver, private val dateUtils: DateUtils = DateUtils()) {


    private val disposable = CompositeDisposable()
    protected var responseExpiryTime: String? = ""
    protected var cacheExpirationKey: String? = null

    class CacheException(message: String? = "Data could not be retrieved from Api or local db") : Throwable(message)

    open fun getData(forceApiCall: Boolean = false): Single<Result> {
        /**
         * Each subscription passes its own emitter along, so overlapping getData calls on one
         * instance each get their own result.
         */
        return Single.create { emitter ->
            cacheExpirationKey = getCacheExpirationTimeKey()
            val expiryTime: String? = CarnivalPreferenceManager.get<String?>(cacheExpirationKey)
            if (expiryTime == null || isCacheTimeExpired(expiryTime) || forceApiCall) {
                callApi(true, emitter)
            } else {
                callDb(true, emitter)
            }
        }
    }

    protected abstract fun getCacheExpirationTimeKey(): String?


    protected abstract fun getDataFromApi(): Single<retrofit2.Response<ApiResult>>

    protected abstract fun getDataFromLocalDB(): Result?

    protected abstract fun saveData(result: ApiResult)

    protected abstract fun isApiResponseNullOrEmpty(result: ApiResult?): Boolean

    protected abstract fun isDbResponseNullOrEmpty(result: Result?, callApiIfFail: Boolean): Boolean

    protected fun isCacheTimeExpired(expiryTime: String): Boolean {
        return try {
            dateUtils.checkCacheTimeExpired(expiryTime)
        } catch (e: ParseException) {
            true
        }
    }

    private fun callApi(callDbIfFail: Boolean, emitter: SingleEmitter<Result>) {
        disposable.add(getDataFromApi().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe (
                        /* onSuccess */ {  response -> onApiCallSuccess(callDbIfFail, response, emitter) },
                        /* onError */   { error -> onApiCallFail(callDbIfFail, error, emitter) }))
    }

    /**
     * Only a non-null body with a known key stores an expiry; a missing or empty
     * "carnival-cache-expires" header falls back to the default expiry.
     */
    private fun updateCacheExpirationTime(response: Response<ApiResult>) {
        if (response.body() != null && cacheExpirationKey != null) {
            responseExpiryTime = response.headers().get("carnival-cache-expires")
            if (responseExpiryTime.isNullOrEmpty()) {
                responseExpiryTime = DateUtils.getDefaultExpiryTime()
            }
            CarnivalPreferenceManager.put(cacheExpirationKey, responseExpiryTime)
        }
    }

    private fun onApiCallSuccess(callDbIfFail: Boolean, response: Response<ApiResult>, emitter: SingleEmitter<Result>) {
        if (isApiResponseNullOrEmpty(response.body())) {
            if (!callDbIfFail) {
                emitter.onError(CacheException())
            } else {
                callDb(false, emitter)
            }
        } else {
            // The expiry is stored before saving so subclasses can read responseExpiryTime inside
            // saveData.
            updateCacheExpirationTime(response)
            response.body()?.run { saveData(this) }
            // After saving, the result is read back from the database so callers always get the
            // Result type, not the raw API type.
            callDb(false, emitter)
        }
    }

    private fun onApiCallFail(callDbIfFail: Boolean, error: Throwable, emitter: SingleEmitter<Result>) {
        error.printStackTrace()
        if (!callDbIfFail) {
            emitter.onError(CacheException(error.message))
        } else {
            callDb(false, emitter)
        }
    }

    /**
     * Passing false on fallback calls stops the API and database from calling each other forever;
     * the second failure ends in CacheException.
     */
    private fun callDb(callApiIfFail: Boolean, emitter: SingleEmitter<Result>) {
        val response = getDataFromLocalDB()
        if (isDbResponseNullOrEmpty(response, callApiIfFail)) {
            if (!callApiIfFail) {
                emitter.onError(CacheException())
            } else {
                callApi(false, emitter)
            }
        } else {
            // Non-null here because isDbResponseNullOrEmpty returned false for this response.
            emitter.onSuccess(response!!)
        }
    }

    fun dispose() {
        disposable.dispose()
    }
}
