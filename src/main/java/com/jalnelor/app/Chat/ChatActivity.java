/*
 * Runs the "jalnelor_chat" React Native app in a ReactRootView. onCreate shows a spinner and
 * matches the layout direction to the app language. It then builds initial props from the session,
 * the language, the HMS flag and any target user or ad in the launch intent, and starts the app.
 * The spinner goes away when the root view attaches. Later intents do not restart the app:
 * onNewIntent turns a message notification, an ad or a target user into an onOpenChat event via
 * ChatManager.
 */
package com.jalnelor.app.Chat;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.PushNotificationServices.MessageHandler;
import com.jalnelor.app.util.HmsGmsUtil;
import com.jalnelor.app.util.LanguageConfig;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the "jalnelor_chat" React Native app and listens for the root view attaching, so the loading
 * HUD can be hidden.
 */
public class ChatActivity extends ReactActivity implements ReactRootView.ReactRootViewEventListener {

    /**
     * Must equal the name the JavaScript bundle registers its root component under.
     */
    private final String moduleName = "jalnelor_chat";

    private ReactRootView mReactRootView;
    private KProgressHUD activityHud = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mReactRootView = new ReactRootView(this);

        // The spinner stays up until onAttachedToReactInstance; onDestroy dismisses it if that
        // never happens.
        openProgressHUD();

        mReactRootView.setEventListener(this);

        // Stays false when the detection below throws, so the React app then receives
        // useHmsServices as false.
        boolean hmsServices = false;

        try {
            boolean supportRTL = LanguageConfig.isRTL(this);

            I18nUtil sharedI18nUtilInstance = I18nUtil.getInstance();
            // The direction is only rewritten when the one I18nUtil reports differs from the one
            // the app language needs.
            if(supportRTL != sharedI18nUtilInstance.isRTL(this)) {
                sharedI18nUtilInstance.allowRTL(this, supportRTL);
                sharedI18nUtilInstance.forceRTL(this, supportRTL);
            }

            hmsServices = HmsGmsUtil.shouldUseHmsServices(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // getActionBar can return null, for example under themes without a framework action
            // bar; the exception is then caught and the screen continues.
            ActionBar bar = getActionBar();
            bar.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Initial props for the React app; userId is passed as a string.
            Bundle props = new Bundle();
            props.putString("username", HJSession.getSession().getUserName());
            props.putString("userId", String.valueOf(HJSession.getSession().getUserId()));
            props.putBoolean("isTesting", Constants.isTesting);
            props.putString("language", LanguageConfig.getLanguageCode(this));
            props.putBoolean("useHmsServices", hmsServices);
            props.putString("refreshToken", HJSession.getSession().getRefreshToken());

            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // Extras are optional, and each one is read in its own try, so a bad target user does
            // not stop the ad from being passed, and vice versa.
            if (bundle != null) {
                try {
                    if (bundle.containsKey(ChatManager.IntentKey.TARGET_USER.name)) {
                        int targetUserId = bundle.getInt(ChatManager.IntentKey.TARGET_USER.name);
                        props.putInt(ChatManager.IntentKey.TARGET_USER.name, targetUserId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);

                }

                try {
                    if (bundle.containsKey(ChatManager.IntentKey.AD.name)) {
                        final Parcelable ad = bundle.getParcelable(ChatManager.IntentKey.AD.name);
                        // instanceof also rejects a null Parcelable, so a missing or foreign value
                        // just leaves the ad prop out.
                        if (ad instanceof MetaAd)
                            props.putBundle(ChatManager.IntentKey.AD.name, ((MetaAd) ad).toBundle());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // If anything in this block throws, it is reported to Crashlytics and no content view
            // is set.
            mReactRootView.startReactApplication(getReactInstanceManager(), moduleName, props);
            setContentView(mReactRootView);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HJUtilities.logScreenEvent(this, ChatActivity.class.getSimpleName(), "Message");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here covers a root view that never attached; unmounting releases the React
        // app tied to this root view.
        dismissProgressHUD();

        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Extras are checked in a fixed order: a notification wins over an ad, and an ad over a
        // target user, so each intent opens at most one chat.
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        if (bundle.containsKey("notification")) {
            String notificationString = bundle.getString("notification");

            try {
                // The notification arrives as a JSON string; the bundle built from it is used to
                // read the type and to log notification_opened.
                JSONObject notification = new JSONObject(notificationString);
                Bundle notificationBundle = MessageHandler.parseNotificationObjectToBundle(notification);

                String type = notificationBundle.getString("type");

                HJUtilities.logEvent(this, "notification_opened", notificationBundle);

                // Only "msg" notifications open a chat; any other type is logged to Crashlytics
                // and ignored.
                if (!type.contentEquals("msg")) {
                    FirebaseCrashlytics.getInstance().log("React Activity received unexpected notification type (" + type + ")");
                    return;
                }

                String targetUserId = notification.getString("from_id");

                WritableMap map = Arguments.createMap();
                map.putInt(ChatManager.IntentKey.TARGET_USER.name, Integer.valueOf(targetUserId));

                // If the React context is not ready, getReactContext returns null and ChatManager
                // drops the event without sending it.
                ChatManager.onOpenChat(getReactContext(), map);

                // The matching message notification is cancelled once its chat is requested, so it
                // does not stay in the tray.
                int notificationId = MessageHandler.getMessageNotificationID(notification);
                MessageHandler.cancelNotificationsWithId(this, notificationId);

            } catch (JSONException e) {
                final Exception exception = new Exception("ChatActivity - " + notificationString, e);
                FirebaseCrashlytics.getInstance().recordException(exception);

                e.printStackTrace();
            }

        } else if (bundle.containsKey(ChatManager.IntentKey.AD.name)) {

            try {
                final Parcelable ad = bundle.getParcelable(ChatManager.IntentKey.AD.name);

                if (ad instanceof MetaAd) {

                    final WritableMap map = Arguments.createMap();
                    map.putMap(ChatManager.IntentKey.AD.name, Arguments.makeNativeMap(((MetaAd) ad).toBundle()));
                    ChatManager.onOpenChat(getReactContext(), map);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        } else if (bundle.containsKey(ChatManager.IntentKey.TARGET_USER.name)) {
            try {
                int targetUserId = bundle.getInt(ChatManager.IntentKey.TARGET_USER.name);
                WritableMap map = Arguments.createMap();
                map.putInt(ChatManager.IntentKey.TARGET_USER.name, targetUserId);

                ChatManager.onOpenChat(getReactContext(), map);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ChatActivity.this.finishActivity(0);
        }
        return super.onOptionsItemSelected(item);
    }

    private void openProgressHUD() {
        openProgressHUD(.5f);
    }

    private void openProgressHUD(float amount) {
        // Dismissing first keeps a single HUD alive before the field is replaced.
        dismissProgressHUD();
        activityHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(amount)
                .show();

    }

    private void dismissProgressHUD() {
        if (activityHud != null && activityHud.isShowing())
            activityHud.dismiss();
    }

    /**
     * Called when the root view attaches to the React instance: the spinner is hidden and the
     * listener is cleared, so later attachments do nothing here.
     */
    @Override
    public void onAttachedToReactInstance(ReactRootView rootView) {
        dismissProgressHUD();
        rootView.setEventListener(null);
    }

    /**
     * Returns null when there is no instance manager or its React context has not been created
     * yet; callers pass this straight to ChatManager, which then skips emitting.
     */
    @Nullable
    protected ReactContext getReactContext() {
        ReactInstanceManager manager = getReactInstanceManager();

        return manager != null ? manager.getCurrentReactContext() : null;
    }

}
