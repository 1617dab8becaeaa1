package com.jalnelor.stream.domain

import android.net.TrafficStats

// Bytes received and sent by the device since the given total was taken
internal fun calculateTrafficDelta(previousTotal: Float): Float {
    // The Long sum becomes a Float, e.g. total 10,000 with previous 4,000 gives 6,000. Large
    // totals lose precision.
    return (TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()) - previousTotal
}
