/*
 * Native module, registered as "NavigationModule", that the chat JavaScript app calls to leave the
 * chat for other screens, close it, log analytics and raise message notifications. The static
 * currentOpenTopicPeerId is shared by all instances. didOpenChat and didCloseChat set it, and
 * onNewMessageReceived reads it to skip notifications for the chat already on screen. The
 * navigation calls wrap their work in try/catch, so a failure is logged instead of being thrown
 * back across the bridge.
 */
package com.jalnelor.app.Chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.PushNotificationServices.MessageHandler;
import com.jalnelor.app.postDetails.ui.PostDetailsActivity;
import com.jalnelor.app.profile.ProfileActivity;

public class ChatNavigationModule extends ReactContextBaseJavaModule {

    /**
     * An empty string means no chat is open; otherwise it holds the peer ID last passed to
     * didOpenChat.
     */
    private static String currentOpenTopicPeerId = "";

    public ChatNavigationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    private final String LOG_TAG = ChatNavigationModule.class.getSimpleName();

    @ReactMethod
    public void openProfile(String username, String userID) {
        try {
            Intent i = new Intent(this.getReactApplicationContext(), ProfileActivity.class);
            i.putExtra("username", username);
            // A null userID is recorded here. Integer.valueOf below then throws, and the catch
            // records that as well, so no profile opens.
            if (userID == null) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("UserId was null"));
            }

            // The ID arrives as a string, e.g. "42", and is passed on as the integer 42.
            i.putExtra(ProfileActivity.Companion.getEXTRAS_USER_ID_KEY(), Integer.valueOf(userID));
            i.putExtra(ProfileActivity.Companion.getEXTRA_SOURCE(), "ChatNavigationModule");
            this.getCurrentActivity().startActivityForResult(i, 0);
            Bundle bundle = new Bundle();
            bundle.putString("source", "chat");
            bundle.putString("profile_userId", userID);
            // is_self_profile compares strings, so "42" matches a session user ID of 42.
            boolean isSelf = HJSession.getSession().getUserId().toString().equals(userID);
            bundle.putBoolean("is_self_profile", isSelf);
            HJUtilities.logEvent(getReactApplicationContext(), "profile_opened", bundle);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @ReactMethod
    public void openAd(int adID) {
        try {
            Intent i = new Intent(this.getReactApplicationContext(), PostDetailsActivity.class);
            i.putExtra("postId", adID);
            i.putExtra("source", "chat");
            // getCurrentActivity can be null when no activity is attached; the resulting exception
            // is caught and reported.
            this.getCurrentActivity().startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @ReactMethod
    public void goBack() {
        try {
            this.getCurrentActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void openLogin() {
        try {
            // finishActivity closes an activity this one started with the given request code, here
            // the ordinal of kHJResultCodeOpenLogin; it does not finish the current activity
            // itself.
            this.getCurrentActivity().finishActivity(Constants.HJResultCodes.kHJResultCodeOpenLogin.ordinal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void fireEvent(String name, ReadableMap params) {
        // The JavaScript map is converted to a Bundle and logged as an analytics event under the
        // given name.
        HJUtilities.logEvent(getReactApplicationContext(), name, Arguments.toBundle(params));
    }

    @ReactMethod
    public void setCurrentScreen(String screenName, String screenClassName) {
        try {
            Activity currentActivity = this.getCurrentActivity();
            HJUtilities.setCurrentScreen(currentActivity, screenName, screenClassName);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @ReactMethod
    public void onNewMessageReceived(String userName, String userId, String message, String thumbURL) {
        if (thumbURL != null) {
            Log.d(LOG_TAG, "New Image Message Notification: " + message + "(" + userName + ", " + userId + ", " + thumbURL);
        } else {
            Log.d(LOG_TAG, "New Message Notification: " + message + "(" + userName + ", " + userId);
        }

        // No notification is shown when the sender is the peer of the open chat, e.g. userId "7"
        // after didOpenChat("7") and before didCloseChat.
        if (userId.equals(currentOpenTopicPeerId)) {
            return;
        }

        MessageHandler.showNewMessageNotification(this.getReactApplicationContext(), userId, userName, message, thumbURL);
    }

    @ReactMethod
    public void didOpenChat(String peerId) {
        currentOpenTopicPeerId = peerId;
    }

    @ReactMethod
    public void didCloseChat() {
        currentOpenTopicPeerId = "";
    }

    @Override
    public String getName() {
        return "NavigationModule";
    }
}
