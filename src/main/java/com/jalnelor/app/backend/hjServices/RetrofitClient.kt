/*
 * Creates Retrofit services over one shared OkHttp client whose interceptor blocks requests while
 * offline, adds JSON, auth, user-agent and client-id headers, and turns common network failures
 * into ConnectivityException. createService stores session values in fields that the interceptor
 * reads on every request, so each call changes the headers for all services already built here.
 */
package com.jalnelor.app.backend.hjServices

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.ConnectivityChecker
import com.jalnelor.common.utils.ConnectivityException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitClient(
    private val connectivityChecker: ConnectivityChecker
) {

    private var accessToken: String? = null
    private var userAgent: String? = null
    private var clientId: String? = null

    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    // ── Inject الـ Headers تلقائياً على كل request ──────────────────────────
    private val interceptor = Interceptor { chain ->
        // ✅ فحص الاتصال قبل كل request
        if (!connectivityChecker.isConnected) {
            // Thrown before the request is built, so nothing is sent while the checker reports no
            // connection.
            throw ConnectivityException("فشل الاتصال بالانترنت")
        }

        val original = chain.request()
        val request = original.newBuilder()
            .method(original.method, original.body)
            .apply {
                header("Content-Type", "application/json")
                // Authorization goes out only when the stored token is neither null nor empty.
                if (!accessToken.isNullOrEmpty()) {
                    addHeader("Authorization", "Bearer $accessToken")
                }
                // Falls back to Android when the session has no user agent.
                header("User-Agent", userAgent ?: "Android")
                addHeader("clientId", clientId ?: "")
            }
            .build()

        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // تحويل خطأ الشبكة إلى ConnectivityException
            if (e is UnknownHostException || 
                e is ConnectException || 
                e is SocketTimeoutException) {
                throw ConnectivityException("فشل الاتصال بالانترنت")
            }
            throw e
        }
        
        response
    }

    /**
     * Built once per instance; logging level NONE means the logging interceptor records nothing,
     * and each timeout is 60 seconds.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(interceptor)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    // ── دالة إنشاء الـ Service ───────────────────────────────────────────────
    fun <T> createService(baseUrl: String, serviceClass: Class<T>,isNetwork:Boolean =true, hjSession: HJSession): T {
        accessToken = hjSession.accessToken
        userAgent = hjSession.userAgent
        clientId = hjSession.appId
        val retrofit = Retrofit.Builder()

            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .apply {
                // When isNetwork is false the shared client and its headers are not attached, so
                // Retrofit uses its own default client.
                if (isNetwork) {
                    client(httpClient)
                }
            }
            .build()

        return retrofit.create(serviceClass)
    }
}
