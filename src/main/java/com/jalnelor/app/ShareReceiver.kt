/*
 * Logs an analytics event when the user picks a target in a share chooser, recording the chosen
 * app's package name as "medium". The event name comes from the "source" extra. Any other source,
 * or none, logs nothing.
 */
package com.jalnelor.app

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalnelor.common.utils.logFirebaseEvent

class ShareReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    val sender: ComponentName? = intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
    val packageName: String? = sender?.packageName
    val source = intent?.getStringExtra("source")
    // Nothing is logged without both a context and a chosen component.
    if (context != null && packageName != null) {
      val bundle = Bundle()
      bundle.putString("medium", packageName)
      when (source) {
        "post" -> {
          context.logFirebaseEvent("post_share", bundle)
        }
        "profile" -> {
          context.logFirebaseEvent("profile_share", bundle)
        }
        "app" -> {
          context.logFirebaseEvent("app_share", bundle)
        }
      }
    }
  }
}
