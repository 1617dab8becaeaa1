/*
 * Applies, stores and reads back the app language tag. applyLanguage records the tag in
 * LanguageConfig.language and hands it to AppCompatDelegate on the main thread. saveLanguage
 * stores it under the "language" preference, which getAppLanguage reads when no per-app locale is
 * set, defaulting to "ar".
 */
package com.jalnelor.common.utils

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyLanguageAsync(context: Context, languageTag: String) {
    applyLanguage(context, languageTag)
}

suspend fun applyLanguage(context: Context, languageTag: String) {
    // The try wraps only the locale change, so the in-memory tag is updated even when applying
    // fails.
    withContext(Dispatchers.Main) {
        LanguageConfig.language = languageTag // Update language state

        try {
            val appLocale = LocaleListCompat.forLanguageTags(languageTag) // Create LocaleList
            AppCompatDelegate.setApplicationLocales(appLocale) // Apply language change
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Context.getCurrentLanguage(): String {
    val locales = resources.configuration.locales
    // An empty locale list falls back to the default locale's language code.
    return if (!locales.isEmpty) {
        locales[0].language
    } else {
        Locale.getDefault().language
    }
}

fun Context.getLocale(): Locale {
    return Locale.forLanguageTag(getAppLanguage())
}

fun Context.getAppLanguage(): String {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the system's per-app locale wins, and only its language code
            // is kept, so "en-US" gives "en"; any exception here yields "ar".
            val applicationLocales = getSystemService(LocaleManager::class.java)!!.applicationLocales
            if (!applicationLocales.isEmpty) {
                applicationLocales[0].language
            } else {
                getSavedLanguage(this)
            }
        } else {
            getSavedLanguage(this)
        }
    } catch (e: Exception) {
        "ar"
    }
}

fun getSavedLanguage(context: Context): String {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getString("language", null) ?: "ar"
}

/**
 * Copies the current configuration with getLocale's locale, so strings resolve in the app language
 * without changing this context's own configuration.
 */
fun Context.getLocalizedResources(): Resources {
    val config = resources.configuration
    return createConfigurationContext(
        Configuration(config).apply {
            setLocale(getLocale())
        }
    ).resources
}

suspend fun saveLanguage(context: Context, languageTag: String) {
    withContext(Dispatchers.Main) {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
            .edit().apply {
                putString("language", languageTag)
                // apply() updates memory at once and writes to disk in the background.
                apply()
            }
    }
}

/**
 * The nested withContext(Main) calls move the apply and save steps back to the main thread; true
 * is returned once both finish.
 */
suspend fun setLocale(context: Context, languageTag: String): Boolean {
    return withContext(Dispatchers.IO) {
        LanguageConfig.language = languageTag
        context.getCurrentLanguage() // Retrieve current language on IO thread

        // Apply language and save preference
        applyLanguageAsync(context, languageTag)
        saveLanguage(context, languageTag)

        true
    }
}
