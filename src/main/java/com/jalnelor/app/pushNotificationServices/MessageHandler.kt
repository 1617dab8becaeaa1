/*
 * Turns incoming push payloads into system notifications. handleMessage passes each payload to
 * handleNewMessage. That method reads either a chat payload under "xtype"/"xdata" or a payload
 * under "body_loc_args". Chat messages go through showPrivateMessage, which marks the JSON as a
 * private message. Both paths end in showNotification, which picks the target activity, channel,
 * subtitle and id from the JSON and posts two notifications. The id fields live on the shared
 * object, so notificationId keeps the id of the last posted main notification from one call to the
 * next.
 */
package com.jalnelor.app.pushNotificationServices

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.R
import com.jalnelor.app.main.MainActivity
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.websocket.setSocketConnected
import com.jalnelor.nativeandroidchat.presentation.ChatActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

object MessageHandler {
    val logTag: String = MessageHandler::class.java.simpleName
    /**
     * Slot ids for the second (summary) notification: chatNotificationId when the payload carries
     * chat keys, defaultNotificationId otherwise. Each new summary replaces the last one in its
     * slot.
     */
    var defaultNotificationId = 5
    var chatNotificationId = 10
    /**
     * Overwritten by every showNotification call before it is used as the id of the main
     * notification.
     */
    var notificationId = 1

    fun showNotification(
        context: Context,
        message: String?,
        title: String?,
        json: JSONObject
    ) {
        // Without the notification permission the whole method does nothing, including the socket
        // state change below.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A "msg" type opens ChatActivity and anything else opens MainActivity. The flags
            // reuse an existing instance at the top of the task instead of stacking a new one.
            val intent: Intent =
                if (isMessageType(json)) Intent(context, ChatActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                ) else Intent(
                    context,
                    MainActivity::class.java
                ).setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
            var isChat = false
            try {
                intent.putExtra("isFromNotification", true)
                intent.putExtra("notification", json.toString())
                // Intent equality, which PendingIntent matching relies on, includes the action.
                // Deriving the action from the text's hash keeps different messages from sharing
                // one PendingIntent while request code 0 and FLAG_UPDATE_CURRENT are reused. With
                // a null message it becomes a random value such as "17_action".
                intent.action =
                    (if (message != null) message.hashCode()
                        .toString() else Random().nextInt(50)
                        .toString()) + "_action"
                // from_id must parse as an Int. A non-numeric value throws after isChat is already
                // set, and the catch below then skips the topic extras.
                if (json.has("from_id")) {
                    isChat = true
                    intent.putExtra("withId", json.optString("from_id").toInt())
                }
                if (json.has("topic_id")) {
                    isChat = true
                    intent.putExtra("topicId", json.optString("topic_id"))
                }
                if (json.has("topic_title")) {
                    isChat = true
                    intent.putExtra("topic_title", json.optString("topic_title"))
                }
            } catch (e: Exception) {
                e.reportException()
            }
            val contentIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setSocketConnected(false)
            // optString gives an empty string when "subType" is absent, which falls to the else
            // branch.
            val action = json.optString("subType")
            var channelId: String
            var subtitle: String
            // Example: "need_payment" selects the ads channel and id 2, "pm" the message channel,
            // and an unknown or empty subtype the content channel with id 4.
            when (action) {
                "follow_tag", "follow_seller_ad", "ads_follower_tag", "replay_replay", "ads_follower_tag_end" -> {
                    channelId = context.getString(R.string.default_notification_channel_id)
                    subtitle = context.getString(R.string.sub_title_def)
                    notificationId = 1
                }

                "ads_close_not_allowed_15", "rewnew_ad_3", "ads_close_not_allowed_14", "ads_close_not_allowed_8", "ads_close_not_allowed_9", "ads_close_not_allowed_13", "ads_close_not_allowed_10", "ads_close_not_allowed_11", "ads_close_not_allowed_12", "ads_close_not_allowed_1", "ads_close_not_allowed_2", "most_same_mobile", "ads_close_not_allowed_3", "ads_close_not_allowed_4", "ads_close_not_allowed_5", "ads_close_not_allowed_6", "ads_close_not_allowed_7", "need_payment", "replay_ads", "rewnew_ad_1", "rewnew_ad_2" -> {
                    channelId = context.getString(R.string.ads_notification_channel_id)
                    subtitle = context.getString(R.string.sub_title_ad)
                    notificationId = 2
                }

                "pm" -> {
                    channelId = context.getString(R.string.message_notification_channel_id)
                    subtitle = try {
                        // Without a "name" key the subtitle falls back to the bare message
                        // subtitle resource.
                        json.getString("name") + " خاصة من " + context.getString(R.string.sub_title_message)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        context.getString(R.string.sub_title_message)
                    }
                    // Each sender gets its own slot, so a new message from the same sender
                    // replaces that sender's previous one. For example, from_id 7 gives id 107,
                    // and a missing from_id gives 3.
                    notificationId = try {
                        senderNotificationId(json)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        3
                    }
                }

                else -> {
                    channelId = context.getString(R.string.content_notification_channel_id)
                    subtitle = context.getString(R.string.sub_title_cont)
                    notificationId = 4
                }
            }
            try {
                // Only the summary builder below receives contentIntent. For setPriority, the last
                // call made on a builder is the one that applies.
                val defaultNotification = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(notificationIcon)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setChannelId(channelId)
                    .setOngoing(false)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSubText(subtitle)
                    .setDefaults(0)
                val summary = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(notificationIcon)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setChannelId(channelId)
                    .setSmallIcon(R.drawable.notification)
                    .setSubText(subtitle)
                    .setDefaults(0).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(contentIntent)
                val notificationManager = NotificationManagerCompat.from(context)
                //build channel
                val notificationChannel = NotificationChannel(
                    channelId,
                    "Jalnelor Messages",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
                summary.setChannelId(channelId)
                val summaryN = summary.build()
                // Posts the main notification under notificationId, then the summary under 10 for
                // chat payloads or 5 otherwise. For example, a pm from sender 7 yields ids 107 and
                // 10.
                notificationManager.notify(notificationId, defaultNotification.build())
                notificationManager.notify(
                    if (isChat) chatNotificationId else defaultNotificationId,
                    summaryN

                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when "type" is exactly "msg". A missing key is reported and yields false.
     */
    fun isMessageType(json: JSONObject?): Boolean {
        if (json != null) {
            try {
                if (json.getString("type") == "msg")
                    return true
            } catch (e: Exception) {
                e.reportException()
            }
        }
        return false
    }

    val notificationIcon = R.drawable.notification

    /**
     * getInt also accepts numeric strings. It throws when from_id is missing or not numeric.
     */
    @Throws(JSONException::class)
    fun senderNotificationId(json: JSONObject) = json.getInt("from_id") + 100

    /**
     * Mutates the caller's JSON so that showNotification takes the "pm" branch and opens
     * ChatActivity.
     */
    fun showPrivateMessage(context: Context, name: String?, message: String?, json: JSONObject) {
        try {
            val title = LanguageConfig.getString2(context, R.string.message_from, name.toString())
            json.put("subType", "pm")
            json.put("type", "msg")
            showNotification(context, message, title, json)
        } catch (e: Exception) {
            e.reportException()
        }
    }

    fun handleNewMessage(context: Context?, data: Map<String, String?>?) {
        if (data != null) {
            try {
                val type = data["xtype"]
                // Chat path: "xdata" holds a JSON string whose content.payload carries the text,
                // duration or thumbnail, depending on content.type.
                if (type != null && type.contentEquals("NEW_MESSAGE")) {
                    // A missing "xdata" makes the cast throw. The catch then falls through to the
                    // "body_loc_args" path.
                    val xdata = data["xdata"] as String
                    val json = JSONObject(xdata)
                    val sent = json.getJSONObject("content")
                    val origin = sent.getJSONObject("payload")
                    val contentType = sent.getString("type")
                    if (ChatServerMessage.image.equals(contentType)) {
                        json.put("thumb_url", origin.get("text"))
                    }
                    val message: String
                    // The audio and location labels need a context. With a null context the raw
                    // payload text is used instead, and the call to showPrivateMessage below then
                    // throws into the catch.
                    if (ChatServerMessage.audio.equals(contentType) && context != null) {
                        val minute = origin.getInt("duration")
                        val shortId = origin.getString("text")
                        message = (ChatServerMessage.formatDurationLabel(context, minute)
                            + "\n" + shortId)
                    } else if (ChatServerMessage.location.equals(contentType) && context != null) {
                        message = LanguageConfig.getString2(context, R.string.send_location)
                    } else {
                        message = origin.getString("text")
                    }

                    showPrivateMessage(context!!, json.getString("name"), message, json)
                    // Returning here keeps a handled chat message from also being processed as a
                    // "body_loc_args" payload.
                    return
                }
            } catch (e: Exception) {
                e.reportException()
            }
            // Second format: a JSON string holding an "aps" object with "type" and "alert". Types
            // other than "msg" and "note" leave the title empty.
            val bodyLocArgs = data["body_loc_args"]
            if (bodyLocArgs != null) {
                val json: JSONObject
                try {
                    json = JSONObject(bodyLocArgs)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    return
                }
                var message = ""
                var title = ""
                var aps: JSONObject? = null
                try {
                    aps = json.getJSONObject("aps")
                    val type = aps.getString("type")
                    if (type.contentEquals("msg"))
                        title = context!!.getString(R.string.message_notification)
                    else if (type.contentEquals("note"))
                        title = context!!.getString(R.string.ads_notification)
                    message = aps.getString("alert")
                } catch (e: JSONException) {
                    e.reportException()
                } catch (e: Exception) {
                    e.reportException()
                    FirebaseCrashlytics.getInstance().log("Response was = $json")
                }
                // aps itself becomes the routing JSON, so its own "type" and "subType" choose the
                // activity and channel. If parsing fails after aps is read, such as a missing
                // "alert", the notification still shows with the values set so far. Example:
                // {"type":"note","alert":"x"} opens MainActivity on the content channel with id 4.
                if (aps != null)
                    showNotification(context!!, message, title, aps)
            }
        }
    }

    /**
     * Entry point used by the push service for every received data map.
     */
    fun handleMessage(context: Context?, data: Map<String, String?>?) {
        handleNewMessage(context, data)
    }
}
