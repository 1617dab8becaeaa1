/*
 * Keeps an Android Context privately but declares no members that use it.
 */
package com.jalnelor.stream.domain

import android.content.Context

class MicrophoneSelector(private val context: Context) {
}
