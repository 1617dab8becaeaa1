/*
 * Builds the app-wide ExoPlayer. Its media bytes come from a SimpleCache and, on cache misses,
 * from an OkHttp-backed DataSource created here. DefaultMediaSourceFactory asks the
 * CacheDataSource factory for sources, and each miss reaches CustomOkHttpDataSourceFactory, whose
 * sources turn a DataSpec into a ranged HTTP GET and stream the body. All those sources share one
 * URL-keyed map of running calls, guarded by locking on the map. ExoPlayer calls open before read
 * and close after, and each source keeps its stream only between the two.
 */
package com.jalnelor.app.di

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.io.InputStream

import javax.inject.Singleton

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

@Module
@InstallIn(SingletonComponent::class)
object ExoPlayerModule {

    @Provides
    @Singleton
    fun provideExoPlayer(
        @ApplicationContext appContext: Context,
        simpleCache: SimpleCache,
        customOkHttpDataSourceFactory: CustomOkHttpDataSourceFactory
    ): ExoPlayer {
        // FLAG_BLOCK_ON_CACHE makes a read wait while another reader holds the cache lock for the
        // same content, instead of bypassing the cache. FLAG_IGNORE_CACHE_ON_ERROR sends the rest
        // of a read to upstream only when the cache throws. Both listener callbacks do nothing.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(customOkHttpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setEventListener(object : CacheDataSource.EventListener {
                override fun onCacheIgnored(reason: Int) {}

                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {}
            })

        val renderersFactory = createRenderersFactory(appContext, true)

        val trackSelector = DefaultTrackSelector(appContext)

        // Equal min and max make the player buffer toward about 30 s and stop there. Playback
        // starts, and resumes after a stall, once 500 ms are buffered. A byte target of -1 lets
        // the size limit come from the selected tracks, and prioritizing time lets the 30 s
        // threshold win over it.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                30000, // minBufferMs
                30000, // maxBufferMs
                500,   // bufferForPlaybackMs
                500    // bufferForPlaybackAfterRebufferMs
            )
            .setTargetBufferBytes(-1) // targetBufferBytes
            .setPrioritizeTimeOverSizeThresholds(true) // prioritizeTimeOverSizeThresholds
            .build()

        val exoPlayer = ExoPlayer.Builder(appContext, renderersFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()

        return exoPlayer
    }

    /**
     * PREFER ranks extension renderers ahead of platform ones, while ON tries them only after the
     * platform ones. Decoder fallback lets the player use a lower-priority decoder when the first
     * one fails to initialise.
     */
    fun createRenderersFactory(context: Context, preferExtensions: Boolean): RenderersFactory {
        val extensionRendererMode = if (preferExtensions) {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        } else {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        }
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }


    /**
     * This provider is unscoped, so every injection builds a new client with newBuilder, which
     * keeps the injected client's settings and interceptors. The interceptor is appended after
     * those, so it also strips the two headers when an earlier application interceptor set them.
     */
    @Provides
    fun provideOkHttpDataSourceFactory(okHttpClient: OkHttpClient): CustomOkHttpDataSourceFactory {
        // Strips the Authorization and Content-Type headers from every media request
        val modifiedOkHttpClient = okHttpClient.newBuilder()
            .addInterceptor { chain ->
                val originalRequest = chain.request()
                val newRequest = originalRequest.newBuilder()
                    .removeHeader("Authorization")
                    .removeHeader("Content-Type")
                    .build()
                chain.proceed(newRequest)
            }
            .build()

        return CustomOkHttpDataSourceFactory(modifiedOkHttpClient)
    }

    class CustomOkHttpDataSourceFactory(private val okHttpClient: OkHttpClient) : DataSource.Factory {

        companion object {
            /**
             * The map lives in the companion, so every factory and every data source sees the same
             * one. It is read and changed only inside synchronized(ongoingCalls).
             */
            private val ongoingCalls = mutableMapOf<String, Call>()
        }

        /**
         * With offset 0 and no length, the request has no Range header and fetches the whole
         * resource. Otherwise the end is inclusive: position 100 with length 50 gives
         * bytes=100-149, and position 100 with an unset length gives the open-ended bytes=100-.
         */
        private fun buildRequest(url: String, dataSpec: DataSpec): Request {
            val builder = Request.Builder().url(url)
            if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
                val end = if (dataSpec.length != C.LENGTH_UNSET.toLong()) {
                    (dataSpec.position + dataSpec.length - 1).toString()
                } else {
                    ""
                }
                builder.header("Range", "bytes=${dataSpec.position}-$end")
            }
            return builder.build()
        }

        /**
         * Each call returns a fresh source with its own stream and URI, which open overwrites and
         * close clears.
         */
        override fun createDataSource(): DataSource {
            return object : DataSource {
                private var inputStream: InputStream? = null
                private var dataUri: Uri? = null

                override fun addTransferListener(transferListener: TransferListener) {
                    // Not used in this implementation
                }

                /**
                 * Returns the body's content length. OkHttp reports an unknown length as -1, the
                 * same value as C.LENGTH_UNSET, and a response without a body yields 0.
                 */
                override fun open(dataSpec: DataSpec): Long {
                    dataUri = dataSpec.uri
                    val url = dataUri.toString()
                    // An entry exists only while another open() for the same URL is running. That
                    // Call cannot be executed twice, so this open() runs its own request, outside
                    // the lock so that other opens are not held up by it.
                    val concurrent = synchronized(ongoingCalls) { ongoingCalls.containsKey(url) }
                    if (concurrent) {
                        val response = okHttpClient.newCall(buildRequest(url, dataSpec)).execute()
                        inputStream = response.body?.byteStream()
                        return response.body?.contentLength() ?: 0
                    }
                    // Start a new request
                    val request = buildRequest(url, dataSpec)
                    val call = okHttpClient.newCall(request)
                    synchronized(ongoingCalls) {
                        ongoingCalls[url] = call
                    }

                    // Try to execute the call
                    var length = 0L
                    try {
                        val response = call.execute()
                        if (!response.isSuccessful) {
                            // The failed response is closed before the throw so its connection is
                            // released, and no stream is kept.
                            response.close()
                            throw Exception("Failed to load data: ${response.code}")
                        }
                        inputStream = response.body?.byteStream()
                        length = response.body?.contentLength() ?: 0
                    } finally {
                        // Remove the call from ongoingCalls after execution
                        synchronized(ongoingCalls) {
                            // This runs on success, on a failed status and on any exception.
                            // Without it, a URL that failed would stay marked as running and push
                            // every later open for it down the concurrent path.
                            ongoingCalls.remove(url)
                        }
                    }
                    return length
                }

                override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
                    // InputStream.read returns -1 at end of stream, the same value as
                    // C.RESULT_END_OF_INPUT. With no stream, before open or after close, the
                    // source reports end of input at once.
                    return inputStream?.read(buffer, offset, length) ?: C.RESULT_END_OF_INPUT
                }

                override fun getUri(): Uri? = dataUri

                /**
                 * Clearing both fields makes getUri return null and read report end of input until
                 * the next open.
                 */
                override fun close() {
                    inputStream?.close()
                    inputStream = null
                    dataUri = null
                }
            }
        }
    }
}
