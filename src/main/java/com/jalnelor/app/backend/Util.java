/*
 * Static helpers for app version strings, the Android release and the ad-post notification.
 * showAdNotification first makes sure the "AdPost" channel exists. It then builds a notification
 * whose tap opens MainActivity with a JSON payload when a post id is given, and adds a retry
 * action opening AdPostActivity when asked. Failures go to reportException instead of being
 * thrown, and nothing is posted unless the notification permission is granted.
 */
package com.jalnelor.app.backend;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.jalnelor.app.R;
import com.jalnelor.app.adPost.presentation.AdPostActivity;
import com.jalnelor.app.main.MainActivity;
import com.jalnelor.common.utils.ExtentionKt;

import org.json.JSONObject;

public class Util {

    /**
     * Returns the version with "-hms" removed, e.g. "4.11.15-hms" gives "4.11.15"; on an exception
     * it reports it and returns "NA".
     */
    public static String getVersion() {
        try {
            String appVersion = "4.11.15-hms";
            return appVersion.replace("-hms", "");
        }catch (Exception e){
            ExtentionKt.reportException(e);
            return "NA";
        }
    }

    /**
     * Returns the full version string with its suffix.
     */
    public static String getVersionName() {
        return "4.11.15-hms";
    }

    public static String getAndroidVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Creating a channel whose id already exists updates its name and description rather than
     * adding another, so calling this before each notification does no harm.
     */
    public static void createAdPostChannel(Context context) {
        // A null context returns before any string lookup.
        if (context == null) {
            return;
        }
        CharSequence name = context.getString(R.string.ad_post_channel);
        String description = context.getString(R.string.ad_post_channel_desc);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel("AdPost", name, importance);
        channel.setDescription(description);
        try {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        } catch (Exception e) {
            ExtentionKt.reportException(e);
        }
    }

    /**
     * Posts under the fixed id 773, so each new call replaces the notification still on screen. A
     * postId of 0 gives no tap target, and retry adds the retry action.
     */
    public static void showAdNotification(Context context, String title, int postId, String body, boolean retry) {
        try {
            createAdPostChannel(context);
            if (context != null) {
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "AdPost");
                // Starts out not auto-cancelling; it becomes auto-cancel only once a tap target or
                // retry action is added below.
                builder.setAutoCancel(false);

                // A postId of 0 skips the tap action, leaving the notification with no content
                // intent.
                if (postId != 0) {
                    // Payload passed to MainActivity under the "notification" extra; e.g. postId
                    // 42 yields type "ad" and postId "42", with the id as a string.
                    JSONObject notificationJSON = new JSONObject();
                    notificationJSON.put("type", "ad");
                    notificationJSON.put("postId", String.valueOf(postId));

                    Intent resultIntent = new Intent(context, MainActivity.class);
                    resultIntent.putExtra("notification", notificationJSON.toString());
                    // Clear top plus single top reuses a running MainActivity instead of stacking
                    // another; new task lets it start from outside an activity.
                    int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    resultIntent.setFlags(flags);
                    // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of an earlier
                    // pending intent for MainActivity, so the latest postId wins.
                    PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    builder.setContentIntent(resultPendingIntent);
                    builder.setAutoCancel(true);
                }

                if (retry) {
                    // Request code 1 keeps this pending intent apart from the content one above;
                    // it starts AdPostActivity with isRetry set to true.
                    Intent retryIntent = new Intent(context, AdPostActivity.class);
                    retryIntent.putExtra("isRetry", true);
                    PendingIntent contentIntent = PendingIntent.getActivity(context, 1, retryIntent,
                            PendingIntent.FLAG_IMMUTABLE);
                    String retryTitle = context.getString(R.string.retry);
                    int icon = android.R.drawable.ic_menu_recent_history;
                    builder.addAction(icon, retryTitle, contentIntent);
                    builder.setAutoCancel(true);
                }

                builder.setContentTitle(title)
                        .setContentText(body)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

                // Without POST_NOTIFICATIONS granted, the built notification is dropped without
                // any error.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED) {
                    notificationManager.notify(773, builder.build());
                }
            }
        }catch (Exception e){
            // Any failure, including a JSONException from put, is reported and swallowed, so
            // callers never see an exception.
            ExtentionKt.reportException(e);
        }
    }

}
