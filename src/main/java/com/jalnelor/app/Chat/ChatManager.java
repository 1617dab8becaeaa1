/*
 * Static entry points that link native screens to the chat React app. init prepares React Native
 * in the background. The intent builders reuse the running React activity's intent when one
 * exists, strip old ad or user extras, and then add the new one. The on* methods send ChatEvent
 * events to JavaScript through the device event emitter.
 */
package com.jalnelor.app.Chat;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.soloader.SoLoader;
import com.guichaguri.trackplayer.service.metadata.MetadataManager;
import com.jalnelor.app.Application;
import com.jalnelor.app.main.ads.model.Ad;

public class ChatManager {

    public static void init(Application application) {
        // Setup notification presenter
        if (MetadataManager.NotificationActivityClass == null) {
            // Assigned only while still null, so an activity class set elsewhere first is kept.
            MetadataManager.NotificationActivityClass = ChatActivity.class;
        }

        // SoLoader must be initialised before the React context is created; the context is then
        // built off the main thread so it can be ready before ChatActivity starts.
        SoLoader.init(application, false);
        application.getReactInstanceManager().createReactContextInBackground();
    }

    private static void emitEvent(ReactContext ctx, ChatEvent eventName) {
        emitEvent(ctx, eventName, null);
    }

    private static void emitEvent(ReactContext ctx, ChatEvent eventName, Object params) {
        // A null context, e.g. while React is still starting, drops the event silently.
        if (ctx == null)
            return;
        ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName.toString(), params);
    }

    static Activity getCurrentActivity(FragmentActivity activityContext) {
        if (activityContext == null) return null;
        android.app.Application application = activityContext.getApplication();

        // Only the app's own Application subclass can report a React activity; any other
        // application yields null.
        Activity activity = null;
        if (application instanceof Application)
            activity = ((Application) application).getReactActivity();
        return activity;
    }

    public static Intent getCurrentActivityIntent(FragmentActivity activityContext) {
        Activity activity = getCurrentActivity(activityContext);

        Intent intent;
        // A running React activity has its existing intent reused; otherwise a fresh intent
        // targets ChatActivity.
        if (activity != null) {
            intent = activity.getIntent();
        } else {
            intent = new Intent(activityContext, ChatActivity.class);
        }

        // CLEAR_TOP with SINGLE_TOP lets an existing ChatActivity at the top of the task receive
        // the intent in onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Extras from an earlier launch are removed so an old ad or target user is not carried
        // into this one; the callers add the new value afterwards.
        if (activity != null) {
            for (IntentKey key : IntentKey.transientKeys())
                intent.removeExtra(key.name);
        }

        return intent;
    }

    public static Intent getCurrentActivityIntentForAd(FragmentActivity activityContext, MetaAd ad) {
        final Intent intent = getCurrentActivityIntent(activityContext);
        intent.putExtra(IntentKey.AD.name, ad);

        return intent;
    }

    public static Intent getCurrentActivityIntentForUser(FragmentActivity activityContext, int userId) {
        final Intent intent = getCurrentActivityIntent(activityContext);
        intent.putExtra(IntentKey.TARGET_USER.name, userId);

        return intent;
    }

    public static Intent getCurrentActivityIntentForUser(FragmentActivity activityContext, String userId) {
        // Integer.parseInt throws NumberFormatException for a non-numeric ID such as "abc".
        return getCurrentActivityIntentForUser(activityContext, Integer.parseInt(userId));
    }
    public static Intent getCurrentActivityIntentForAd(FragmentActivity activityContext, Ad ad) {
        return getCurrentActivityIntentForAd(activityContext, new MetaAd(ad));
    }

    public enum IntentKey {
        AD("ad"),
        TARGET_USER("targetUser");

        public final String name;

        IntentKey(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * Keys cleared from a reused intent; each names one kind of chat request.
         */
        static IntentKey[] transientKeys() {
            return new IntentKey[] { AD, TARGET_USER };
        }
    }

    public static void onOpenChat(ReactContext ctx, Object params) {
        emitEvent(ctx, ChatEvent.ON_OPEN_CHAT, params);
    }

    public static void onAppStateChange(ReactContext ctx, AppState state) {
        WritableMap params = Arguments.createMap();
        // The payload is {state: "background"} or {state: "active"}, as given by
        // AppState.toString.
        params.putString("state", state.toString());
        emitEvent(ctx, ChatEvent.ON_APP_STATE_CHANGE, params);
    }

    public static void onLogout(ReactContext ctx) {
        emitEvent(ctx, ChatEvent.ON_LOGOUT);
    }
}
