/*
 * Provides Coil image objects for injection. The loader is a singleton with a crossfade, a
 * video-frame decoder and both disk and memory caches. Its fetchers and interceptors run on the IO
 * dispatcher. The loader builds its caches through the local factories only when Coil first needs
 * them.
 */
package com.jalnelor.common.di

import android.content.Context
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.memory.MemoryCache
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.video.VideoFrameDecoder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object HCustomImageRequest {

    /**
     * Unscoped, so each injection gets a new ImageRequest built from the context with no data set.
     */
    @Provides
    fun provideImageRequest(
        @ApplicationContext context: Context,
    ): ImageRequest {
        return ImageRequest.Builder(context).build()
    }

    @Singleton
    @Provides
    fun provideImageLoader(
        @ApplicationContext context: Context,
    ): ImageLoader {
        // The disk cache lives in cacheDir/image_cache and is capped at 100 × 1024 × 1024 =
        // 104,857,600 bytes.
        fun createDiskCache(): DiskCache {
            return DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .maxSizeBytes(100L * 1024 * 1024)
                .build()
        }

        // The memory cache is sized at a quarter of the memory Coil computes as available to the
        // app.
        fun createMemoryCache(): MemoryCache {
            return MemoryCache.Builder()
                .maxSizePercent(context, 0.25)
                .build()
        }

        // VideoFrameDecoder lets video sources load as a single decoded frame, in addition to the
        // default decoders.
        return ImageLoader.Builder(context)
            .crossfade(true)
            .components {
                add(
                    VideoFrameDecoder.Factory()
                )
            }
            .diskCache { createDiskCache() }
            .memoryCache { createMemoryCache() }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .interceptorCoroutineContext(Dispatchers.IO)
            .fetcherCoroutineContext(Dispatchers.IO)
            .build()
    }
}
