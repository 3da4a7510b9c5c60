package com.belmenia.cclutil.di.module

import android.content.Context
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response

@Module
class PicassoModule {

    /*******************************************************************************
     *********************PROVIDER BUILD WITHOUT CACHE FOR IMAGES********************
     *******************************************************************************/

    @Provides
    @Singleton
    fun providePicasso(context: Context, downloader: OkHttp3Downloader): Picasso {
        return Picasso.Builder(context).downloader(downloader).build()
    }

    @Provides
    @Singleton
    fun provideOkHttp3Downloader(okHttpClient: OkHttpClient): OkHttp3Downloader {
        return OkHttp3Downloader(okHttpClient)
    }

    /**
     * Plain client with no disk cache; cookies are kept only in memory for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val cookieManager = CookieManager()
        // ACCEPT_ALL stores cookies from any host, not only the origin.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        return OkHttpClient().newBuilder().cookieJar(JavaNetCookieJar(cookieManager)).build()
    }

    /*******************************************************************************
     *********************PROVIDER BUILD WITH CACHE FOR IMAGES***********************
     *******************************************************************************/
    @Provides
    @Singleton
    @Named("Cache")
    fun providePicassoWithCache(context: Context, @Named("Cache") downloader: OkHttp3Downloader): Picasso {
        return Picasso.Builder(context).downloader(downloader).build()
    }

    @Provides
    @Singleton
    @Named("Cache")
    fun provideOkHttp3DownloaderWithCache(@Named("Cache") okHttpClient: OkHttpClient): OkHttp3Downloader {
        return OkHttp3Downloader(okHttpClient)
    }

    /**
     * Separate client bound under the "Cache" name; callers must ask for that name to get caching.
     */
    @Provides
    @Singleton
    @Named("Cache")
    fun provideOkHttpClientWithCache(context: Context): OkHttpClient {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        // Create cache
        val cacheSize = (50 * 1024 * 1024).toLong() // 50 MiB

        // A network interceptor rewrites responses before they reach the cache, so the forced
        // max-age is what gets stored.
        return OkHttpClient().newBuilder()
                .cookieJar(JavaNetCookieJar(cookieManager))
                .addNetworkInterceptor(CacheControlInterceptor())
                .cache(Cache(context.cacheDir, cacheSize))
                .build()
    }

    class CacheControlInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // 2 * 24 * 60 * 60 = 172800 seconds.
            val maxAge = 2 * 24 * 60 * 60 // read from cache for 2 days

            // Server cache headers are dropped and replaced, so every response is cacheable for
            // two days whatever the server sent.
            return chain.proceed(chain.request()).newBuilder()
                    .removeHeader("cache-control")
                    .removeHeader("pragma")
                    .removeHeader("expires")
                    .header("Cache-Control", "max-age=" + maxAge).build()
        }

    }
}
