/*
 * Turns incoming push data into Android notifications and records the device push token. Data
 * enters through handleMessage, and displayNotification reads it in one of two formats: a chat
 * "NEW_MESSAGE" payload held in "xtype"/"xdata", or a "body_loc_args" JSON string with an "aps"
 * object. It hands the result to showNewMessageNotification or showNotification. showNotification
 * picks a channel, priority and group from "subType", then posts a group summary and a child
 * notification, loading a thumbnail on a background thread when "thumb_url" is present. The static
 * GROUP_ID and NOTIFICATION_ID are shared by every call and change on each one.
 */
package com.jalnelor.app.PushNotificationServices;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Chat.ChatManager;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJChatServerHelper;
import com.jalnelor.app.main.MainActivity;
import com.jalnelor.app.util.LanguageConfig;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandler {
    private static  final String TAG = MessageHandler.class.getSimpleName();
    /**
     * Group id for the next summary notification; showNotification overwrites it on every call (1,
     * 2, 4, 100 plus the sender id for "pm", or 3 as fallback).
     */
    public static int GROUP_ID = 1;
    /**
     * Id for the next child notification; showNotification takes and increments it once per call,
     * so successive children get 5, 6, 7 and so on.
     */
    public static int NOTIFICATION_ID = 5;



    /**
     * Returns without doing anything when no user is logged in. Otherwise it saves the token
     * locally, sends it to the backend, then initializes the chat helper.
     */
    public static void storeAndSendRegistrationToServer(final Context context, String registrationId){
        if (!HJSession.getSession().isLoggedIn()){
            return;
        }
        MessageHandler.storeRegistrationId(context, registrationId);
        HJUtilities.sendDeviceTokenToServer(context, registrationId);
        HJChatServerHelper.initialize(true);
    }






    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private static void storeRegistrationId(Context context, String regId) {
        SharedPreferences prefs = HJSession.getSession().getSharedPrefs();
        // The version code is stored next to the token under "appVersion".
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("registration_id", regId);
        editor.putInt("appVersion", appVersion);
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        editor.apply();
    }


    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the app's own package is rethrown unchecked, so callers never
            // handle it.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }


    static void handleMessage(Context context , Map<String,String> message) {
        displayNotification(context,message);
    }


    /**
     * The raw Map is cast per key to String; a key holding a non-String value makes the cast
     * throw.
     */
    private static void displayNotification(Context context, Map data) {
        String alert = "";
        if (data != null) {
            try {
                // If "xtype" is absent, contentEquals runs on null and throws; the catch below
                // records it and processing continues with the body_loc_args format.
                if(((String) data.get("xtype")).contentEquals("NEW_MESSAGE") ) {
                    Log.d(TAG,"message is from chat server");
                    // "xdata" is a JSON string whose "content" holds a "type" and a "payload"; its
                    // top-level "name" becomes the sender name in the title.
                    JSONObject message = new JSONObject((String) data.get("xdata"));
                    JSONObject content = message.getJSONObject("content");
                    String type = content.getString("type");
                    JSONObject payload = content.getJSONObject("payload");
                    // For image messages the payload text is copied into "thumb_url", which sends
                    // showNotification down the picture-loading path.
                    if(ChatServerMessage.image.equals(type)){
                        message.put("thumb_url",payload.get("text"));
                    }
                    String messageText;
                    // Audio and location texts need a context for localization; with a null
                    // context they fall back to the raw payload text.
                    if (ChatServerMessage.audio.equals(type) && context != null) {
                        int duration = payload.getInt("duration");
                        String audioMessageNotificationText = ChatServerMessage.getAudioMessageNotificationText(context,duration);
                        messageText = audioMessageNotificationText + "\n" + payload.getString("text");
                    } else if (ChatServerMessage.location.equals(type) && context != null) {
                        messageText = LanguageConfig.localize(context, R.string.chat_location_message_notification_text);
                    } else {
                        messageText = payload.getString("text");
                    }
                    MessageHandler.showNewMessageNotification(context,message.getString("name"),messageText,message);
                    // Returning here keeps a chat message from also being shown through the "aps"
                    // path.
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            String body_loc_args = (String) data.get("body_loc_args");
            if(body_loc_args == null){
                return;
            }
            JSONObject jsonResponse;
            JSONObject jsonApSObject = null;
            // Holds a localized label for "msg" or "note" and is passed as the title; other types
            // leave it empty.
            String type = "";
            try {
                jsonResponse = new JSONObject(body_loc_args);
                Log.d(TAG, "Received: " + jsonResponse);
                try {
                    jsonApSObject = jsonResponse.getJSONObject("aps");
                    String notificationType = jsonApSObject.getString("type");


                    if (notificationType.contentEquals("msg")) {
                        type = context.getString(R.string.message_ar);

                    } else if (notificationType.contentEquals("note")) {
                        type = context.getString(R.string.notification_ar);
                    }

                    alert = jsonApSObject.getString("alert");
                } catch (JSONException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    FirebaseCrashlytics.getInstance().log("Response was = " +jsonResponse);
                }
            } catch (JSONException e) {
               e.printStackTrace();
               return;
            }
            if (jsonApSObject == null) {
                return;
            }
            // alert is passed as the body and type as the title.
            MessageHandler.showNotification(context, alert, type, jsonApSObject);
        }
    }
    /**
     * Builds a sample "ad" payload with subType "ads_follower_tag" and a thumb_url, so it
     * exercises the following channel and the image-loading path.
     */
    public static void testNotification(Context context) {
        Map data = new HashMap<String, String>();

        data.put("body_loc_args","{\n" +
                "\t\t\t\t\"aps\": {\n" +
                "\t\t\t\t\t\"type\": \"ad\",\n" +
                "\t\t\t\t\t\"alert\": \"Check out this interesting post about 'فورد'!\",\n" +
                "\t\t\t\t\t\"sound\": \"default\",\n" +
                "\t\t\t\t\t\"subType\": \"ads_follower_tag\",\n" +
                "\t\t\t\t\t\"postId\": \"52545153\",\n" +
                "\t\t\t\t\t\"thumb_url\": \"http://images.example/userfiles30/2020-02-16/900x674-1_-PG44NdzTo98OkX.jpg\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}");
        MessageHandler.displayNotification(context, data);
    }


    /**
     * Wraps the sender id and optional thumbnail into a payload. There is no "name" key, so the
     * "pm" channel description falls back to the plain resource string.
     */
    public static void showNewMessageNotification(final Context context, final String userId, final String userName, final String content, final String thumbnailURL){
        try {
            JSONObject message = new JSONObject();
            message.put("from_id",userId);
            if(thumbnailURL != null) {
                message.put("thumb_url", thumbnailURL);
            }
            MessageHandler.showNewMessageNotification(context,userName,content,message);
        }catch (Exception e) {
            Exception exception = new Exception(TAG, e);
            FirebaseCrashlytics.getInstance().recordException(exception);
            e.printStackTrace();
        }
    }


    /**
     * Marks the payload as a private message by mutating it in place. This routes it to the
     * message redirect activity and the messages channel. The unread count is refreshed before
     * posting.
     */
    public static void showNewMessageNotification(final Context context, final String userName,final String content, final JSONObject payload){
        try {
            String title = LanguageConfig.localize(context,R.string.new_message_from,userName);
            String message = content;
            payload.put("subType", "pm");
            payload.put("type", "msg");
            HJChatServerHelper.getSharedInstance().fetchMessagesCount();
            showNotification(context,message, title, payload);
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
    /**
     * Returns false both for other types and when "type" is missing; a missing key throws and is
     * recorded.
     */
    private static boolean isMessageNotification(JSONObject data){
        boolean isMessageNotification = false;
        try{
            if (data != null && "msg".equals(data.getString("type"))) {
                isMessageNotification = true;
            }
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return isMessageNotification;
    }


    /**
     * data must be non-null, since it is dereferenced on the first line.
     */
    public static void showNotification(Context context, String messageBody ,String title, JSONObject data){

        Log.d(TAG,"Showing: "+data.toString());
        Intent intent;

        if (isMessageNotification(data)){
            intent = new Intent(context,HJMessageNotificationRedirect.class);
        }else {
            // These flags bring an existing MainActivity to the front instead of stacking a new
            // one.
            intent = new Intent(context, MainActivity.class)
                    .setFlags( Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        try{
            // The whole payload travels as the "notification" extra; getIntentNotificationData
            // reads it back.
            intent.putExtra("notification", data.toString());

            String action;
            if (messageBody != null) {
                // PendingIntents are matched by action, component and data, not extras. A hashed
                // body makes different texts distinct, while identical texts share one
                // PendingIntent whose extras are replaced (FLAG_UPDATE_CURRENT).
                action = messageBody.hashCode() + "_action";
            }else{
                Random number = new Random();
                // With no body, a random action in 0 to 49 is used.
                action = number.nextInt(50) + "_action";
            }
            Log.d(TAG,"Notification action id: "+action);
            intent.setAction(action);
            // If "from_id" is missing or not an integer, the exception is recorded. The intent
            // keeps the extra and action already set, just without a target user.
            String fromId = data.getString("from_id");
            intent.putExtra(ChatManager.IntentKey.TARGET_USER.name, Integer.parseInt(fromId));
        }catch (Exception e){
            Exception exception = new Exception(TAG+" - "+data, e);
            FirebaseCrashlytics.getInstance().recordException(exception);
            e.printStackTrace();
        }

        // Request code 0 is shared, so the action alone separates these PendingIntents.
        PendingIntent pendingIntent =  PendingIntent.getActivity(context, 0 , intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // optString yields an empty string when the key is missing, which selects the default
        // branch.
        String subType = data.optString("subType");
        String CHANNEL_ID = null;
        String CHANNEL_DESCRIPTION = null;
        int priority = Notification.PRIORITY_MAX;
        switch (subType) {
            case "pm": {
                CHANNEL_ID = context.getString(R.string.CHANNEL_ID_MESSAGES);
                try {
                    // The description doubles as the group key below, so each sender name forms
                    // its own group. It falls back to the resource string when "name" is absent.
                    CHANNEL_DESCRIPTION = (data.getString("name") + " \u062e\u0627\u0635\u0629 \u0645\u0646 " + context.getString(R.string.channel_description_messages));
                } catch (JSONException e) {
                    e.printStackTrace();
                    CHANNEL_DESCRIPTION = context.getString(R.string.channel_description_messages);
                }
                try {
                    // For example, from_id 42 gives group id 142, so each sender gets a separate
                    // summary.
                    MessageHandler.GROUP_ID = getMessageNotificationID(data);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    MessageHandler.GROUP_ID = 3;
                }
                break;
            }

            case "follow_tag":
            case "follow_seller_ad":
            case "ads_follower_tag":
            case "replay_replay":
            case "ads_follower_tag_end":
                CHANNEL_ID = context.getString(R.string.CHANNEL_ID_FOLLOWING);
                CHANNEL_DESCRIPTION = context.getString(R.string.channel_description_following);
                priority = Notification.PRIORITY_DEFAULT;
                MessageHandler.GROUP_ID = 1;
                break;

            case "ads_close_not_allowed_1":
            case "ads_close_not_allowed_2":
            case "ads_close_not_allowed_3":
            case "ads_close_not_allowed_4":
            case "ads_close_not_allowed_5":
            case "ads_close_not_allowed_6":
            case "ads_close_not_allowed_7":
            case "ads_close_not_allowed_8":
            case "ads_close_not_allowed_9":
            case "ads_close_not_allowed_10":
            case "ads_close_not_allowed_11":
            case "ads_close_not_allowed_12":
            case "ads_close_not_allowed_13":
            case "ads_close_not_allowed_14":
            case "ads_close_not_allowed_15":
            case "need_payment":
            case "replay_ads":
            case "rewnew_ad_1":
            case "rewnew_ad_2":
            case "rewnew_ad_3":
            case "most_same_mobile":
                CHANNEL_ID = context.getString(R.string.CHANNEL_ID_USER_ADS);
                CHANNEL_DESCRIPTION = context.getString(R.string.channel_description_user_ads);
                priority = Notification.PRIORITY_DEFAULT;
                MessageHandler.GROUP_ID = 2;
                break;

            default:
                CHANNEL_ID = context.getString(R.string.CHANNEL_ID_GENERAL_NOTIFICATIONS);
                CHANNEL_DESCRIPTION = context.getString(R.string.channel_description_general_notifications);
                priority = Notification.PRIORITY_DEFAULT;
                MessageHandler.GROUP_ID = 4;
        }

        // Whether "thumb_url" is present decides between the synchronous and background posting
        // paths.
        String thumbURL = null;
        try {
            if(data.has("thumb_url")) {
                thumbURL = data.getString("thumb_url");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        final String URL = thumbURL;

        // This is the group summary; it has no content intent and shares the group key with the
        // child.
        final NotificationCompat.Builder mGroupBuilder = new NotificationCompat.Builder(context,CHANNEL_ID)
                .setSmallIcon(MessageHandler.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(messageBody)
                .setPriority(priority)
                .setAutoCancel(true)
                .setChannelId(CHANNEL_ID)
                .setGroupSummary(true)
                .setGroup(CHANNEL_DESCRIPTION)
                .setDefaults(0);

        // The child notification is the one that carries the tap intent.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID)
                .setSmallIcon(MessageHandler.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(messageBody)
                .setPriority(priority)
                .setAutoCancel(true)
                .setChannelId(CHANNEL_ID)
                .setGroup(CHANNEL_DESCRIPTION)
                .setDefaults(0)
                .setContentIntent(pendingIntent);
        // Without an image, both builders use BigTextStyle so the full body shows when expanded.
        if(URL==null) {
            Log.d(TAG,"Image Is NULL");
            mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(messageBody));
            mGroupBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(messageBody));
        }

        // The id and group are captured now because the static fields can change before the
        // background thread posts.
        final int uniqueNotificationId = MessageHandler.NOTIFICATION_ID++;
        final int groupId = MessageHandler.GROUP_ID;
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Built up front, but only the no-image path uses this instance; the image path rebuilds
        // after adding the picture.
        final Notification notification = mBuilder.build();
        if(URL != null){
            Log.d(TAG,"Image Not NULL");
            // Picasso's get() blocks while downloading, so it runs on a new thread; the annotation
            // silences the lint thread check.
            Thread thread = new Thread(new Runnable() {
                @SuppressLint("WrongThread")
                @Override
                public void run() {
                    try {
                        Bitmap bitmap= Picasso.get().load(URL).noFade().get();
                        mBuilder.setLargeIcon(bitmap);
                        // A null bigLargeIcon hides the large icon when expanded. DEFAULT_ALL
                        // turns on sound, vibration and lights for the child only, while the
                        // summary keeps defaults 0.
                        mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .bigLargeIcon((Bitmap) null)
                        ).setDefaults(Notification.DEFAULT_ALL);

                        // Login is checked after the download, so a logout during loading
                        // suppresses the post.
                        if (!HJSession.getSession().isLoggedIn()) {
                            return;
                        }
                        notificationManager.notify(groupId, mGroupBuilder.build());
                        notificationManager.notify(uniqueNotificationId, mBuilder.build());
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }

            });
            thread.start();
        } else {
            if (!HJSession.getSession().isLoggedIn()) {
                return;
            }
            // Runs on the calling thread right after assignment, so GROUP_ID still equals groupId
            // here.
            notificationManager.notify(MessageHandler.GROUP_ID, mGroupBuilder.build());
            notificationManager.notify(uniqueNotificationId, notification);
        }
    }

    /**
     * Returns the correct notification icon for the current system version.
     * <p>
     * Devices before Lollipop use the app logo; Lollipop and later use the
     * status bar icon.
     */
    private static int getNotificationIcon() {
        boolean useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return useWhiteIcon ? R.drawable.ic_stat_jalnelor_logo : R.drawable.ic_launcher;
    }

    /**
     * Adds 100 to the sender id, e.g. from_id 7 gives 107; getInt also accepts a numeric string
     * and throws if the key is missing.
     */
    public static int getMessageNotificationID(final JSONObject data) throws JSONException {
        return 100 + data.getInt("from_id");
    }



    /**
     * Returns null when the intent has no extras or no "notification" key.
     */
    public static String getIntentNotificationData(Intent intent){
        String notificationData = null;
        Bundle extras = intent.getExtras();
        if (extras != null){
            if(extras.containsKey("notification")){
                notificationData = extras.getString("notification");
            }
        }
        return notificationData;
    }
    /**
     * Throws if "type" is missing. subType is stored as null when absent, and the user id comes
     * from the current session.
     */
    public static Bundle parseNotificationObjectToBundle(final JSONObject data) throws JSONException{
        String notificationType = data.getString("type");

        String subType = null;

        if (data.has("subType")) {
            subType = data.getString("subType");
        }

        Bundle bundle = new Bundle();

        bundle.putString("type", notificationType);
        bundle.putString("subType", subType);
        bundle.putString("userID", String.valueOf(HJSession.getSession().getUserId()));

        return bundle;
    }
    /**
     * getActiveNotifications needs API 23, so on older versions this does nothing. It cancels
     * every active notification of this app with a matching id.
     */
    public static void cancelNotificationsWithId(Context context, int notificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            StatusBarNotification[] activeNotifications = null;
            if (manager != null) {
                activeNotifications = manager.getActiveNotifications();
                for (StatusBarNotification notification : activeNotifications) {
                    if (notification.getId() == notificationId) {
                        manager.cancel(notification.getId());
                    }
                }
            }
        }
    }
}
