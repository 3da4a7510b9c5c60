/*
 * Supplies the cache that stores downloaded media and the HTTP source that fetches it. Both are
 * built from the app context.
 */
package com.belmenia.cclcommonfeature.di.module

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

/**
 * Where the media download service keeps what it downloads and how it fetches it.
 */
@Module
class MediaDownloadModule {

    /**
     * One cache for the app (a folder can hold only one); downloads are never evicted.
     */
    @Provides
    @Singleton
    fun provideSimpleCache(context: Context): SimpleCache =
        SimpleCache(File(context.cacheDir, MEDIA_CACHE_FOLDER), NoOpCacheEvictor(), ExoDatabaseProvider(context))

    /**
     * This provider has no scope, so each injection gets a new factory. Its requests carry a user
     * agent made from the app's package name.
     */
    @Provides
    fun provideDefaultHttpDataSourceFactory(context: Context): DefaultHttpDataSourceFactory =
        DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.packageName))

    companion object {
        // A folder under the app's cache directory, which the system may clear when storage runs
        // low.
        private const val MEDIA_CACHE_FOLDER = "media_downloads"
    }
}
