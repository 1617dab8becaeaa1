/*
 * Assembles the REST stack in four steps. An interceptor stamps session headers onto each request,
 * and an OkHttpClient runs it ahead of a silenced logging interceptor. Retrofit wraps the client
 * with Gson and the base URL, and ApiService proxies are created from it. Unqualified and @Prefab
 * variants of Retrofit and ApiService exist side by side, and each consumer picks one by
 * qualifier.
 */
package com.jalnelor.nativeandroidchat.di

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.nativeandroidchat.data.network.ApiService
import com.jalnelor.nativeandroidchat.utils.baseUrl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Provides
    fun provideApiService(@Prefab retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    fun provideAuthInterceptor(@Prefab hjSession: HJSession): Interceptor {

        return Interceptor { chain ->
            var request = chain.request()
            // True only when the caller tagged the request with isAuthorizable: "false". An absent
            // header gives null, which does not match, so such a request does get the Content-Type
            // and Bearer token headers.
            val isAuthorizeable = (request.header("isAuthorizable") == "false")
            val requestBuilder = chain.request().newBuilder()
                .method(request.method, request.body)
                //remove unwanted header rules
                .removeHeader("isAuthorizable")

            if (!isAuthorizeable) {
                requestBuilder.header("Content-Type", "application/json")
                requestBuilder.addHeader("Authorization", "Bearer ${hjSession.accessToken}")
            }

            // clientId and User-Agent are sent on every request, whether or not it was tagged.
            requestBuilder.addHeader("clientId", "${hjSession.appId}")


            requestBuilder.header("User-Agent", hjSession.userAgent)


            chain.proceed(requestBuilder.build())
        }
    }


    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor, @Prefab interceptor: Interceptor
    ): OkHttpClient {
        // Interceptors run in the order added, so the logging interceptor would see the headers
        // stamped above, but at level NONE it records nothing.
        return OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            )
            .build()
    }



    @Provides
    @Prefab
    fun provideRetrofit(
        @Prefab okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl())
            .client(okHttpClient) // Using custom client
            .build()
    }

    /**
     * No client is set, so Retrofit builds its own default OkHttpClient, and requests made through
     * this instance skip the header interceptor.
     */
    @Provides
    fun provideRetrofitWithoutClient(
        @Prefab okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl())
            .build()
    }

    @Provides
    @Prefab
    fun provideRetrofitApiService(@Prefab retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
