/*
 * Holds the signed-in user's state in one process-wide instance, mirrored into the
 * SharedPreferences file HJUserStates. setContext opens that file and either creates and stores a
 * device-derived app id on first use or loads every saved field into memory; until it runs,
 * sharedPrefs is null. Each setter updates its field and writes it back with apply, while signOut
 * clears the file and resets the fields. The static checks isLoggedIn, isAdmin and
 * shouldHideMobile read the shared instance and treat a missing one as logged out.
 */
package com.jalnelor.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.annotation.Keep;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.UUID;

@Keep
public class HJSession {
    private static final String LOG_TAG = "HJSession";
    private static HJSession session = null;
    /**
     * Static and not persisted, so it holds only for this process; signOut resets it to EXTERNAL.
     */
    private static PermissionLocation userPermissionLocation = PermissionLocation.EXTERNAL;
    private String accessToken;
    String appId;
    Context context;
    private Boolean isLoggedIn;
    private String refreshAccessToken;
    String sessionId;
    SharedPreferences sharedPrefs;
    String userName;
    String handler = "";
    /**
     * -1 marks no user; isLoggedIn treats a userId of -1 as logged out.
     */
    Integer userId = -1;
    Integer userLevel = -1;

    /**
     * Numeric levels matching the integers stored under userLevel; isAdmin compares against the
     * admin value 9.
     */
    enum UserLevel {
        kHJUserLevelNormal(1),
        kHJUserLevelBlocked(2),
        kHJUserLevelBigCustomer(3),
        kHJUserLevelAdmin(9);
        
        private final int value;

        UserLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum PermissionLocation {
        EXTERNAL,
        INTERNAL
    }

    private HJSession() {
    }

    /**
     * Reads the android_id secure setting; the result may be null, which getAppId handles.
     */
    public static synchronized String getAndroidId(Context context) {
        String string;
        synchronized (HJSession.class) {
            string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        return string;
    }

    public static synchronized String getAppId(Context context) {
        String str;
        synchronized (HJSession.class) {
            String androidId = getAndroidId(context);
            // A name-based UUID from the Android ID gives the same value on each call for the same
            // ID; with no ID, a random UUID is used, which differs on each call.
            str = androidId != null ? UUID.nameUUIDFromBytes(androidId.getBytes()).toString() : getUniqueID();
        }
        return str;
    }

    public static HJSession getSession() {
        // Created without a context on first access; prefs-backed methods need setContext to have
        // run on it.
        if (session == null) {
            session = new HJSession();
        }
        return session;
    }

    private static synchronized String getUniqueID() {
        String uuid;
        synchronized (HJSession.class) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public static boolean isAdmin() {
        if (session == null) {
            return false;
        }
        if (isLoggedIn()) {
            // Admin means a stored userLevel equal to kHJUserLevelAdmin's value 9; levels 1 to 3
            // or -1 give false.
            return getSession().getUserLevel().intValue() == UserLevel.kHJUserLevelAdmin.getValue();
        }
        return false;
    }

    public static boolean isLoggedIn() {
        if (session == null) {
            return false;
        }
        String str = session.userName;
        // All three must hold: a non-empty name, a userId other than -1 and the stored flag; after
        // signOut the name is null, so this returns false.
        if (str == null || str.isEmpty() || session.userId.intValue() == -1) {
            return false;
        }
        return session.isLoggedIn.booleanValue();
    }

    private void load() {
        this.userName = this.sharedPrefs.getString("username", null);
        this.handler = this.sharedPrefs.getString("handler", "");
        this.isLoggedIn = Boolean.valueOf(this.sharedPrefs.getBoolean("isLoggedIn", false));
        this.appId = this.sharedPrefs.getString("appId", null);
        this.userId = Integer.valueOf(this.sharedPrefs.getInt("userId", -1));
        this.userLevel = Integer.valueOf(this.sharedPrefs.getInt("userLevel", -1));
        this.sessionId = this.sharedPrefs.getString("sessionId", null);
        this.accessToken = this.sharedPrefs.getString("accessToken", null);
        this.refreshAccessToken = this.sharedPrefs.getString("refreshAccessToken", null);
    }

    public static void setUserPermissionLocation(PermissionLocation userPermissionLocation) {
        HJSession.userPermissionLocation = userPermissionLocation;
    }

    public static boolean shouldHideMobile() {
        // Hidden only for signed-out users whose permission location is EXTERNAL, which is the
        // default.
        return !isLoggedIn() && getSession().getUserPermissionLocation() == PermissionLocation.EXTERNAL;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public Context getContext() {
        return this.context;
    }

    public String getRefreshToken() {
        return this.refreshAccessToken;
    }

    public String getSessionId() {
        // Falls back to the stored value if the field was never set or loaded.
        if (this.sessionId == null) {
            this.sessionId = this.sharedPrefs.getString("sessionId", null);
        }
        return this.sessionId;
    }

    public SharedPreferences getSharedPrefs() {
        return this.sharedPrefs;
    }

    public String getUserHandler() {
        return this.handler;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public Integer getUserLevel() {
        return this.userLevel;
    }

    public String getUserName() {
        return this.userName;
    }

    public PermissionLocation getUserPermissionLocation() {
        return userPermissionLocation;
    }

    public void setAccessToken(String accessToken) {
        try {
            this.accessToken = accessToken;
            this.sharedPrefs.edit().putString("accessToken", accessToken).apply();
        } catch (Exception e) {
            // A failure while saving is reported to Crashlytics and swallowed; the field already
            // holds the new token by then.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setContext(Context context) {
        this.context = context;
        this.sharedPrefs = context.getSharedPreferences("HJUserStates", 0);
        String string = this.sharedPrefs.getString("appId", null);
        this.appId = string;
        // First run: stores the derived id with "and" appended after the UUID text, then returns
        // without calling load.
        if (string == null) {
            String appId = getAppId(context);
            this.appId = appId;
            this.appId = appId + "and";
            this.sharedPrefs.edit().putString("appId", this.appId).apply();
            return;
        }
        load();
    }

    public void setLoggedIn(boolean z) {
        this.isLoggedIn = Boolean.valueOf(z);
        session.isLoggedIn = Boolean.valueOf(z);
        this.sharedPrefs.edit().putBoolean("isLoggedIn", z).apply();
    }

    public void setRefreshAccessToken(String refreshAccessToken) {
        this.refreshAccessToken = refreshAccessToken;
        this.sharedPrefs.edit().putString("refreshAccessToken", refreshAccessToken).apply();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        this.sharedPrefs.edit().putString("sessionId", sessionId).apply();
    }

    public void setUserHandler(String handler) {
        this.handler = handler;
        this.sharedPrefs.edit().putString("handler", handler).apply();
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
        this.sharedPrefs.edit().putInt("userId", userId.intValue()).apply();
        try {
            // Tags Crashlytics reports with the user id; any error here is printed and reported
            // instead of thrown.
            FirebaseCrashlytics.getInstance().setUserId(userId.toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
        this.sharedPrefs.edit().putInt("userLevel", userLevel.intValue()).apply();
    }

    public void setUserName(String userName) {
        this.userName = userName;
        this.sharedPrefs.edit().putString("username", userName).apply();
    }

    public void signOut() {
        userPermissionLocation = PermissionLocation.EXTERNAL;
        // Clearing the file also removes appId, so the next setContext derives and stores it
        // again.
        this.sharedPrefs.edit().clear().apply();
        this.userName = null;
        this.handler = "";
        this.isLoggedIn = Boolean.FALSE;
        this.userId = -1;
        this.userLevel = -1;
        this.sessionId = null;
        this.accessToken = null;
        this.refreshAccessToken = null;
    }

    public String getAppId() {
        return this.appId;
    }
}
