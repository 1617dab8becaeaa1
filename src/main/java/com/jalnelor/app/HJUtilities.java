/*
 * Static helpers for phone-number checks, device and app identifiers, relative-time labels, local
 * search history, bitmap edits, analytics events and push-token registration. The shared static
 * `context` must be set through `setContext` before `addWaterMark` or `setCurrentScreen` run,
 * because both read it instead of taking a context argument. Search history is kept as a JSON
 * string array under one key in the default SharedPreferences; `saveSearch` writes it and
 * `getSearchHistory` feeds `getSuggestionFromHistory`. Push registration runs
 * `fetchAndSendDeviceToken` → `getDeviceNotificationToken` (worker thread) → callback →
 * `sendDeviceTokenToServer` → `executeOnAndroidClient`. `executeOnAndroidClient` blocks its thread
 * until the GraphQL mutation returns.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import apollo.jalnelor.graphql.api.AddDeviceRegIdMutation;
import apollo.jalnelor.graphql.api.RemoveDeviceRegIdMutation;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Mutation;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.common.di.ApolloClientModule_ProvideDefaultApiClientFactory;
import com.jalnelor.common.di.CookiesPreferencesHelper;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.profile.util.Util;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.search.models.AutoCompleteItem;
import com.jalnelor.app.search.models.TypeAutoComplete;
import com.jalnelor.app.util.HmsGmsUtil;
import com.jalnelor.app.util.LanguageConfig;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.push.HmsMessaging;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJUtilities {

    /**
     * Upper bound on history entries that `getSuggestionFromHistory` returns. The loop stops as
     * soon as this many matches are collected.
     */
    private static final int MAX_HISTORY_SUGGEST = 2;

    /**
     * Process-wide context shared by every static method that does not receive one. It stays null
     * until `setContext` is called, so `addWaterMark` and `setCurrentScreen` depend on that call
     * having happened first.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        HJUtilities.context = context;
    }

    /**
     * Masks out the screen-size bits of `screenLayout` and compares them with LARGE. The size
     * constants increase with size, so both LARGE and XLARGE screens count as tablets.
     */
    public static boolean isTablet (Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Produces a fresh random UUID on every call, so two calls never return the same value. The
     * context argument is not read.
     */
    synchronized private static String getUniqueID(Context context) {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Anchored pattern, so `find` must match the whole string. It needs one of six prefixes, then
     * one digit from the listed set, then exactly seven digits. Example: "0551234567" splits into
     * "05", "5" and "1234567" and matches. "0521234567" fails because 2 is not in the set.
     */
    public static boolean isPhoneValid(String phone) {
        String regex = "^(009665|9665|\\+9665|05|5)(5|0|3|6|4|9|1|8|7)([0-9]{7})$";
        Pattern patten = Pattern.compile(regex);
        Matcher matcher = patten.matcher(phone);
        return matcher.find();
    }

    /**
     * Rewrites the accepted prefixes into a leading "966" by applying the steps in order.
     * "+966551234567" loses the plus. "00966551234567" loses "00". "0551234567" becomes
     * "966551234567". "551234567" becomes "966551234567". The "05" step runs before the bare "5"
     * step, and its result starts with '9', so "966" is never added twice. An empty string, or a
     * lone "+", throws StringIndexOutOfBoundsException at `charAt(0)`.
     */
    public static String correctPhoneNumber(String phone) {

        //Removing + if found
        if (phone.charAt(0) == '+') {
            phone = phone.substring(1);
        }

        //Removing 00 if found
        if (phone.startsWith("00")) {
            phone = phone.substring(2);
        }

        //Replacing 05 to 9665
        if (phone.startsWith("05")) {
            phone = "966" + phone.substring(1);
        }

        //Adding 966 if not found
        if (phone.charAt(0) == '5') {
            phone = "966" + phone;
        }

        return phone;
    }

    /**
     * Derives a name-based UUID from ANDROID_ID, so the same device id always yields the same app
     * id. Only a null ANDROID_ID falls back to a random UUID, which changes on each call.
     */
    synchronized public static String getAppId(Context context) {
        String android_id = getAndroidId(context);
        if (android_id != null) {
            UUID uuid = UUID.nameUUIDFromBytes(android_id.getBytes());
            return uuid.toString();
        }
        return getUniqueID(context);
    }

    /**
     * Reads the Settings.Secure ANDROID_ID value through the context's content resolver.
     */
    synchronized public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Always starts with "?device=mobile". When the session is logged in and holds a non-empty
     * refresh token, the token is appended as-is, giving for example
     * "?device=mobile&appSession=abc".
     */
    public static String getWebViewQuery() {
        String addition = "?device=mobile";
        String sessionString = null;
        if (HJSession.getSession().isLoggedIn()) {
            HJSession hjSession = HJSession.getSession();
            sessionString = hjSession.getRefreshToken();
            if (!TextUtils.isEmpty(sessionString)) {
                addition += String.format("&appSession=%s", sessionString);
            }
        }

        return addition;
    }

    /**
     * Scales by densityDpi/160, where 160 dpi is the baseline density. Example: at 480 dpi, 10 dp
     * gives 10 × 3 = 30 px. `dpToPx` reaches the same kind of result through TypedValue and the
     * display metrics.
     */
    public static float convertDpToPixel(float dp, Context context) {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        float px = dp * (densityDpi / 160f);
        return px;
    }

    /**
     * Cancels every notification this app currently shows.
     */
    public static void clearNotifications(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancelAll();
    }

    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());

    }

    /**
     * Splits the elapsed milliseconds greedily into fixed-length units: a 336-day year (12 × 28
     * days), a 28-day month, a 7-day week, a day, an hour and a minute. It then fills the
     * hard-coded Arabic template for the largest non-zero unit plus the next unit. Example: 40
     * days gives year 0, month 1, then 12 days left, which is week 1 and day 5. The month-and-week
     * template is used.
     */
    public static String timeStringWithDate(Date time) {

        Calendar calendar = Calendar.getInstance();
        Date currentTime = new Date(System.currentTimeMillis());
        calendar.setTimeInMillis(currentTime.getTime() - time.getTime());
        Calendar c1 = Calendar.getInstance();
        c1.setTime(currentTime);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(time);

        long diff = currentTime.getTime() - time.getTime();
        // The L suffix forces long arithmetic. 28 days is 2,419,200,000 ms, which exceeds the int
        // maximum; the week value of 604,800,000 still fits in int.
        long year = 336L * (24 * 3600 * 1000);
        long month = 28L * (24 * 3600 * 1000);
        long week = 7 * (24 * 3600 * 1000);
        long day = 24 * 3600 * 1000;
        long hour = 3600 * 1000;
        long min = 60 * 1000;

        String diffString = "";

        long diffTime;
        diffTime = diff;

        // Each division takes the count of one unit and the following modulo keeps the remainder
        // for the next smaller unit. A future `time` makes `diff` negative, so every quotient is
        // zero or negative and control reaches the final branch.
        long yearDiff = diffTime / year;
        diffTime = diffTime % year;
        long monthDiff = diffTime / month;
        diffTime = diffTime % month;
        long weekDiff = diffTime / week;
        diffTime = diffTime % week;
        long dayDiff = diffTime / day;
        diffTime = diffTime % day;
        long hourDiff = diffTime / hour;
        diffTime = diffTime % hour;
        long minuteDiff = diffTime / min;
        diffTime = diffTime % min;

        if (yearDiff > 0) {
            diffString = String.format("قبل %d سنة و %d شهر", yearDiff, monthDiff);
        } else if (monthDiff > 0) {
            diffString = String.format("قبل %d شهر و %d أسبوع", monthDiff, weekDiff);
        } else if (weekDiff > 0) {
            diffString = String.format("قبل %d أسبوع و %d يوم", weekDiff, dayDiff);
        } else if (dayDiff > 0) {
            diffString = String.format("قبل %d يوم و %d ساعة", dayDiff, hourDiff);
        } else if (hourDiff > 0) {
            diffString = String.format("قبل %d ساعة و %d دقيقة", hourDiff, minuteDiff);
        } else if (minuteDiff > 0) {
            diffString = String.format("قبل %d دقيقة", minuteDiff);
        } else {
            diffString = String.format("الآن", minuteDiff);
        }
        return diffString;
    }

    /**
     * Uses the same fixed-unit split as the Arabic-only overload but builds the text from string
     * resources. The second unit is dropped when it is zero. Example: 40 days gives month 1 and
     * week 1, joined through `and` and wrapped in `time_before`. Exactly 28 days gives week 0, so
     * only the month string is wrapped.
     */
    public static String timeStringWithDate(Context context, Date time) {

        Calendar calendar = Calendar.getInstance();
        Date currentTime = new Date(System.currentTimeMillis());
        calendar.setTimeInMillis(currentTime.getTime() - time.getTime());
        Calendar c1 = Calendar.getInstance();
        c1.setTime(currentTime);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(time);

        long diff = currentTime.getTime() - time.getTime();
        Log.d("NewAdTime", "Ad Time: " + time.getTime());
        Log.d("NewAdTime", "Current: " + currentTime.getTime());
        Log.e("NewAdTime", "Difference: " + diff);
        long year = 336L * (24 * 3600 * 1000);
        long month = 28L * (24 * 3600 * 1000);
        long week = 7 * (24 * 3600 * 1000);
        long day = 24 * 3600 * 1000;
        long hour = 3600 * 1000;
        long min = 60 * 1000;

        String diffString = "";

        long diffTime;
        diffTime = diff;

        long yearDiff = diffTime / year;
        diffTime = diffTime % year;
        long monthDiff = diffTime / month;
        diffTime = diffTime % month;
        long weekDiff = diffTime / week;
        diffTime = diffTime % week;
        long dayDiff = diffTime / day;
        diffTime = diffTime % day;
        long hourDiff = diffTime / hour;
        diffTime = diffTime % hour;
        long minuteDiff = diffTime / min;
        diffTime = diffTime % min;

        // Each branch formats the larger unit first. It combines it with the next smaller unit
        // only when that unit is positive, otherwise it wraps the larger unit alone.
        if (yearDiff > 0) {

            String yearStr = context.getString(R.string.time_year, yearDiff);
            if (monthDiff > 0) {
                String monthStr = context.getString(R.string.time_month, monthDiff);
                diffString = context.getString(R.string.time_before,
                        context.getString(R.string.and, yearStr, monthStr));
            } else {
                diffString = context.getString(R.string.time_before, yearStr);
            }

        } else if (monthDiff > 0) {

            String monthStr = context.getString(R.string.time_month, monthDiff);
            if (weekDiff > 0) {
                String weekStr = context.getString(R.string.time_week, weekDiff);
                diffString = context.getString(R.string.time_before,
                        context.getString(R.string.and, monthStr, weekStr));
            }
            else {
                diffString = context.getString(R.string.time_before, monthStr);
            }

        } else if (weekDiff > 0) {

            String weekStr = context.getString(R.string.time_week, weekDiff);
            if (dayDiff > 0) {
                String dayStr = context.getString(R.string.time_day, dayDiff);
                diffString = context.getString(R.string.time_before,
                        context.getString(R.string.and, weekStr, dayStr));
            }
            else {
                diffString = context.getString(R.string.time_before, weekStr);
            }

        } else if (dayDiff > 0) {

            String dayStr = context.getString(R.string.time_day, dayDiff);
            if (hourDiff > 0) {
                String hourStr = context.getString(R.string.time_hour, hourDiff);
                diffString = context.getString(R.string.time_before,
                        context.getString(R.string.and, dayStr, hourStr));
            }
            else {
                diffString = context.getString(R.string.time_before, dayStr);
            }

        } else if (hourDiff > 0) {
            String hourStr = context.getString(R.string.time_hour, hourDiff);

            if (minuteDiff > 0) {
                String minStr = context.getString(R.string.time_min, minuteDiff);
                diffString = context.getString(R.string.time_before,
                        context.getString(R.string.and, hourStr, minStr));
            }
            else {
                diffString = context.getString(R.string.time_before, hourStr);
            }

        } else if (minuteDiff > 0) {

            String minStr = context.getString(R.string.time_min, minuteDiff);
            diffString = context.getString(R.string.time_before, minStr);
        } else {
            diffString = context.getString(R.string.time_now);
        }
        Log.e("TimeString", diffString);
        return diffString;
    }


    /**
     * Returns only the largest non-zero unit, using the same fixed unit lengths as the other
     * formatters. A null `time` returns null before any work is done.
     */
    public static String timeStringSingleMetricWithDate(Context context, Date time, boolean isTwoLinesSupported) {

        if(time == null){
            return null;
        }
        boolean isAr = LanguageConfig.isArabic(context);

        Calendar calendar = Calendar.getInstance();
        Date currentTime = new Date(System.currentTimeMillis());
        calendar.setTimeInMillis(currentTime.getTime() - time.getTime());
        Calendar c1 = Calendar.getInstance();
        c1.setTime(currentTime);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(time);

        long diff = currentTime.getTime() - time.getTime();
        long year = 336L * (24 * 3600 * 1000);
        long month = 28L * (24 * 3600 * 1000);
        long week = 7 * (24 * 3600 * 1000);
        long day = 24 * 3600 * 1000;
        long hour = 3600 * 1000;
        long min = 60 * 1000;

        String diffString = "";

        long diffTime;
        diffTime = diff;

        long yearDiff = diffTime / year;
        diffTime = diffTime % year;
        long monthDiff = diffTime / month;
        diffTime = diffTime % month;
        long weekDiff = diffTime / week;
        diffTime = diffTime % week;
        long dayDiff = diffTime / day;
        diffTime = diffTime % day;
        long hourDiff = diffTime / hour;
        diffTime = diffTime % hour;
        long minuteDiff = diffTime / min;
        diffTime = diffTime % min;

        //check difference
        if (yearDiff > 0) {
            if(yearDiff == 1) {
                diffString = context.getString(R.string.time_1_year);
            } else if(yearDiff == 2){
                diffString = context.getString(R.string.time_2_years);
            } else if(Util.Companion.isArabicPlural((int) yearDiff)) {
                diffString = context.getString(R.string.time_years, yearDiff);
            } else {
                diffString = context.getString(R.string.time_years, yearDiff);
                if(isAr) {
                    diffString = context.getString(R.string.time_year, yearDiff);
                }
            }
        } else if (monthDiff > 0) {
            if(monthDiff == 1) {
                diffString = context.getString(R.string.time_1_month);
            } else if(monthDiff == 2){
                diffString = context.getString(R.string.time_2_months);
            } else if(Util.Companion.isArabicPlural((int) monthDiff)) {
                diffString = context.getString(R.string.time_months, monthDiff);
            } else {
                diffString = context.getString(R.string.time_months, monthDiff);
                if(isAr) {
                    diffString = context.getString(R.string.time_month, monthDiff);
                }
            }
        } else if (weekDiff > 0) {
            if(weekDiff == 1) {
                diffString = context.getString(R.string.time_1_week);
            } else if(weekDiff == 2){
                diffString = context.getString(R.string.time_2_weeks);
            } else if(Util.Companion.isArabicPlural((int) weekDiff)) {
                diffString = context.getString(R.string.time_weeks, weekDiff);
            } else {
                diffString = context.getString(R.string.time_weeks, weekDiff);
                if(isAr) {
                    diffString = context.getString(R.string.time_week, weekDiff);
                }
            }
        } else if (dayDiff > 0) {
            if(dayDiff == 1) {
                diffString = context.getString(R.string.time_1_day);
            } else if(dayDiff == 2){
                diffString = context.getString(R.string.time_2_days);
            } else if(Util.Companion.isArabicPlural((int) dayDiff)) {
                diffString = context.getString(R.string.time_days, dayDiff);
            } else {
                diffString = context.getString(R.string.time_days, dayDiff);
                if(isAr) {
                    diffString = context.getString(R.string.time_day, dayDiff);
                }
            }
        } else if (hourDiff > 0) {
            if(hourDiff == 1) {
                diffString = context.getString(R.string.time_1_hour);
            } else if(hourDiff == 2){
                diffString = context.getString(R.string.time_2_hours);
            } else if(Util.Companion.isArabicPlural((int) hourDiff)) {
                diffString = context.getString(R.string.time_hours, hourDiff);
            } else {
                diffString = context.getString(R.string.time_hours, hourDiff);
                if(isAr) {
                    diffString = context.getString(R.string.time_hour, hourDiff);
                }
            }
        } else if (minuteDiff > 0) {
            if(minuteDiff == 1) {
                diffString = context.getString(R.string.time_1_min);
            } else if(minuteDiff == 2){
                diffString = context.getString(R.string.time_2_mins);
            } else if(Util.Companion.isArabicPlural((int) minuteDiff)) {
                diffString = context.getString(R.string.time_mins, minuteDiff);
            } else {
                diffString = context.getString(R.string.time_mins, minuteDiff);
                if(isAr) {
                    diffString = context.getString(R.string.time_min, minuteDiff);
                }
            }
        } else {
            diffString = context.getString(R.string.time_now);
        }

        // Splits at the first space into a number line and a text line, and upper-cases the text's
        // first letter. Example: "5 days" becomes "5\nDays". If there is no space, `indexOf`
        // returns -1 and `substring` throws. The catch then leaves `diffString` on one line.
        if (isTwoLinesSupported) {
            try {
                int spaceIndex = diffString.indexOf(" ");
                String numStr = diffString.substring(0, spaceIndex);
                String textStr = diffString.substring(spaceIndex).trim();


                String firstChar = textStr.substring(0,1);
                String lastChars = textStr.substring(1);
                firstChar = firstChar.toUpperCase();

                textStr = firstChar + lastChars;

                diffString = numStr + "\n" + textStr;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return diffString;
    }


    /**
     * Takes seconds since the epoch and multiplies by 1000 in long arithmetic to get milliseconds.
     * Unlike the Date overloads it has no "now" case: an age under one minute fills the minute
     * template with 0.
     */
    public static String timeStringWithMilliSeconds(long timeDate) {

        long timeMilliSeconds = (1000 * timeDate);
        Date time = new Date(timeMilliSeconds);


        Calendar calendar = Calendar.getInstance();
        Date currentTime = new Date(System.currentTimeMillis());
        calendar.setTimeInMillis(currentTime.getTime() - time.getTime());
        Calendar c1 = Calendar.getInstance();
        c1.setTime(currentTime);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(time);

        long diff = currentTime.getTime() - time.getTime();
        long year = 336L * (24 * 3600 * 1000);
        long month = 28L * (24 * 3600 * 1000);
        long week = 7 * (24 * 3600 * 1000);
        long day = 24 * 3600 * 1000;
        long hour = 3600 * 1000;
        long min = 60 * 1000;

        String diffString = "";

        long diffTime;
        diffTime = diff;

        long yearDiff = diffTime / year;
        diffTime = diffTime % year;
        long monthDiff = diffTime / month;
        diffTime = diffTime % month;
        long weekDiff = diffTime / week;
        diffTime = diffTime % week;
        long dayDiff = diffTime / day;
        diffTime = diffTime % day;
        long hourDiff = diffTime / hour;
        diffTime = diffTime % hour;
        long minuteDiff = diffTime / min;
        diffTime = diffTime % min;

        if (yearDiff > 0) {
            diffString = String.format("قبل %d سنة و %d شهر", yearDiff, monthDiff);
        } else if (monthDiff > 0) {
            diffString = String.format("قبل %d شهر و %d أسبوع", monthDiff, weekDiff);
        } else if (weekDiff > 0) {
            diffString = String.format("قبل %d أسبوع و %d يوم", weekDiff, dayDiff);
        } else if (dayDiff > 0) {
            diffString = String.format("قبل %d يوم و %d ساعة", dayDiff, hourDiff);
        } else if (hourDiff > 0) {
            diffString = String.format("قبل %d ساعة و %d دقيقة", hourDiff, minuteDiff);
        } else {
            diffString = String.format("قبل %d دقيقة", minuteDiff);
        }
        return diffString;
    }

    /**
     * Reads the bundled asset sitemap_display.json in one go, sized by `available()`. It builds
     * one HJNode per element of the top-level JSON array, in array order. It returns null when the
     * asset cannot be read or parsed, so callers must handle null as well as a list.
     */
    public static ArrayList<HJNode> getLocalCategories(Context context) {
        String json;
        try {
            InputStream is = context.getAssets().open("sitemap_display.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
            JSONArray jsonArray = new JSONArray(json);
            ArrayList<HJNode> nodes = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                HJNode node = new HJNode(jsonObject);
                nodes.add(node);
            }
            return nodes;
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds "userfiles30/<year>-<month>-<day>/" from the device's current local date.
     * Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded.
     */
    public static String getImagePath() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        String monthString = String.valueOf(month);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String dayString = String.valueOf(day);
        String path = "userfiles30/" + year + "-" + monthString
                + "-" + dayString + "/";
        return path;
    }

    /**
     * Drops the whole stored history; `getSearchHistory` then returns an empty list.
     */
    public static void removeSearchHistory(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = "search_history";
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * Keeps at most five queries in insertion order, oldest at index 0. Eviction of the oldest
     * runs before the duplicate check. Example: with [a,b,c,d,e] stored, saving "c" removes "a",
     * finds "c" and does not append it, leaving [b,c,d,e]. Matching is by exact `equals`, so case
     * or spacing differences count as new queries.
     */
    public static void saveSearch(Context context, String query) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = "search_history";
        String searchHistoryJsonString = sharedPreferences.getString(key, null);
        try {
            JSONArray jsonArray;
            if (searchHistoryJsonString != null) {
                jsonArray = new JSONArray(searchHistoryJsonString);
            } else {
                jsonArray = new JSONArray();
            }

            boolean canAdd = false;

            if (jsonArray.length() >= 5) {
                jsonArray.remove(0);
            }

            canAdd = true;
            for (int i = 0; i < jsonArray.length(); i++) {
                String currentWord = jsonArray.getString(i);
                if (query.equals(currentWord)) {
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                jsonArray.put(query);
            }
            // The array is written back on every call, even when nothing was appended, so an
            // eviction is always persisted. `apply` writes asynchronously.
            sharedPreferences.edit().putString(key, jsonArray.toString()).apply();

        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Returns an empty list when nothing is stored. If the stored JSON is malformed, the exception
     * goes to Crashlytics and the entries read so far are returned.
     */
    public static ArrayList<String> getSearchHistory(Context context) {
        ArrayList<String> searchHistoryArray = new ArrayList<>();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = "search_history";
        String searchHistoryJsonString = sharedPreferences.getString(key, null);

        if (searchHistoryJsonString != null) {
            try {
                JSONArray jsonArray = new JSONArray(searchHistoryJsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    searchHistoryArray.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
        return searchHistoryArray;
    }

    /**
     * Keeps history order and uses a case-sensitive substring test. It stops once
     * `MAX_HISTORY_SUGGEST` entries match. Example: with history [car, cart, card] and query
     * "car", it returns car and cart. A null history gives an empty list.
     */
    public static ArrayList<AutoCompleteItem> getSuggestionFromHistory(ArrayList<String> rawHistory, String query) {
        ArrayList<AutoCompleteItem> suggestionsFromHistory = new ArrayList<>();

        if (rawHistory == null) {
            return suggestionsFromHistory;
        }
        int i = 0;
        for (String item : rawHistory) {
            if (item.contains(query)) {
                suggestionsFromHistory.add(new AutoCompleteItem(item, TypeAutoComplete.HISTORY));
                i++;
            }

            if (i == MAX_HISTORY_SUGGEST) {
                break;
            }
        }
        return suggestionsFromHistory;
    }

    /**
     * Multiplies both dimensions by `scale` and truncates them to int. Filtering is off, so
     * nearest-neighbour sampling is used.
     */
    private static Bitmap scaledImageWithScale(Bitmap imageBitmap, float scale){

        int scaleWidth = (int) (imageBitmap.getWidth() * scale);
        int scaleHeight = (int) (imageBitmap.getHeight() * scale);

        return Bitmap.createScaledBitmap(imageBitmap, scaleWidth, scaleHeight, false);
    }

    /**
     * Returns a new bitmap and leaves `src` unchanged. The logo is scaled to a quarter of the
     * width and drawn at x = 3/4 of the width, so its right edge meets the image's right edge. Its
     * top is at |h − logoHeight|, which bottom-aligns it when the logo is shorter than the image.
     * Example: w = 1000 and a 500-px-wide logo give scale 0.5 and x = 750. The logo resource is
     * decoded through the static `context`.
     */
    public static Bitmap addWaterMark(Bitmap src) {


        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        Bitmap bitmap = BitmapFactory.decodeResource(HJUtilities.getContext().getResources(), R.drawable.jalnelor_logo_new);

        // The watermark takes a quarter of the image width
        float maxWatermarkWidth = w / 4;
        float scale = maxWatermarkWidth / bitmap.getWidth();


        bitmap = scaledImageWithScale(bitmap, scale);

        Paint paint = new Paint();
        // Alpha 180 out of 255 draws the logo at about 70% opacity.
        paint.setAlpha(180);
        int negDiff = Math.abs(src.getHeight() - bitmap.getHeight());
        canvas.drawBitmap(bitmap, 3 *  maxWatermarkWidth, negDiff, paint);
        return result;
    }

    /**
     * Draws each character uniformly from the 62 letters and digits with java.util.Random. A
     * length of 0 or less returns an empty string.
     */
    public static String randomStringOfLength(int len) {
        String AB = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        char[] ABArray = AB.toCharArray();
        StringBuilder word = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < len; i++) {
            word.append(ABArray[random.nextInt(ABArray.length)]);
        }
        return word.toString();
    }

    /**
     * Delegates to TextUtils.isDigitsOnly. It tests each character as a digit, so an empty string
     * passes.
     */
    public static boolean isNumeric(String str) {
        return TextUtils.isDigitsOnly(str);
    }

    public static boolean isValidAdId(String adId) {
        // Accepts only digit strings whose length equals `Constants.kHJAdIdLength` or is one
        // greater. An empty string therefore fails on length.
        return (isNumeric(adId) && (adId.length() == Constants.kHJAdIdLength || adId.length() == Constants.kHJAdIdLength + 1));
    }

    /**
     * Downscaling to one pixel with filtering blends the image into a single colour. The returned
     * int is that pixel's packed ARGB value.
     */
    public static int getAverageColorRGB(Bitmap bitmap) {
        Bitmap b = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        return b.getPixel(0, 0);
    }

    /**
     * Takes the text between the last '/' and the last '.'. Example: "a/b/photo.jpg" gives
     * "photo". With no '/', the start is 0. With no '.', or a '.' only before the last '/',
     * `substring` throws and the full path is returned after Crashlytics records it.
     */
    public static String getImageNameFromFullPath(String imagePath) {

        try {
            int start = imagePath.lastIndexOf('/');
            int end = imagePath.lastIndexOf('.');
            return imagePath.substring(start + 1, end);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return imagePath;
    }

    public static void showAlertOK(Context context, String message, String title) {
        // The empty click listener means the OK button only dismisses the dialog, which
        // AlertDialog does by default for its buttons.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Reads from the private "HJUserStates" preferences file, not from HJSession. It returns null
     * when the key has never been written.
     */
    public static String getRefreshToken(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "HJUserStates", Context.MODE_PRIVATE);
        String refreshToken = sharedPref.getString("refreshAccessToken", null);
        return refreshToken;
    }

    /**
     * Decodes the JWT payload with the auth0 JWT library, which does not check the signature. It
     * reads the "ider" claim and Base64-encodes its UTF-8 bytes with the URL-safe alphabet. A
     * malformed token makes the JWT constructor throw. A missing claim encodes an empty byte
     * array.
     */
    public static String extractSessionId(String refreshToken) {

        JWT jwt = new JWT(refreshToken);
        Claim sessionClaim = jwt.getClaim("ider");

        String extracted = sessionClaim.asString();
        String base64ExtractedEncoded = null;
        Log.e("ExtractSession", "Session Id extracted: " + (extracted != null));
        byte[] empty = new byte[0];
        base64ExtractedEncoded = Base64.encodeToString(extracted != null ? extracted.getBytes(StandardCharsets.UTF_8) : empty,
                Base64.URL_SAFE).replaceAll("\\n", "");

        return base64ExtractedEncoded;
    }

    /**
     * Asks the Geocoder for one result with an Arabic locale. It prefers the sub-locality, then
     * falls back to the thoroughfare, trimming either one. Any exception, including an empty
     * result list from `get(0)` or a network failure in the Geocoder, is caught, and the result is
     * then the empty builder's text.
     */
    public static String getNeighborhoodAddressString(Context context, double LATITUDE, double LONGITUDE) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(context, Locale.forLanguageTag("ar"));
        StringBuilder results = new StringBuilder();

        try {
            addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                String city = returnedAddress.getThoroughfare();
                String neighborhood = returnedAddress.getSubLocality();

                if (neighborhood != null) {
                    results.append(neighborhood.trim());
                } else if (city != null) {
                    results.append(city.trim());
                }

                Log.w("LocationAddress", results.toString());
            } else {
                Log.w("LocationAddress", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("CurrentLocation", "Cannot get Address!");
        }

        return results.toString();
    }

    /**
     * Reads the EXIF orientation and rotates the bitmap to match. After API 23 it opens EXIF from
     * the FileDescriptor; earlier versions need a file path from the Uri. Flip orientations and
     * missing tags return `img` unchanged. When a rotation happens, `img` is recycled and must not
     * be used again.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, FileDescriptor selectedImage, Uri selectedImageUri) throws IOException {
        int orientation;
        ExifInterface ei;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            ei = new ExifInterface(selectedImage);
        else
            ei = new ExifInterface(selectedImageUri.getPath());

        orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Outside testing, it always logs to Firebase. It also logs to HMS analytics only when HMS is
     * present and GMS is absent, so devices with both send once. In testing nothing is sent, and
     * the bundle is dumped to Logcat only for "post_viewed".
     */
    public static void logEvent(Context context, String eventName, Bundle bundle) {
        if(!Constants.isTesting) {
            Log.e("FirebaseLogEvent", String.format("Event: %s", eventName));
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);

            if(HmsGmsUtil.isHmsAvailable(context)
                    && !HmsGmsUtil.isGmsAvailable(context)) {
                //use HMS analytics if user doesn't have GMS
                HiAnalytics.getInstance(context).onEvent(eventName, bundle);
            }
        } else {
            Log.d("FirebaseLogEventDebug", String.format("Event: %s", eventName));
            debugEvent(bundle, eventName, "post_viewed");
        }
    }

    /**
     * Builds the event name from the key. Example: key "home" becomes "screen_view_home", with the
     * screen name and class stored under Firebase's standard parameters.
     */
    public  static void logScreenEvent(Context context, String screenClassStr, String screenKey) {
        String eventName = "screen_view_" +  screenKey;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenKey);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassStr);
        logEvent(context, eventName, bundle);
    }

    /**
     * Logs every bundle key and value, but only when the event name equals `eventDebug`.
     */
    private static void debugEvent(Bundle bundle, String eventName, String eventDebug) {
        if(eventName.equals(eventDebug)){
            Log.v("FirebaseDebugEvent", "Debug Event: " + eventName);
            for (String key : bundle.keySet()) {
                Log.d("FirebaseDebugEvent", "Key: " + key + " Value: " + bundle.get(key));
            }
        }
    }


    /**
     * Same routing as the bundle overload, sending an empty Bundle and without the debug dump.
     */
    public static void logEvent(Context context, String eventName) {
        if(!Constants.isTesting) {
            Log.e("FirebaseLogEvent", String.format("Event: %s", eventName));
            FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());

            if(HmsGmsUtil.isHmsAvailable(context)
                    && !HmsGmsUtil.isGmsAvailable(context)) {
                //use HMS analytics if user doesn't have GMS
                HiAnalytics.getInstance(context).onEvent(eventName, new Bundle());
            }
        } else {
            Log.d("FirebaseLogEventDebug", String.format("Event: %s", eventName));
        }
    }

    /**
     * Resolves the resource id to its string and passes that string to Adjust as the event token.
     */
    public static void logAdjustEvent(Context context, int resourceId) {
        Resources res = context.getResources();
        String eventToken = res.getString(resourceId);
        logAdjustEvent(eventToken);
    }

    public static void logAdjustEvent(String eventToken) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        Adjust.trackEvent(adjustEvent);
    }

    public static void setCurrentScreen(Activity activity, String activityTitle, String activityClass) {
        // Uses the static `context` for the FirebaseAnalytics instance, not the `activity`
        // argument, so `setContext` must have been called.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(activity, activityTitle, activityClass);
    }

    /**
     * Rotates around the origin with filtering; `createBitmap` re-centres the result and swaps the
     * width and height for 90 and 270 degrees. The source bitmap is recycled, so the caller keeps
     * only the returned one.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Callback for the token fetch. Both methods run on the fetch's worker thread, not the main
     * thread, and every failure path passes null as `errorMsg`.
     */
    interface onDeviceNotificationsTokenFetched {
        void onNotificationsTokenAvailable(String deviceToken);

        void onNotificationsTokenFailure(String errorMsg);
    }

    private static void enableHMSPush(Context context) {
        HmsMessaging.getInstance(context).turnOnPush();
    }

    /**
     * Starts a worker thread that reads the app id from the AGConnect config and requests an HMS
     * push token. The thread reports exactly one callback: success for a non-empty token, failure
     * for an empty token or any exception. `enableHMSPush` runs right away on the caller's thread
     * without waiting for the token.
     */
    private static void getDeviceNotificationToken(Context context, onDeviceNotificationsTokenFetched callback) {
        new Thread(){
            @Override
            public void run() {
                try {
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");

                    if (!TextUtils.isEmpty(token)) {
                        callback.onNotificationsTokenAvailable(token);
                    } else {
                        callback.onNotificationsTokenFailure(null);
                    }
                } catch (Exception e) {
                    callback.onNotificationsTokenFailure(null);
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }.start();

        // turn on HMS push for huawei devices
        enableHMSPush(context);

    }

    /**
     * Does nothing in testing. Otherwise the fetched token goes to `sendDeviceTokenToServer`,
     * which still requires a logged-in session, and fetch failures are ignored.
     */
    public static void fetchAndSendDeviceToken(Context context) {
        if (Constants.isTesting) return;
        getDeviceNotificationToken(context, new onDeviceNotificationsTokenFetched() {
            @Override
            public void onNotificationsTokenAvailable(String deviceToken) {
                Log.e("Token", "Device token: " + deviceToken);
                HJUtilities.sendDeviceTokenToServer(context, deviceToken);
            }

            @Override
            public void onNotificationsTokenFailure(String errorMsg) {

            }
        });
    }

    /**
     * Re-fetches the current device token and sends it with the given access token so the server
     * can remove that registration. Fetch failures are ignored.
     */
    public static void removeDeviceNotificationsTokenFromServer(Context context, String accessToken) {
        getDeviceNotificationToken(context, new onDeviceNotificationsTokenFetched() {
            @Override
            public void onNotificationsTokenAvailable(String deviceToken) {
                HJUtilities.removeDeviceRegId(context, accessToken, deviceToken);
            }

            @Override
            public void onNotificationsTokenFailure(String errorMsg) {

            }
        });
    }

    /**
     * A node counts as a car if it is in the explicit list or lies between 5 and 57 inclusive.
     * `&&` binds tighter than `||`, so the range test is evaluated as one term. Example: 10
     * matches by range, 60 by the list, and 58 matches neither.
     */
    public static boolean isCar(int node) {

        int[] carNodes = {52, 49, 40, 46, 37, 51, 50, 38, 30, 60, 218, 559, 565, 570, 652, 653, 852, 855, 859, 861, 867, 884};

        boolean isCar = false;
        for (int n : carNodes) {
            if (node == n) {
                isCar = true;
                break;
            }
        }

        return (isCar || (node > 4) && (node < 58));
    }

    public static String getUserAgent() {
        // Reads `appId` from the shared session singleton, giving a header of the form
        // "Android_v<os>_<first 10 id chars>_<version>".
        HJSession session = HJSession.getSession();

        String deviceId = session.appId;

        // session.appId must be at least 10 characters long, or substring throws. The "-gms"
        // and "-hms" flavour tags are removed from the version name, so "5.1.0-gms" is sent as
        // "5.1.0".
        String userAgent = String.format("Android_v%s_%s_%s", com.jalnelor.app.backend.Util.getAndroidVersion(), deviceId.substring(0, 10), com.jalnelor.app.backend.Util.getVersionName().replaceAll("-gms|-hms",""));
        return userAgent;
    }

    public static void refreshAccessToken(Context context) {
        String refreshToken = HJUtilities.getRefreshToken(context);

        if(refreshToken != null){
            Log.d("MainActivity", "Refreshing token ...");
            Intent intent = new Intent();
            intent.putExtra("refreshToken",refreshToken);
        }
    }

    /**
     * Does nothing unless the session is logged in and has a non-null access token. The mutation
     * is built on the calling thread. A false status sends the server's reason to Crashlytics. A
     * response with no data or no result object is ignored, and thrown errors are recorded.
     */
    public static void sendDeviceTokenToServer(Context context, String deviceRegistrationId) {
        if (!HJSession.getSession().isLoggedIn()) {
            return;
        }

        Log.d("DeviceTokenFCM", "Token: " + deviceRegistrationId);
        HJSession session = HJSession.getSession();
        String token = session.getAccessToken();
        String deviceType = "android";
        if(token == null){
            return;
        }

        AddDeviceRegIdMutation mutation = new AddDeviceRegIdMutation(token, deviceRegistrationId, deviceType);

        // The mutation goes through the Android Apollo client on its own thread; the response is
        // handled there as before.
        new Thread(() -> {
            try {
                ApolloResponse<AddDeviceRegIdMutation.Data> response = executeOnAndroidClient(context, mutation);
                if (response.data != null && response.data.getAddDeviceRegistrationId() != null) {
                    boolean status = response.data.getAddDeviceRegistrationId().getStatus();
                    if (!status) {
                        String notValidReason = response.data.getAddDeviceRegistrationId().getNotValidReason();
                        Log.e("DeviceTokenFCM", String.valueOf(notValidReason));
                        FirebaseCrashlytics.getInstance().recordException(new Exception("Apollo: Sending Device Reg Id Failed: " + notValidReason));
                    } else {
                        Log.e("DeviceTokenFCM", "SUCCESS " + status);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }).start();
    }

    /**
     * Fills the mutation through setters and runs it on a new thread. The response is discarded,
     * and exceptions are only printed.
     */
    private static void removeDeviceRegId(Context context, String accessToken, String deviceRegId) {
        String deviceType = "android";

        RemoveDeviceRegIdMutation mutation = new RemoveDeviceRegIdMutation();
        mutation.setToken(accessToken);
        mutation.setDeviceRegistrationId(deviceRegId);
        mutation.setDeviceType(deviceType);

        new Thread(() -> {
            try {
                executeOnAndroidClient(context, mutation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Builds a new Apollo client for each call from the current session and a cookie helper on the
     * application context. `runBlocking` suspends the mutation and blocks the calling thread until
     * it finishes, which is why every caller runs it on its own thread. The cast is unchecked
     * because `runBlocking` returns an untyped value when called from Java.
     */
    @SuppressWarnings("unchecked")
    private static <D extends Mutation.Data> ApolloResponse<D> executeOnAndroidClient(Context context, Mutation<D> mutation) throws InterruptedException {
        ApolloClient client = ApolloClientModule_ProvideDefaultApiClientFactory.provideDefaultApiClient(
                HJSession.getSession(), new CookiesPreferencesHelper(context.getApplicationContext()));
        return (ApolloResponse<D>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.mutation(mutation).execute((Continuation<? super ApolloResponse<D>>) continuation));
    }

}
