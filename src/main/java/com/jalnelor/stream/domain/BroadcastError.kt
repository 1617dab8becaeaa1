/*
 * Broadcast failures, each paired with a string resource id from the common module.
 */
package com.jalnelor.stream.domain

import com.jalnelor.common.R

enum class BroadcastError(val error: Int) {
    FATAL(R.string.f),
    DEVICE_DISCONNECTED(R.string.h),
}
