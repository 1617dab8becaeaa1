package com.jalnelor.app.adPost.domain

import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.CarFuel
import apollo.jalnelor.graphql.api.type.CarGear

/**
 * The isArabic flag picks the label language. Any constant not listed returns null, so callers
 * must handle null.
 */
fun CarCondition.getType(isArabic: Boolean): String? {
    return when (this) {
        CarCondition.NEW  -> if (isArabic) " جديدة" else "New"
        CarCondition.USED -> if (isArabic) "مستعملة" else "Used"
        CarCondition.DAMGED -> if (isArabic) "مصدومة" else "Damaged"
        else -> null
    }
}

/**
 * Returns null for any gear value not listed above.
 */
fun CarGear.getType(isArabic: Boolean): String? {
    return when (this) {
        CarGear.AUTO   -> if (isArabic) "قير أوتوماتيك" else "Auto Gear"
        CarGear.MANUAL -> if (isArabic) "جير عادي" else "Manual Gear"
        else -> null
    }
}

/**
 * Returns null for any fuel value not listed above.
 */
fun CarFuel.getType(isArabic: Boolean): String? {
    return when (this) {
        CarFuel.ELECTRIC -> if (isArabic) "كهرباء" else "Electric"
        CarFuel.HYBRID   -> if (isArabic) "هجين" else "Hybrid"
        CarFuel.DIESEL   -> if (isArabic) "ديزل" else "Diesel"
        CarFuel.GASOLINE -> if (isArabic) "بنزين" else "Gaz"
        else -> null
    }
}
