/*
 * A memberless singleton marker, annotated so code shrinking keeps it.
 */
package com.jalnelor.app.main.streams

import androidx.annotation.Keep

@Keep
object OpenStreamEvent
