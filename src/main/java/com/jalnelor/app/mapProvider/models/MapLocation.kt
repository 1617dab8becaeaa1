/*
 * Immutable coordinate pair with nullable fields that take fixed non-null defaults when omitted.
 */
package com.jalnelor.app.mapProvider.models

import androidx.annotation.Keep

@Keep
data class MapLocation(val latitude: Double? = 23.8859, val longitude: Double? = 45.0792)
