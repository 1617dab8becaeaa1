package com.jalnelor.app.util

import android.content.Context

import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getAppLanguage
import com.jalnelor.common.utils.getLocale

import java.util.Locale

/**
 * The app language as the screens ask for it: a language code ("ar" when none is set), whether
 * it is Arabic, and its Locale.
 */
object LocaleUtils {

    @JvmStatic
    fun getLanguage(context: Context?): String {
        return context?.getAppLanguage() ?: languageCode()
    }

    @JvmStatic
    fun isArabic(context: Context?): Boolean {
        return getLanguage(context) == "ar"
    }

    @JvmStatic
    fun languageCode(): String {
        return LanguageConfig.language ?: "ar"
    }

    @JvmStatic
    fun getLocale(context: Context): Locale {
        return context.getLocale()
    }

    /** The current language code, for code that holds no context. */
    object LocaleProvider {
        fun get(): String = languageCode()
    }
}
