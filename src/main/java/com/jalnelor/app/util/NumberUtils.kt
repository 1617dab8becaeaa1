/*
 * Formats counts compactly with one decimal place, choosing the thousand, million or billion
 * string resource by magnitude.
 */
package com.jalnelor.app.util

import android.content.Context
import com.jalnelor.common.R
import java.text.DecimalFormat
import kotlin.math.pow

/**
 * Lazy DecimalFormat to reduce re-instantiations
 */
private val decimalFormatLazy = lazy {
    // One instance is created on first use and shared by every call.
    DecimalFormat("#0.0")
}

val decimalFormat: DecimalFormat
    get() = decimalFormatLazy.value


fun formatCount(context: Context, count: Int): String {
    return when {
        count < 1_000 -> count.toString()
        // For example 15,300 becomes 15.3 in thousand_format, while 999,999 rounds to 1000.0 and
        // still takes the thousand format.
        count < 10.0.pow(6) -> {
            context.getString(R.string.thousand_format, decimalFormat.format(count / 1_000f))
        }
        count < 10.0.pow(9) -> {
            context.getString(R.string.million_format, decimalFormat.format(count / 10.0.pow(6)))
        }
        count < 10.0.pow(12) -> {
            context.getString(R.string.billion_format, decimalFormat.format(count / 10.0.pow(9)))
        }
        else -> throw IllegalArgumentException("Number too large")
    }
}
