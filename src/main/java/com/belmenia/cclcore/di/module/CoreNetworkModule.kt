/*
 * Two OkHttp builders with the same timeouts feed one singleton RetrofitManager. The injected main
 * builder adds session, platform and version headers. The one built inside provideRetrofitManager
 * adds only the pre-cruise session.
 */
package com.belmenia.cclcore.di.module

import android.content.Context
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.remote.RetrofitManager
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** The HTTP client and Retrofit services of the core repositories. */
@Module
class CoreNetworkModule {

    /**
     * A builder whose requests carry the guest's session and the app's platform and version; the
     * Retrofit manager builds its client from it.
     */
    @Provides
    fun provideOkHttpClient(context: Context, preferencesManager: CclPreferencesManager): OkHttpClient.Builder {
        // Unscoped, so each injection gets a new builder; headers are read from preferences per
        // request, so a session saved later applies to later calls.
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                val sessionKey = preferencesManager.getSessionKey()
                // Without a session key the request goes out without Authorization rather than
                // with an empty Bearer value.
                if (sessionKey.isNotEmpty()) request.header(HEADER_AUTHORIZATION, "Bearer $sessionKey")
                request.header(HEADER_PLATFORM, preferencesManager.getPlatform())
                request.header(HEADER_APP_VERSION, preferencesManager.getAppVersion())
                chain.proceed(request.build())
            }
    }

    /** The pre-cruise services authenticate with the pre-cruise session instead. */
    @Provides
    @Singleton
    fun provideRetrofitManager(builder: OkHttpClient.Builder, cclPreferencesManager: CclPreferencesManager): RetrofitManager {
        // Built here, not injected, so it lacks the platform and version headers; it too reads its
        // key on every request.
        val preCruiseBuilder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                val sessionKey = cclPreferencesManager.preCruiseSessionKey
                if (sessionKey.isNotEmpty()) request.header(HEADER_AUTHORIZATION, "Bearer $sessionKey")
                chain.proceed(request.build())
            }
        return RetrofitManager(builder, preCruiseBuilder, cclPreferencesManager)
    }

    companion object {
        /**
         * Applied to both builders; a request waiting longer than this to connect or between reads
         * fails.
         */
        private const val TIMEOUT_SECONDS = 30L
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_PLATFORM = "platform"
        private const val HEADER_APP_VERSION = "applicationVersion"
    }
}
