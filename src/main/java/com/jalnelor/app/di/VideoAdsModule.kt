/*
 * Builds the video ads network stack as one chain: a header interceptor feeds an OkHttp client,
 * the client and base URL feed a Retrofit instance, Retrofit creates VideoService, and that
 * service with ApiService forms the repository. Session values are read when each request is sent,
 * not when the client is built.
 */
package com.jalnelor.app.di

import com.jalnelor.app.videoAds.data.VideoAdsRepository
import com.jalnelor.app.videoAds.data.VideoAdsRepositoryImpl
import com.jalnelor.app.videoAds.data.VideoService
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.nativeandroidchat.data.network.ApiService

import dagger.Module
import dagger.hilt.InstallIn

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn
internal object VideoAdsModule {
    /** ------------------------ Interceptors ------------------------ */

    private fun addHeaders(session: HJSession, chain: Interceptor.Chain): Response {
        // The original request is left untouched; headers go onto a copy made by newBuilder.
        val request = chain.request()
        val builder = request.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")

        // addHeader appends rather than replaces, so any header already on the request with the
        // same name stays alongside these.
        builder.addHeader("User-Agent", session.userAgent)
        builder.addHeader("clientId", session.appId.toString())
        builder.addHeader("token",session.accessToken.toString())
        return chain.proceed(builder.build())
    }

    /** ------------------------ Base URL ------------------------ */

    fun getBaseUrl(): String {
        return com.jalnelor.common.utils.backendUrl("https://video-api.listings.example/")
    }

    /** ------------------------ Retrofit ------------------------ */

    fun createRetrofit(
        client: OkHttpClient,
        baseUrl: String
    ): Retrofit {
        // Gson converts JSON bodies; Retrofit rejects a base URL whose path does not end in a
        // slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /** ------------------------ Headers ------------------------ */

    fun provideHeaderInterceptor(hjSession: HJSession): Interceptor {
        return Interceptor { chain ->
            addHeaders(hjSession, chain)
        }
    }

    /** ------------------------ OkHttp ------------------------ */

    fun createOkHttpClient(
        headerInterceptor: Interceptor
    ): OkHttpClient {
        // Added as an application interceptor, so the headers are attached once per call, not
        // again for each redirect or retry.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .build()
    }

    /** ------------------------ Service ------------------------ */

    fun createVideoService(retrofit: Retrofit): VideoService {
        return retrofit.create(VideoService::class.java)
    }

    fun createVideoAdsRepository(
        videoService: VideoService,
        apiService: ApiService
    ): VideoAdsRepository {
        return VideoAdsRepositoryImpl(videoService,apiService)
    }
}
