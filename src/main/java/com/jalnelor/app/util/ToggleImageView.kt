/*
 * A state set that holds only the platform checked state attribute.
 */
package com.jalnelor.app.util

internal val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
