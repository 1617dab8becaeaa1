/*
 * Provides one app-wide ExoPlayer SimpleCache stored under the app cache directory. Singleton
 * scope matters here, because SimpleCache locks its folder and a second instance on the same
 * directory would fail.
 */
package com.jalnelor.app.di

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {

    @Provides
    @Singleton
    fun provideVideoCache(@ApplicationContext context: Context): SimpleCache {
        val cacheDirectory = File(context.cacheDir, "video_cache")
        // 500 * 1024 * 1024 = 524,288,000 bytes, and the L suffix makes the product a Long. The
        // least recently used entries are evicted once this size is exceeded.
        val evictor = LeastRecentlyUsedCacheEvictor(500 * 1024 * 1024L) // 500 MB
        val dbProvider = StandaloneDatabaseProvider(context)

        return SimpleCache(cacheDirectory, evictor, dbProvider)
    }

}
