package com.jalnelor.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.preference.PreferenceManager;

import java.util.Locale;

public class LanguageConfig {

    private static final String TAG = "LanguageConfig";

    /**
     * Reads the saved "language" preference and records it in Util.lang, defaulting to "ar". It
     * reapplies the language only when that differs from the activity's current configuration, so
     * an unchanged language causes no configuration update.
     */
    public static void applySelectedLanguage(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String lang = prefs.getString("language", null);
        String appLang = getCurrentConfiguration(activity);

        Util.lang = lang != null ? lang : "ar";

        if (lang != null && !lang.equals(appLang)) {
            applyLang(activity, lang);
        } else if (lang == null && !"ar".equals(appLang)) {
            // Default to Arabic if no preference saved
            applyLang(activity, "ar");
        }
    }

    private static void applyLang(Activity activity, String lang) {
        Locale locale = new Locale(lang);
        // This also changes the process-wide default Locale, which affects formatting outside this
        // activity.
        Locale.setDefault(locale);

        Resources resources = activity.getResources();
        // A copy is changed, so the resources' live configuration is untouched until
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The layout direction follows the locale, so "ar" switches the layout to right-to-left.
        configuration.setLayoutDirection(locale);
        
        // Update base context resources
        activity.getBaseContext().getResources().updateConfiguration(configuration, 
                activity.getBaseContext().getResources().getDisplayMetrics());
    }

    public static boolean setLocale(Activity activity, String lang) {
        // The language is applied and saved only when it differs. The return value tells the
        // caller whether anything changed, and an equal language writes nothing.
        if (!getCurrentConfiguration(activity).equals(lang)) {
            applyLang(activity, lang);
            saveLang(activity, lang);
            return true;
        }
        return false;
    }

    private static String getCurrentConfiguration(Context context) {
        Configuration config = context.getResources().getConfiguration();

        // Before API 24 only the single locale field exists. From 24 on, the first LocaleList
        // entry is the primary language, and an empty list falls back to the default Locale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                return config.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            android.os.LocaleList localeList = config.getLocales();
            if (localeList.size() > 0) {
                return localeList.get(0).getLanguage();
            } else {
                return Locale.getDefault().getLanguage();
            }
        }

        // This is reached only when the pre-N lookup throws.
        return Locale.getDefault().getLanguage();
    }

    private static void saveLang(Context context, String lang) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() writes to disk asynchronously, but the in-memory value updates at once, so a
        // following getLanguageCode sees it.
        prefs.edit().putString("language", lang).apply();
    }

    /**
     * Get the current language code from SharedPreferences
     * @param context Context to access SharedPreferences
     * @return Saved language code, defaults to "ar" if not found
     */
    public static String getLanguageCode(Context context) {
        if (context == null) return "ar";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String lang = prefs.getString("language", null);
        return lang != null ? lang : "ar";
    }

    /**
     * Check if current language is RTL (Arabic)
     * @param context Context to determine language
     * @return true if Arabic (RTL), false otherwise
     */
    public static boolean isRTL(Context context) {
        String lang = getLanguageCode(context);
        // Only "ar" counts as right-to-left; any other saved code returns false.
        return "ar".equals(lang);
    }

    /**
     * Get current Locale based on saved language preference
     * @param context Context to access SharedPreferences
     * @return Current Locale
     */
    public static Locale getCurrentLocale(Context context) {
        String lang = getLanguageCode(context);
        return Locale.forLanguageTag(lang);
    }

    /**
     * Get localized resources for the current language
     * @param context Context to get resources from
     * @return Resources configured for current language
     */
    public static Resources getLocalizedResources(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Configuration newConfig = new Configuration(config);
        newConfig.setLocale(getCurrentLocale(context));
        // A separate configuration context is built, so the caller's own resources keep their
        // configuration.
        return context.createConfigurationContext(newConfig).getResources();
    }

    /**
     * Get a localized string resource
     * @param context Context to get string from
     * @param resourceId String resource ID
     * @param formatArgs Optional format arguments
     * @return Localized string
     */
    public static String localize(Context context, int resourceId, Object... formatArgs) {
        Resources localizedResources = getLocalizedResources(context);
        return localizedResources.getString(resourceId, formatArgs);
    }

    /**
     * Check if Arabic language is selected
     * @param context Context to check language
     * @return true if Arabic is selected
     */
    public static boolean isArabic(Context context) {
        return getLanguageCode(context).equals("ar");
    }

    /**
     * Holds the language recorded by applySelectedLanguage; it is null until that runs.
     */
    public static class Util {
        static String lang;

        public static String lang() {
            return lang;
        }
    }
}
