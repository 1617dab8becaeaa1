/*
 * Listens for the Huawei SMS-retrieval broadcast, pulls a numeric code from the message and
 * rebroadcasts it to this app's package under the extra "code". Only status code 0 with a message
 * extra leads to a broadcast; other statuses, a missing message or text without two adjacent
 * digits produce nothing.
 */
package com.jalnelor.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class MySMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("SMSJalnelor", "onReceive0")
        val extras = intent.extras
        if (extras != null) {
            if ("com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val status: Status? = extras.getParcelable("com.huawei.hms.auth.api.phone.EXTRA_STATUS")
                // The `!!` throws if the status extra is missing.
                when (status!!.statusCode) {
                    0 -> {
                        if (extras.containsKey("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")) {
                            val msg: String =
                                extras.getString("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE") as String
                            // first run of two or more digits in the message is taken as the code
                            val pattern = Pattern.compile("\\d\\d+")
                            val matcher = pattern.matcher(msg)
                            // Only the first match counts: "Code 4821, valid 5 min" yields "4821",
                            // and the lone 5 never matches.
                            if (matcher.find()) {
                                val code = matcher.group()
                                val alphaValue = code.trim { it <= ' ' }
                                if (TextUtils.isDigitsOnly(alphaValue)) {
                                    val intent: Intent? = Intent("jalnelor.app.SMS")
                                    // Restricting the package keeps delivery to receivers inside
                                    // this app.
                                    intent!!.setPackage(context.packageName)
                                    intent.putExtra("code", alphaValue)
                                    context.sendBroadcast(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
