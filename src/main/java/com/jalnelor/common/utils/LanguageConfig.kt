package com.jalnelor.common.utils

import android.content.Context

object LanguageConfig {

    /**
     * Applies the locale first, then persists it; both steps switch to the main thread, so this
     * may be called from any dispatcher.
     */
    suspend fun applySelectedLanguage(context: Context, languageTag: String) {
        // Apply language change asynchronously
        applyLanguageAsync(context, languageTag)

        // Save language selection to SharedPreferences
        saveLanguage(context, languageTag)

        // Remember the selected language
        language = languageTag
    }

    private val tag = LanguageConfig::class.java.simpleName

    // Language stored in memory
    var language: String? = null

    // Check if Arabic is used
    @JvmStatic
    fun isArabic(): Boolean {
        return try {
            // A null language gives false, because String?.equals accepts a null receiver.
            language.equals("ar", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()

            true
        }
    }

    @JvmStatic
    fun getString2(context: Context, resId: Int, vararg formatArgs: Any): String {
        return context.getLocalizedResources().getString(resId, *formatArgs)
    }
}
