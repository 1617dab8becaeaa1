/*
 * Sends a named analytics event from inside composition.
 */
package com.jalnelor.common.composeComponentsUtils

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.jalnelor.common.utils.logFirebaseEvent

@Composable
fun LogEvent(eventName: String, bundle: Bundle? = null, key: Any? = null) {
  val context = LocalContext.current

  // With the default null key, the event fires once on entering composition, and each new key
  // value logs it again.
  LaunchedEffect(key) { context.logFirebaseEvent(eventName, bundle) }
}
