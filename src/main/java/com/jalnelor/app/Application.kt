/*
 * Sets up process-wide state when the app starts. onCreate stores itself as the companion's
 * instance, then applies the saved theme, installs a cookie manager and the crash handler, and
 * sets analytics identity, language, notification channels and country code. It also supplies
 * WorkManager's configuration and builds Coil's image loader, whose OkHttp client adds session
 * headers to each request and whose caches are size-capped. Uncaught exceptions go through
 * handleUncaughtException, which records them to Crashlytics, opens ExceptionActivity and ends the
 * process. getInstance and getAppContext only work after onCreate has assigned instance.
 */
package com.jalnelor.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.internal.StabilityInferred
import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.CachePolicy
import coil3.request.maxBitmapSize
import coil3.size.Size

import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.facebook.react.ReactInstanceManager
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.exceptionActivity.ExceptionActivity
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.util.HmsGmsUtil
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getAppLanguage

import dagger.hilt.android.HiltAndroidApp

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.OkHttpClient

import unnamed.deleteAllCachedImages

/**
 * Implements Configuration.Provider and SingletonImageLoader.Factory, so WorkManager and Coil read
 * their setup from this class.
 */
@HiltAndroidApp
@SuppressLint("MissingPermission")
@StabilityInferred(parameters = 0)
class Application :
    com.jalnelor.app.Hilt_Application(),
    Configuration.Provider,
    SingletonImageLoader.Factory {

    /**
     * Created in onCreate on the IO dispatcher with a SupervisorJob, so one failed child coroutine
     * does not cancel the others; any read before onCreate throws because it is lateinit.
     */
    private lateinit var coroutineScope: CoroutineScope
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    lateinit var databaseProvider: StandaloneDatabaseProvider

    /**
     * MultiDex.install runs before super.attachBaseContext so classes in secondary dex files can
     * be loaded before anything else runs.
     */
    override fun attachBaseContext(base: Context) {
        MultiDex.install(base)
        super.attachBaseContext(base)
    }

    /**
     * The getter builds a new Configuration on each access. It caps scheduled jobs at 20, runs
     * workers on a 5-thread pool and uses the injected factory so workers receive their
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMaxSchedulerLimit(20)
            .setExecutor(Executors.newFixedThreadPool(5))
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(workerFactory)
            .build()

    @Inject
    lateinit var hjSession: HJSession

    /** The old React Native chat's instance manager; ChatManager.init starts its context. */
    val reactInstanceManager: ReactInstanceManager by lazy {
        ReactInstanceManager.builder().setApplication(this).build()
    }

    /** The activity the React chat runs in, or null while no React context exists. */
    val reactActivity: Activity?
        get() = reactInstanceManager.currentReactContext?.currentActivity

    /**
     * Carries the one-line summary that recordCrash builds, with the original throwable kept as
     * its cause.
     */
    class SearchableException(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * Replaces any existing JVM default handler rather than chaining to it, so every uncaught
     * exception on any thread ends in handleUncaughtException.
     */
    private fun installCrashHandler() {
        val handler = Thread.UncaughtExceptionHandler { thread, throwable ->
            handleUncaughtException(this, thread, throwable)
        }

        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    companion object {
        /**
         * Stays null until onCreate runs, so getInstance and getAppContext throw
         * NullPointerException through !! if they are called earlier.
         */
        private var instance: Application? = null

        @JvmStatic
        fun getInstance(): Application = instance!!

        @JvmStatic
        fun getAppContext(): Context = instance!!.applicationContext
        @JvmStatic
        fun setViewSelected(v: View, selected: Boolean) {
            v.isSelected = selected
        }

        var uploadChannelId = "UploadServiceDemoChannel"
        /**
         * OkHttpClient implements Call.Factory, so this upcast simply returns the same client in
         * the type the fetcher factory expects.
         */
        private fun asCallFactory(client: OkHttpClient): Call.Factory = client

        // Creates the image disk cache inside the app cache directory
        private  fun createDiskCache(context: Context): DiskCache {
            // The cap is 100 × 1024 × 1024 = 104,857,600 bytes, stored under cacheDir/image_cache,
            // which the system may clear.
            return DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .maxSizeBytes(100L * 1024 * 1024) // 100MB
                .build()
        }

        // Function to create a memory cache
        private fun createMemoryCache(context: Context): MemoryCache {
            // Caps the in-memory bitmap cache at 0.2 of the memory Coil computes as available for
            // this context.
            return MemoryCache.Builder()
                .maxSizePercent(context, 0.2) // 20% of the available memory
                .build()
        }

        /**
         * Marks image crashes, records the crash, launches ExceptionActivity and then kills the
         * process, in that order.
         */
        fun handleUncaughtException(
            application: Application,
            thread: Thread?,
            throwable: Throwable
        ) {
            val intent = Intent(
                application,
                ExceptionActivity::class.java
            )
            if (throwable is RuntimeException) {
                // A null message gives null from the safe call, and null == true is false, so only
                // a RuntimeException whose message contains this text sets is_image_crash.
                if (throwable.message?.contains("Canvas: trying to draw too large") == true) {
                    intent.putExtra("is_image_crash", true)
                }
            }
            // Record exception
            application.recordCrash(thread, throwable)
            // Sending to the Exception Activity
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an Activity.
            application.startActivity(intent)
            // Ends the process right after the activity is requested, so nothing after this line
            // runs on the crashed thread.
            exitProcess(-1)
        }
    }

    /**
     * Called at the end of onCreate, so every process start clears all notifications this app has
     * posted.
     */
    fun cancelAllNotifications() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }


    /**
     * Registers five channels. If an id already exists, Android keeps the user's importance
     * setting, so a changed importance here does not reach existing installs. Returns without
     * doing anything if no NotificationManager is available.
     */
    fun createNotificationChannels() {
        val notificationManager =
            getSystemService(NotificationManager::class.java) ?: return

        val transactionName = getString(R.string.transactions)
        val transactionDescription = getString(R.string.notification_feed_desc)
        val transactionChannel = NotificationChannel(
            getString(R.string.notification_feed_id),
            transactionName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply { description = transactionDescription }
        notificationManager.createNotificationChannel(transactionChannel)

        // Uploads – HIGH
        val uploadName = getString(R.string.uploads)
        val uploadDescription = getString(R.string.notification_uploads_desc)
        val uploadChannel = NotificationChannel(
            getString(R.string.notification_uploads_id),
            uploadName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply { description = uploadDescription }
        notificationManager.createNotificationChannel(uploadChannel)

        val payoutName = getString(R.string.payouts)
        val payoutDescription = getString(R.string.notification_payouts_desc)
        val payoutChannel = NotificationChannel(
            getString(R.string.notification_payouts_id),
            payoutName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply { description = payoutDescription }
        notificationManager.createNotificationChannel(payoutChannel)

        val socialName = getString(R.string.social_updates)
        val socialDescription = getString(R.string.notification_social_desc)
        val socialChannel = NotificationChannel(
            getString(R.string.notification_social_id),
            socialName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply { description = socialDescription }
        notificationManager.createNotificationChannel(socialChannel)

        // Unlike the other four, this channel gets no description and uses low importance.
        val noChannel = getString(R.string.no_progress_channel_id)
        val noProgressChannel = NotificationChannel(
            noChannel,
            getString(R.string.no_progress_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(noProgressChannel)
    }


    /**
     * Resolution order is the stored code, then the default locale's country, then SIM or network
     * country looked up in the background. For example, an empty stored value with a locale
     * country of "US" stores "US" and returns.
     */
    private fun resolveCountryCode() {
        val storedCountry = hjSession.countryCode
        if (!storedCountry.isNullOrEmpty()) return

        val defaultLocaleCountry = Locale.getDefault().country
        if (!defaultLocaleCountry.isNullOrEmpty()) {
            hjSession.countryCode = defaultLocaleCountry
            return
        }

        // No country in locale -> fire async call for SIM/network country
        hjSession.countryCode = null // Temporarily set null while finding country
        // The telephony lookup runs on coroutineScope's IO dispatcher, and the result is written
        // back on Main.
        this.coroutineScope.launch {
            try {
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // TelephonyManager returns lowercase ISO codes, so "us" becomes "US". The network
                // country is used when the SIM value is an empty string.
                val country = tm.simCountryIso?.uppercase()
                    ?.ifEmpty { tm.networkCountryIso?.uppercase() }

                withContext(Dispatchers.Main) {
                    hjSession.countryCode = country
                }
            } catch (e: Exception) {
                // On failure the error is only logged and countryCode keeps the null set above.
                android.util.Log.e("Application", "Failed to get country code", e)
            }
        }
    }

    /**
     * Maps the per-app heap limit in MB to a maximum bitmap edge. For example, memoryClass 192
     * fails the 256 check and passes the 128 check, giving 1536×1536.
     */
    fun getMaxImageSize(context: Context): Size {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass = activityManager.memoryClass // in MB

        return when {
            memoryClass >= 512 -> Size(4096, 4096)
            memoryClass >= 256 -> Size(2048, 2048)
            memoryClass >= 128 -> Size(1536, 1536)
            else -> Size(1024, 1024) // low-end device
        }
    }

    /**
     * The interceptor reads hjSession on every request, so the User-Agent and clientId headers
     * reflect the session at request time, not when the loader was built.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("User-Agent", hjSession.userAgent)
                        .addHeader("clientId", hjSession.appId.toString())
                        .build()
                )
            }
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        return ImageLoader.Builder(context)
            .components {
                // The lambda returns the same client each time, so all image fetches share its
                // connection pool and timeouts.
                add(OkHttpNetworkFetcherFactory(callFactory = { asCallFactory(client) }), Uri::class)

            }
            .interceptorCoroutineContext(Dispatchers.IO)
            .fetcherCoroutineContext(Dispatchers.IO)
            .decoderCoroutineContext(Dispatchers.Default)
            .diskCache { createDiskCache(context) }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .maxBitmapSize(getMaxImageSize(this))
            .memoryCache { createMemoryCache(context) }
            .build()
    }

    /**
     * super.onCreate runs first so the Hilt base class can inject hjSession and workerFactory
     * before they are read below.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, so code that runs later can rely on getInstance.
        instance = this
        this.databaseProvider = StandaloneDatabaseProvider(this)
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        hjSession.isWebsocketConnected(false)

        val savedTheme = hjSession.savedTheme
        AppCompatDelegate.setDefaultNightMode(savedTheme)
        val manager = CookieManager()
        // CookieHandler.setDefault applies JVM-wide to java.net connections. An OkHttp client only
        // uses it if it is given a cookie jar that wraps it.
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        CookieHandler.setDefault(manager)

        // Installed before the coroutines below are launched, so an exception they do not catch
        // reaches this handler.
        installCrashHandler()

        // Set the user identity for analytics and crash reports
        this.coroutineScope.launch {
            setUserIdentity()
        }

        this.coroutineScope.launch {
            // type is "HMS" only when isHmsAvailable is true and isHmsBlocked is false; otherwise
            // it is "GMS".
            val isHmsDevice = HmsGmsUtil.isHmsAvailable(this@Application) && !HmsGmsUtil.isHmsBlocked(this@Application)
            val type = if (isHmsDevice) "HMS" else "GMS"
            FirebaseCrashlytics.getInstance().setCustomKey("DeviceType", type)
            FirebaseAnalytics.getInstance(this@Application).setUserProperty("MobileServices", type)
        }

        val config = baseContext.resources.configuration
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        // Cancels all work and prunes finished work records on every process start, so no work
        // scheduled in an earlier run survives a restart.
        WorkManager.getInstance(this).cancelAllWork()
        WorkManager.getInstance(this).pruneWork()
        // Falls back to "ar" both when getAppLanguage returns an empty string and when it throws.
        val lang = try {
            this.getAppLanguage().ifEmpty { "ar" }
        } catch (e: Exception) {
            e.printStackTrace()
            "ar"
        }
        LanguageConfig.language = lang
        // Clean up the image cache
        CoroutineScope(Dispatchers.IO).launch {
            deleteAllCachedImages(this@Application)
        }
        // Create necessary notification channels
        createNotificationChannels()

        try {
            // Exceptions from these calls are printed and ignored, so startup continues.
            if (HmsGmsUtil.isHmsAvailable(this)) {
                HmsGmsUtil.enableAnalytics(this)
                HmsGmsUtil.shouldUseHms(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Must run after coroutineScope is created above, because its fallback path launches on
        // that scope.
        resolveCountryCode()
        cancelAllNotifications()
        TransferNetworkLossHandler.getInstance(applicationContext)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // memoryCache is nullable, so nothing is cleared when the loader has no memory cache.
        SingletonImageLoader.get(this).memoryCache?.clear()
    }

    /**
     * Builds one searchable line, for example "[IllegalStateException] boom | Thread: main |
     * Caused by: No cause". If building it throws, a shorter message is recorded instead, so the
     * crash is still reported.
     */
    fun recordCrash(thread: Thread?, throwable: Throwable) {
        try {

            val type = throwable.javaClass.simpleName
            val message = throwable.message ?: "No message provided"
            // A null thread falls back to the current thread's name.
            val threadName = thread?.name ?: Thread.currentThread().name
            val cause = throwable.cause?.let { "${it.javaClass.simpleName}: ${it.message}" } ?: "No cause"

            val customMessage = "[$type] $message | Thread: $threadName | Caused by: $cause"

            val searchableException = SearchableException(customMessage, throwable)
            FirebaseCrashlytics.getInstance().recordException(searchableException)
        } catch (e: Exception) {
            val searchableException = SearchableException("ExceptionActivity for ${throwable.message}", throwable)
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(searchableException)
        }
    }

    /**
     * Runs on coroutineScope from onCreate. When logged in, it sets the user id in both Analytics
     * and Crashlytics. When logged out, it clears only the Analytics id and leaves the Crashlytics
     * user data as it was.
     */
    private  fun setUserIdentity() {
        if (hjSession.isLoggedIn) {
            val userId: String = hjSession.userId.toString()
            val userName: String? = hjSession.userName
            val analytics = FirebaseAnalytics.getInstance(this)
            analytics.setUserId(userId)
            analytics.setUserProperty("username", userName)

            val crash = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
            crash.setUserId(userId)
            crash.setCustomKey("UserId", userId)
            // A logged-in user with a null userName is recorded under the placeholder
            // "not_logged_in_user".
            crash.setCustomKey("Username", userName ?: "not_logged_in_user")
        } else {
            FirebaseAnalytics.getInstance(this).setUserId(null)
        }
    }
}
