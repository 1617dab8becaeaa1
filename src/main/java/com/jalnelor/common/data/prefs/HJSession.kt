/*
 * Keeps the signed-in user's session and the device's app identity in one private
 * SharedPreferences file, with most values also held in in-memory fields. Construction either
 * builds a first-run state (a new app id derived from the Android ID) and saves it, or loads every
 * stored key. login copies a CurrentUser into the fields and signOut clears them; both end with
 * save(), which writes all keys in one batch, while many setters also write their own key at once
 * with apply(). A few properties have no field and read the file on every access. The companion
 * holds the last constructed instance for callers without a Context.
 */
package com.jalnelor.common.data.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.annotation.Keep
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each construction, whether by Hilt or by getInstance, registers itself in the companion's
 * instance from init.
 */
@Singleton
@Keep //TODO refactor me
class HJSession @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Only the int value is kept in userLevel and in the file, so a stored number outside this
     * list is still accepted as it is.
     */
    enum class UserLevels(val value: Int) {
        LEVEL_NORMAL(1),
        LEVEL_BLOCKED(2),
        LEVEL_BIG_CUSTOMER(3),
        LEVEL_ADMIN(9)
    }

    /**
     * Lazy, so the file is first opened when init reads the app id; MODE_PRIVATE limits access to
     * this app.
     */
    val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(SP_USER_STATE, Context.MODE_PRIVATE)
    }

    //    app related infos
    val androidVersion = Build.VERSION.RELEASE
    /**
     * Computed once on first use. The regex removes a "-gms" or "-hms" suffix, so store-specific
     * builds report the same name. A null versionName gives "NA-HPref", and a lookup failure is
     * reported and gives "NA-HPref-Error".
     */
    val versionName by lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
                ?.replace("-gms|-hms".toRegex(), "") ?: "NA-HPref"
        } catch (e: Exception) {
            e.reportException()
            "NA-HPref-Error"
        }
    }
    /**
     * With an app id from getAppId, the first 10 characters are the UUID's first 8 hex digits, a
     * hyphen and one more digit. The result is "Android_v", the OS release, that prefix and the
     * version name, joined by underscores.
     */
    val userAgent: String
        get() = if (appId == null) String.format(
            "Android_v%s_%s_%s",
            androidVersion,
            "NA-HPref",
            versionName.replace("-gms|-hms".toRegex(), "")
        )
        else String.format("Android_v%s_%s_%s",
            androidVersion,
            appId?.substring(0, 10),
            versionName.replace("-gms|-hms".toRegex(), "")
        )

    //    user related infos
    var userId = -1

    /**
     * Has no setter, so a new value reaches the file only at the next save().
     */
    var userLevel = UserLevels.LEVEL_NORMAL.value

    /**
     * The field doubles as a cache: when it is null the getter reads the stored name with "" as
     * default. After signOut, save() stores null, which removes the key, so the next read returns
     * "".
     */
    var userName: String? = null
        get() {
            if (field == null) {
                field = sharedPrefs.getString(SP_USERNAME, "")
            }
            return field
        }
        set(value) {
            field = value
            val editor = sharedPrefs.edit()
            editor.putString(SP_USERNAME, value)
            editor.apply()
        }

    /**
     * Same lazy read as userName, but the default is null, so a signed-out session reads as null.
     */
    var sessionId: String? = null
        get() {
            if (field == null) {
                field = sharedPrefs.getString(SP_SESSION_ID, null)
            }
            return field
        }
        set(value) {
            field = value
            val editor = sharedPrefs.edit()
            editor.putString(SP_SESSION_ID, value)
            editor.apply()
        }

    /**
     * No custom getter, so the field holds only what load, login or a caller set. A failing write
     * is reported instead of thrown.
     */
    var accessToken: String? = null
        set(value) {
            try {
                field = value
                val editor = sharedPrefs.edit()
                editor.putString(SP_ACCESS_TOKEN, value)
                editor.apply()

            } catch (e: Exception) {
                e.reportException()
            }
        }

    var refreshToken: String? = null
        set(value) {
            field = value
            val editor = sharedPrefs.edit()
            editor.putString(SP_REFRESHED_ACCESS_TOKEN, value)
            editor.apply()
        }

    /**
     * null is stored as -1. After signOut sets null, the getter finds the field empty, reads the
     * stored -1 and returns -1, not null.
     */
    var acValidUntil: Int? = null
        get() {
            if (field == null) {
                field = sharedPrefs.getInt(SP_AT_VALID_UNTIL, -1)
            }
            return field
        }
        set(value) {
            field = value
            val editor = sharedPrefs.edit()
            editor.putInt(SP_AT_VALID_UNTIL, value ?: -1)
            editor.apply()
        }

    /**
     * Starts as "" rather than null, so the getter reads the file only after the field has been
     * set to null, as signOut does.
     */
    var userHandler: String? = ""
        get() {
            if (field == null) {
                field = sharedPrefs.getString(SP_HANDLER, "")
            }
            return field
        }
        set(value) {
            field = value
            val editor = sharedPrefs.edit()
            editor.putString(SP_HANDLER, value)
            editor.apply()
        }

    /**
     * Exposed to Java as a plain field with no accessors. It is set only in init and load, and the
     * setter-less design means changes here are stored only by save().
     */
    @JvmField
    var appId: String? = null

    val deviceManufacturerAndModel: String
        get() = Build.MANUFACTURER + "-" + Build.MODEL

    /**
     * Writes its key at once; isDeviceTokenSent reads the stored value, not this field.
     */
    var deviceTokenSent = false
        set(value) {
            field = value
            val editor = sharedPrefs.edit()
            editor.putBoolean(SP_IS_DEVICE_TOKEN_SENT, value)
            editor.apply()
        }

    /**
     * Changed only by init, load, login and signOut, and stored only through save().
     */
    var isLoggedIn = false
        private set

    private val theme = 1

    /**
     * Runs after the properties above are initialised. isLoginViaNafath is declared later but has
     * no backing field, so load and save can use it here.
     */
    init {
        instance = this
        appId = sharedPrefs.getString(SP_APP_ID, null)

        if (appId == null) {
            // First start: derive the app id from the device's Android ID and store a fresh state
            appId = getAppId(context) + "and"
            userId = -1
            userLevel = UserLevels.LEVEL_NORMAL.value
            userName = null
            isLoggedIn = false
            save()

        } else {
            // Most assignments in load go through the setters, which write the same values back
            // with apply().
            load()
        }
    }

    private fun load() {
        userName = sharedPrefs.getString(SP_USERNAME, null)
        userHandler = sharedPrefs.getString(SP_HANDLER, "")
        appId = sharedPrefs.getString(SP_APP_ID, null)
        userId = sharedPrefs.getInt(SP_USER_ID, -1)
        userLevel = sharedPrefs.getInt(SP_USER_LEVEL, UserLevels.LEVEL_NORMAL.value)
        sessionId = sharedPrefs.getString(SP_SESSION_ID, null)
        accessToken = sharedPrefs.getString(SP_ACCESS_TOKEN, null)
        refreshToken = sharedPrefs.getString(SP_REFRESHED_ACCESS_TOKEN, null)
        isLoggedIn = sharedPrefs.getBoolean(SP_IS_LOGGED_IN, false)
        deviceTokenSent = sharedPrefs.getBoolean(SP_IS_DEVICE_TOKEN_SENT, false)
        acValidUntil = sharedPrefs.getInt(SP_AT_VALID_UNTIL, -1)
        isLoginViaNafath = sharedPrefs.getBoolean(SP_IS_LOGIN_VIA_NAFATH, false)
    }

    /**
     * Batches every field into one editor. A null String removes its key, and a null acValidUntil
     * is written as -1.
     */
    private fun save() {

        val editor = sharedPrefs.edit()
        editor.putString(SP_USERNAME, userName)
        editor.putString(SP_HANDLER, userHandler)
        editor.putString(SP_APP_ID, appId)
        editor.putInt(SP_USER_ID, userId)
        editor.putInt(SP_USER_LEVEL, userLevel)
        editor.putString(SP_SESSION_ID, sessionId)
        editor.putString(SP_ACCESS_TOKEN, accessToken)
        editor.putString(SP_REFRESHED_ACCESS_TOKEN, refreshToken)
        editor.putBoolean(SP_IS_LOGGED_IN, isLoggedIn)
        editor.putBoolean(SP_IS_DEVICE_TOKEN_SENT, deviceTokenSent)
        editor.putInt(SP_AT_VALID_UNTIL, acValidUntil ?: -1)
        editor.putBoolean(SP_IS_LOGIN_VIA_NAFATH, isLoginViaNafath)
        editor.apply()
    }

    /**
     * No backing field: each read and write goes straight to the file.
     */
    var isLoginViaNafath: Boolean
        get() = sharedPrefs.getBoolean(SP_IS_LOGIN_VIA_NAFATH, false)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putBoolean(SP_IS_LOGIN_VIA_NAFATH, value)
            editor.apply()
        }

    fun login(user: CurrentUser) {
        userName = user.userName
        sessionId = user.sessionID
        userLevel = user.userLevel
        // A missing user id becomes -1, the value used for no user.
        userId = user.userId ?: -1
        accessToken = user.accessToken
        refreshToken = user.refreshToken
        isLoggedIn = true
        // lgnNft is nullable; only an explicit true counts.
        isLoginViaNafath = user.lgnNft == true
        save()
    }

    /**
     * Leaves appId, userLevel and countryCode alone, so the device identity survives sign-out.
     * isAdmin still returns false because isLoggedIn is cleared.
     */
    fun signOut() {
        sessionId = null
        userName = null
        accessToken = null
        userHandler = null
        refreshToken = null
        userId = -1
        isLoggedIn = false
        deviceTokenSent = false
        acValidUntil = null
        isLoginViaNafath = false
        save()
    }

    fun isAdmin(): Boolean {
        // Requires both a logged-in state and level 9; a stored admin level alone is not enough.
        return if (!isLoggedIn) false else userLevel == UserLevels.LEVEL_ADMIN.value
    }

    /**
     * Writes under a caller-chosen key in the same file, so a key that matches one of the SP_
     * constants overwrites that value without updating the cached field.
     */
    fun setStoredBoolean(key: String, bool: Boolean) {
        val editor = sharedPrefs.edit()
        editor.putBoolean(key, bool)
        editor.apply()
    }

    fun setStoredString(key: String, query: String) {
        val editor = sharedPrefs.edit()
        editor.putString(key, query)
        editor.apply()

    }

    var countryCode: String?
        get() = sharedPrefs.getString(SP_COUNTRY_CODE, null)
        set(s) {
            val editor = sharedPrefs.edit()
            editor.putString(SP_COUNTRY_CODE, s)
            editor.apply()
        }

    /**
     * Missing keys give false, -1 and null in the three getters below.
     */
    fun getBoolean(key: String): Boolean {
        return sharedPrefs.getBoolean(key, false)
    }

    fun getInt(key: String): Int {
        return sharedPrefs.getInt(key, -1)
    }

    fun getString(key: String): String? {
        return sharedPrefs.getString(key, null)
    }

    fun setInt(key: String, value: Int) {
        val editor = sharedPrefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun setCurrentTheme(theme: Int) {
        val editor = sharedPrefs.edit()
        editor.putInt(CURRENT_THEME, theme)
        editor.apply()
    }

    /**
     * Reads the stored flag on each access. The function of the same name below, which takes a
     * Boolean, is its writer.
     */
    val isWebsocketConnected: Boolean
        get() = sharedPrefs.getBoolean(SP_IS_WEBSOCKET_CONNECTED, false)

    fun isWebsocketConnected(connected: Boolean) {
        val editor = sharedPrefs.edit()
        editor.putBoolean(SP_IS_WEBSOCKET_CONNECTED, connected)
        editor.apply()

    }

    /**
     * Falls back to the private theme value 1 when no theme has been stored.
     */
    val savedTheme: Int
        get() =sharedPrefs.getInt(CURRENT_THEME, theme)

    /**
     * Reads the file on the IO dispatcher so callers on the main thread do not block on the first
     * disk load.
     */
    suspend fun isDeviceTokenSent(): Boolean {
        return withContext(Dispatchers.IO) {
            sharedPrefs.getBoolean(SP_IS_DEVICE_TOKEN_SENT, false)
        }
    }

    companion object {
        /**
         * Volatile so that getSession on any thread sees an instance assigned during construction
         * on another.
         */
        @Volatile
        private var instance: HJSession? = null
        const val SP_COUNTRY_CODE = "SP_COUNTRY_CODE"
        const val CURRENT_THEME = "currentTheme"
        private const val SP_USER_STATE = "HJUserStates"
        const val SP_APP_ID = "appId"
        const val SP_HANDLER = "handler"
        const val SP_USER_ID = "userId"
        const val SP_USER_LEVEL = "userLevel"
        const val SP_USERNAME = "username"
        const val SP_SESSION_ID = "sessionId"
        const val SP_ACCESS_TOKEN = "accessToken"
        const val SP_REFRESHED_ACCESS_TOKEN = "refreshAccessToken"
        const val SP_AT_VALID_UNTIL = "ATvalidUntil"
        const val SP_IS_LOGGED_IN = "isLoggedIn"
        const val SP_IS_DEVICE_TOKEN_SENT = "deviceTokenSent"
        const val SP_IS_WEBSOCKET_CONNECTED = "isWebsocketConnected"
        const val SP_IS_LOGIN_VIA_NAFATH = "is_login_via_nafath"

        /**
         * Synchronized so that two first calls make one instance. An instance made by Hilt is
         * reused, since init has already set it.
         */
        @Synchronized
        fun getInstance(context: Context): HJSession {
            return instance ?: HJSession(context).also { instance = it }
        }

        /**
         * The session made last (the application's injected one, or getInstance's), for code
         * that holds no Context. The application makes it at start.
         */
        @JvmStatic
        fun getSession(): HJSession = checkNotNull(instance) { "HJSession is not made yet" }

        @Synchronized
        fun getAppId(context: Context): String {
            val androidId = getAndroidId(context)
            val appIdFromADId = androidId.toByteArray()

            return UUID.nameUUIDFromBytes(appIdFromADId).toString()
        }

        @Synchronized
        fun getAndroidId(context: Context): String {
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
    }
}
