package com.garvito

import android.app.Activity
import android.graphics.Color
import android.os.Parcelable
import android.view.Gravity

import com.jalnelor.app.R
import com.jalnelor.common.domain.dto.MessageDto
import com.tapadoo.alerter.Alerter

/**
 * Shows a chat message that arrived while another screen is open as an alert at the top: the
 * sender's name and, for a text message, its text. Anything other than a MessageDto is ignored.
 */
fun showMessageNotification(activity: Activity, message: Parcelable) {
    val messageDto = message as? MessageDto ?: return
    val text = messageDto.content.payload?.text
    val title = activity.getString(R.string.new_message_from) + " " + messageDto.name
    Alerter.create(activity)
        .setText(if (text.isNullOrEmpty()) title else title + "\n" + text)
        .setDuration(3000)
        .setBackgroundColorInt(Color.DKGRAY)
        .setGravity(Gravity.TOP)
        .show()
}
