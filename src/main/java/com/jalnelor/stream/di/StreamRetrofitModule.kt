/*
 * Hilt module that assembles the REST stack for streams: an OkHttpClient with an auth interceptor
 * and a logging interceptor, a Retrofit instance using Gson and the URL from getBaseUrl, the
 * StreamApiServices created from it, and a StreamRepository combining those services with Apollo
 * and the session. Dependencies flow in that order, from interceptor to client to Retrofit to
 * service to repository. None of the providers is scoped, so each injection builds its chain
 * again.
 */
package com.jalnelor.stream.di

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.stream.data.StreamApiServices
import com.jalnelor.stream.data.StreamRepository
import com.jalnelor.stream.domain.StreamRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object StreamRetrofitModule {

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(getBaseUrl())
        .client(okHttpClient)
        .build()

    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        interceptor: Interceptor,
    ): OkHttpClient = OkHttpClient.Builder().apply {
        // Added before the logging interceptor, so the logger sees each request with the auth
        // headers already set.
        addInterceptor(interceptor)
        addInterceptor(httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE))
    }.build()

    @Provides
    fun provideAuthInterceptor(
        hjSession: HJSession,
    ) = Interceptor { chain ->
        addAuthHeaders(hjSession, chain) // Authorization token to all request
    }

    private fun addAuthHeaders(session: HJSession, chain: Interceptor.Chain): Response {

        val original_request = chain.request()
        val token = session.accessToken
        val builder = original_request.newBuilder().method(original_request.method, original_request.body)

        // header replaces any existing Content-Type, while the addHeader calls below append, so a
        // request that already carries those names ends up with two values.
        builder.header("Content-Type", "application/json")
        builder.addHeader("User-Agent", session.userAgent)
        builder.addHeader("clientId", session.appId.toString())

        builder.addHeader("Authorization", "Bearer $token")

        return chain.proceed(builder.build())
    }

    @Provides
    fun provideStreamApiServices(retrofit: Retrofit): StreamApiServices = retrofit.create(StreamApiServices::class.java)

    @Provides
    fun provideStreamRepository(
        apiServices: StreamApiServices,
        apolloClient: ApolloClient,
        hjSession: HJSession,
    ): StreamRepository = StreamRepositoryImpl(apiServices, apolloClient, hjSession)

}
