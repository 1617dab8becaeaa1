/*
 * Holds the app's one user session, kept in a static singleton and mirrored to the "HJUserStates"
 * preferences file. setContext must run first: it binds the preferences, then either seeds
 * defaults on first run (no stored appId) or restores saved state through load(). Static helpers
 * such as isLoggedIn and isAdmin read that singleton, and setters change fields that save() writes
 * back together. A login stored with only an old session id is traded for access and refresh
 * tokens through an asynchronous GraphQL mutation. Install tracking, and the location permission
 * that decides whether the mobile number is hidden, are also fetched from here.
 */
package com.jalnelor.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Parcelable;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import apollo.jalnelor.graphql.api.OldTokenLoginMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.auth0.android.jwt.JWT;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.ApolloClientHelper;
import com.jalnelor.app.api.ClientsType;
import com.jalnelor.app.api.callbacks.UserLocationPermissionCallback;
import com.jalnelor.app.backend.HJLocation;
import com.jalnelor.app.util.HmsGmsUtil;

import java.io.IOException;

import javax.annotation.Nonnull;

public class HJSession {
    /**
     * Only set and read through setSaved and isSaved; never persisted.
     */
    boolean isSaved;
    private String accessToken;
    private String refreshAccessToken;
    String password, userName, handler, appId, sessionId, userCity, mobileNumber, countryCode;
    /**
     * -1 means no user; isLoggedIn treats a userId of -1 as logged out whatever the stored flag
     * says.
     */
    Integer userId = -1, userLevel = -1;
    Context context;
    SharedPreferences sharedPrefs;
    /**
     * Shared instance created lazily by getSession and read directly by the static checks below.
     */
    private static HJSession session;
    /**
     * Static, yet restored by load() and written by save() along with the instance fields.
     */
    private static boolean testServerSelected = false;
    private static boolean eligibleForTestServer = false;
    private static HJLocation userLocation;
    /**
     * Boxed flag, filled by setContext or load() before save() writes it back.
     */
    private Boolean isLoggedIn;
    private static final String LOG_TAG = HJSession.class.getSimpleName();

    /**
     * Persisted under its own key; reset on first run, kept across signOut.
     */
    private boolean verificationCodeRequested;
    private Long verificationCodeRequestTime;

    public static boolean isTestServerSelected() {
        return testServerSelected;
    }

    public static void setTestServerSelected(boolean testServerSelected) {
        HJSession.testServerSelected = testServerSelected;
    }

    public static HJLocation getUserLocation() {
        return userLocation;
    }

    /**
     * Keeps only latitude and longitude from the platform Location.
     */
    public static void setUserLocation(Location location) {
        userLocation = new HJLocation(location.getLatitude(), location.getLongitude());
    }

    public static void trackInstall(Context context) {
        // Runs only while the "track-install" key is absent from SharedPref, so once it exists
        // later calls do nothing.
        if (!SharedPref.INSTANCE.isExistInPreferences(context, "track-install")) {
            // Without Google services no advertising id can be read, so the install is reported
            // with a null id.
            if (HmsGmsUtil.isGmsAvailable(context)) {
                fetchAdvertisingIdAndTrackInstall(context);
            } else {
                APICalls.trackInstall(context, null);
            }
        }
    }

    private static void fetchAdvertisingIdAndTrackInstall(Context context) {
        // AdvertisingIdClient blocks on I/O, so the lookup and the report run on a new background
        // thread.
        new Thread(() -> {
            String advertisingId = null;
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    advertisingId = adInfo.getId();
                }
            } catch (IOException | GooglePlayServicesRepairableException |
                    GooglePlayServicesNotAvailableException exception) {
                // A failed lookup is recorded, but the install is still reported below, with a
                // null id.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(exception);
            }
            APICalls.trackInstall(context, advertisingId);
        }).start();
    }

    public static boolean shouldHideMobile() {
        // True for a visitor who is not logged in and whose permission location is EXTERNAL, the
        // default that stands until a fetch returns INTERNAL.
        return !HJSession.isLoggedIn() && getSession().getUserPermissionLocation() == UserLocation.EXTERNAL;
    }

    /**
     * Needs all of a session, a non-empty user name and a userId other than -1 before the stored
     * flag counts.
     */
    public static boolean isLoggedIn() {
        if (session == null) {
            return false;
        }
        if (session.getUserName() == null || session.getUserName().isEmpty()) {
            return false;
        }
        // then the user is not logged
        if (session.getUserId() == -1) {
            return false;
        }
        return session.isLoggedIn;
    }

    /**
     * Sets the flag and persists the whole session with save(), so callers set user fields first;
     * on login it also broadcasts locally and resets the app's user id.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.isLoggedIn = loggedIn;
        if (loggedIn) {
            Intent intent = new Intent("LocalNotificationUserLoggedIn");
            LocalBroadcastManager.getInstance(HJSession.getSession().getContext()).sendBroadcast(intent);
            Application.resetUserId(context);
        }
        save();

    }

    /**
     * Creates the instance on first call; callers must still call setContext before anything that
     * touches preferences.
     */
    public static HJSession getSession() {
        if (session == null) {
            session = new HJSession();
        }
        return session;
    }

    /**
     * Admin means logged in and with a userLevel equal to the admin constant's value.
     */
    public static boolean isAdmin() {
        if (session == null) {
            return false;
        }
        if (!isLoggedIn()) {
            return false;
        }
        return HJSession.getSession().getUserLevel() == Constants.UserLevels.kHJUserLevelAdmin.getValue();
    }

    /**
     * Starts EXTERNAL and changes only when a permission fetch succeeds; signOut sets it back to
     * EXTERNAL.
     */
    private UserLocation userPermissionLocation = UserLocation.EXTERNAL;
    public enum UserLocation {
        EXTERNAL, INTERNAL
    }

    public UserLocation getUserPermissionLocation() {
        return userPermissionLocation;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Restores every persisted field using the same keys as save(); a missing key gives null,
     * false, -1 or 0.
     */
    private void load() {
        userName = sharedPrefs.getString("username", null);
        handler = sharedPrefs.getString("handler", null);
        isLoggedIn = sharedPrefs.getBoolean("isLoggedIn", false);
        appId = sharedPrefs.getString("appId", null);
        userId = sharedPrefs.getInt("userId", -1);
        userLevel = sharedPrefs.getInt("userLevel", -1);
        sessionId = sharedPrefs.getString("sessionId", null);
        userCity = sharedPrefs.getString("userCity", null);


        verificationCodeRequested = sharedPrefs.getBoolean("kHJKeyUserVerificationCodeRequested", false);
        verificationCodeRequestTime = sharedPrefs.getLong(Constants.kHJKeyUserVerificationCodeRequestedTime, 0);
        mobileNumber = sharedPrefs.getString(Constants.kHJKeyUserMobileNumber, null);
        countryCode = sharedPrefs.getString(Constants.kHJKeyUserCountryCode, null);

        testServerSelected = sharedPrefs.getBoolean(Constants.kHJKeyUserTestServerSelected, false);
        eligibleForTestServer = sharedPrefs.getBoolean(Constants.kHJKeyUserEligibleForTestServer, false);

        accessToken = sharedPrefs.getString("accessToken", null);
        refreshAccessToken = sharedPrefs.getString("refreshAccessToken", null);

        // A login that has no refresh token holds only a legacy session id, so that id is swapped
        // for new tokens in the background; until the reply arrives the session keeps its stored
        // state.
        if (isLoggedIn && refreshAccessToken == null) {
            Log.d(LOG_TAG, "User is logged in using an old API");
            switchToNewToken(sessionId);
        } else if (isLoggedIn) {
            Log.d(LOG_TAG, "User is logged in using NEW API");
        }

    }

    /**
     * Writes all persisted fields in one batch; apply() stores them asynchronously and needs
     * sharedPrefs, so setContext must have run.
     */
    private void save() {
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("username", userName);
        prefsEditor.putString("handler", handler);
        prefsEditor.putBoolean("isLoggedIn", isLoggedIn);
        prefsEditor.putString("appId", appId);
        prefsEditor.putInt("userId", userId);
        prefsEditor.putInt("userLevel", userLevel);
        prefsEditor.putString("sessionId", sessionId);
        prefsEditor.putString("userCity", userCity);


        prefsEditor.putBoolean("kHJKeyUserVerificationCodeRequested", verificationCodeRequested);
        prefsEditor.putLong(Constants.kHJKeyUserVerificationCodeRequestedTime, verificationCodeRequestTime);
        prefsEditor.putString(Constants.kHJKeyUserMobileNumber, mobileNumber);
        prefsEditor.putString(Constants.kHJKeyUserCountryCode, countryCode);
        prefsEditor.putBoolean(Constants.kHJKeyUserTestServerSelected, testServerSelected);
        prefsEditor.putBoolean(Constants.kHJKeyUserEligibleForTestServer, eligibleForTestServer);

        prefsEditor.putString("accessToken", accessToken);
        prefsEditor.putString("refreshAccessToken", refreshAccessToken);
        prefsEditor.apply();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Binds the context and opens the preferences file; a stored appId is the marker that the app
     * has run before.
     */
    public void setContext(Context context) {
        this.context = context;
        sharedPrefs = context.getSharedPreferences("HJUserStates", 0);
        appId = sharedPrefs.getString("appId", null);
        // First run: builds a new appId from HJUtilities with "and" appended, resets every field
        // to logged-out defaults, and saves at once so the next start takes the load() branch.
        if (appId == null) {
            appId = HJUtilities.getAppId(context);
            appId = appId + "and";

            // Default city stored for new installs.
            userCity = "الرياض";
            isLoggedIn = false;
            testServerSelected = false;
            eligibleForTestServer = false;
            userId = -1;

            userLevel = -1;

            userName = null;

            verificationCodeRequested = false;
            mobileNumber = null;
            countryCode = null;
            verificationCodeRequestTime = 0L;

            save();
            // Asks the launcher to add a home-screen shortcut to the splash screen; "duplicate"
            // false asks it not to add a second one.
            Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            shortcutIntent.putExtra("duplicate", false);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getContext().getString(R.string.app_name));
            Parcelable icon = Intent.ShortcutIconResource.fromContext(getContext(),
                    R.drawable.ic_launcher);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(getContext(), HJSplashActivity.class));
            getContext().sendBroadcast(shortcutIntent);
        } else {
            load();
        }
        // Visitors fetch their permission location from the server; a failure leaves it unchanged,
        // EXTERNAL on a new instance.
        if (!HJSession.isLoggedIn()) {
            APICalls.fetchUserLocationPermission(new UserLocationPermissionCallback() {
                @Override
                public void onUserLocationPermissionFetched(UserLocation userLocation) {
                    userPermissionLocation = userLocation;
                }

                @Override
                public void onUserLocationPermissionFailure(APIError error, String errorMessage) {

                }
            });
        }
    }

    public SharedPreferences getSharedPrefs() {
        return this.sharedPrefs;
    }

    /**
     * Reads from preferences when the field is null, so it needs setContext to have run.
     */
    public String getSessionId() {
        if (sessionId == null) {
            sessionId = sharedPrefs.getString("sessionId", null);
        }
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }



    /**
     * Sends the legacy session id as the oldTokenLogin mutation and, when it succeeds, fills the
     * singleton with the returned identity and tokens.
     */
    private void switchToNewToken(String sessionId) {
        Log.d(LOG_TAG, "Switching to new API");
        OldTokenLoginMutation mutationQuery = OldTokenLoginMutation.builder().oldToken(sessionId).build();
        ApolloClientHelper.Builder builder = new ApolloClientHelper.Builder();
        builder.setQueryName("oldTokenLogin");
        builder.build(ClientsType.DEFAULT).mutate(mutationQuery).enqueue(new ApolloCall.Callback<OldTokenLoginMutation.Data>() {
            @Override
            public void onResponse(@Nonnull Response<OldTokenLoginMutation.Data> response) {
                try {
                    OldTokenLoginMutation.OldTokenLogin oldTokenLogin = response.data().oldTokenLogin();
                    // Any status other than 200 is recorded and leaves the session as loaded.
                    if (oldTokenLogin.status() != 200) {
                        Log.d(LOG_TAG, "Something went wrong. oldTokenLogin");
                        FirebaseCrashlytics fbCrashlytics = FirebaseCrashlytics.getInstance();
                        fbCrashlytics.recordException(new Exception("OldTokenLogin failed. status != 200"));
                        return;
                    }
                    Log.d(LOG_TAG, "Switching to new API SUCCEEDED");
                    String userName = oldTokenLogin.username();
                    int userLevel = oldTokenLogin.ul();
                    String accessToken = oldTokenLogin.accessToken();
                    String refreshAccessToken = oldTokenLogin.refreshToken();
                    oldTokenLogin.ATvalidUntil();

                    // The user id comes from the access token's "id" claim; a token without it
                    // gives 0.
                    JWT jwt = new JWT(accessToken);
                    String newSessionId = HJUtilities.extractSessionId(accessToken);
                    String id = jwt.getClaim("id").asString();
                    int userId = id != null ? Integer.parseInt(id) : 0;
                    // Every field is set before setLoggedIn(true), whose save() persists them and
                    // broadcasts the login; the token setters also write their own keys straight
                    // away.
                    HJSession.getSession().setUserName(userName);
                    HJSession.getSession().setSessionId(newSessionId);
                    HJSession.getSession().setUserLevel(userLevel);
                    HJSession.getSession().setUserId(userId);
                    HJSession.getSession().setAccessToken(accessToken);
                    HJSession.getSession().setRefreshAccessToken(refreshAccessToken);
                    HJSession.getSession().setLoggedIn(true);
                    HJUtilities.fetchAndSendDeviceToken(context);
                } catch (Exception e) {
                    FirebaseCrashlytics fbCrashlytics = FirebaseCrashlytics.getInstance();
                    fbCrashlytics.recordException(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                FirebaseCrashlytics fbCrashlytics = FirebaseCrashlytics.getInstance();
                fbCrashlytics.recordException(e);
            }
        });
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHandler() {
        return handler;
    }

    public void setUserHandler(String handler) {
        this.handler = handler;
    }

    public String getAppId() {
        return appId;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Besides storing the id, tags Crashlytics and Analytics with it; an error there is recorded,
     * not thrown. It does not save; setLoggedIn or save() does.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
        if (userId != null) {
            try {
                FirebaseCrashlytics.getInstance().setUserId(userId.toString());
                FirebaseAnalytics.getInstance(context).setUserId(userId.toString());

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);

            }
        }
    }


    /**
     * Clears identity and tokens, broadcasts the logout, persists, then fetches the permission
     * location again for the now logged-out user.
     */
    public void signOut() {
        Log.d(LOG_TAG, "User signed out.");
        userPermissionLocation = UserLocation.EXTERNAL;
        isLoggedIn = false;
        sessionId = null;
        userName = null;
        handler = null;
        accessToken = null;
        refreshAccessToken = null;
        userId = -1;
        Intent intent = new Intent("NotificationUserLoggedOff");
        LocalBroadcastManager.getInstance(HJSession.getSession().getContext()).sendBroadcast(intent);
        Application.resetUserId(context);
        save();

        APICalls.fetchUserLocationPermission(new UserLocationPermissionCallback() {
            @Override
            public void onUserLocationPermissionFetched(UserLocation userLocation) {
                userPermissionLocation = userLocation;
            }

            @Override
            public void onUserLocationPermissionFailure(APIError error, String errorMessage) {

            }
        });
    }

    public String getRefreshToken() {
        return refreshAccessToken;
    }


    /**
     * Writes this one key at once instead of waiting for save().
     */
    public void setRefreshAccessToken(String refreshAccessToken) {
        this.refreshAccessToken = refreshAccessToken;
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("refreshAccessToken", refreshAccessToken);
        prefsEditor.apply();
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Also persists at once; any exception while writing, such as no preferences bound yet, is
     * recorded rather than thrown.
     */
    public void setAccessToken(String accessToken) {
        try {

            this.accessToken = accessToken;

            SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
            prefsEditor.putString("accessToken", accessToken);
            prefsEditor.apply();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

}
