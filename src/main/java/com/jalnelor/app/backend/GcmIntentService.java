/*
 * Handles incoming push messages on the IntentService worker thread and turns ordinary data
 * messages into a status-bar notification. onHandleIntent classifies the intent with
 * GoogleCloudMessaging, parses the JSON in the "message" extra, picks a title from its type and
 * passes the alert text and payload to sendNotification. The notification opens the home activity
 * with that payload attached. Send-error and deleted messages are recognised but produce nothing.
 */
package com.jalnelor.app.backend;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.jalnelor.app.HJHomeActivity;
import com.jalnelor.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmIntentService extends IntentService {
    /**
     * Every notification uses this one id, so a new one replaces any still showing.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    private static final String LOG_TAG = GcmIntentService.class.getSimpleName();

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent == null) {
            // A null intent is recorded in Crashlytics and nothing else is done.
            Crashlytics.logException(new Throwable("intent was null"));
        } else {
            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            // getMessageType reads the message kind that the branches below compare against.
            String messageType = gcm.getMessageType(intent);
            if (extras != null) {
                if (!extras.isEmpty()) { // has effect of unparcelling Bundle
                    if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {

                    } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {

                    } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                        // The title stays empty when the type is neither "msg" nor "note". No
                        // notification is posted when parsing fails.
                        String msgType = "";
                        String msgTitle = "";
                        // Expected shape: a JSON object whose "aps" member holds "type" and
                        // "alert" strings.
                        String notificationJsonString = extras.getString("message");
                        JSONObject notificationJson = null;
                        Log.d(LOG_TAG, "bundle = " + extras.toString());
                        Log.d(LOG_TAG, "notification = " + notificationJsonString);
                        try {
                            JSONObject notificationJSON = new JSONObject(notificationJsonString);
                            notificationJson = notificationJSON.getJSONObject("aps");
                            String tmpMsgtype = notificationJson.getString("type");
                            if(tmpMsgtype.contentEquals("msg")){
                                msgTitle = getString(R.string.message_ar);
                            }else if(tmpMsgtype.contentEquals("note")) {
                                msgTitle = getString(R.string.notification_ar);
                            }
                            // The "alert" text becomes the notification body, passed as msg.
                            msgType = notificationJson.getString("alert");
                            sendNotification(msgType, msgTitle, notificationJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Crashlytics.logException(e);
                        } catch (NullPointerException ex) {
                            // The raw message string is logged as well, so the unreadable payload
                            // can be seen.
                            Crashlytics.logException(ex);
                            Crashlytics.log("Response was = " + notificationJsonString);
                        }
                    }
                }
                // Release the wake lock provided by the WakefulBroadcastReceiver.
                GcmBroadcastReceiver.completeWakefulIntent(intent);
            }
        }

    }

    /**
     * Posts one notification that plays the default sound, shows msg as both short and expanded
     * text and cancels itself on tap. Tapping opens HJHomeActivity with the "aps" JSON in the
     * "notification" extra.
     */
    private void sendNotification(String msg, String msgTitle, JSONObject notificationJson) {
        mNotificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intentToNofication = new Intent(this, HJHomeActivity.class);
        try {
            intentToNofication.putExtra("notification", notificationJson.toString());
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP with
        // SINGLE_TOP reuses an existing home activity and hands it the intent instead of stacking
        // a new one.
        intentToNofication.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so an older notification would also open with the newest payload.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentToNofication,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(getNotificationIcon())
                        .setContentTitle(msgTitle)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(msg))
                        .setContentText(msg).setAutoCancel(true);
        mBuilder.setSound(uri);
        mBuilder.setContentIntent(contentIntent);
        try {
            // A SecurityException from notify is logged rather than allowed to stop the service.
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }catch (SecurityException ex){
            Crashlytics.logException(ex);
        }
    }

    private int getNotificationIcon() {
        // From Lollipop (API 21) on, the status icon is used, since that platform draws small
        // icons as flat silhouettes; older versions get the launcher icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_stat_jalnelor_logo : R.drawable.ic_launcher;
    }
}
