package com.jalnelor.app.profile.jalnelorBuyRequests.data.dto

// Non-empty trimmed lines, in order: name, phone, notes, city, district.
fun String.parseShippingAddress(): ShippingAddress {
    // Blank lines are dropped, so a skipped line shifts later fields up: "A\n\nB" gives phone "B".
    val lines = this.trim().split("\n").map { it.trim() }.filter { it.isNotEmpty() }
    return ShippingAddress(
        name = lines.getOrElse(0) { "" },
        phone = lines.getOrElse(1) { "" },
        notes = lines.getOrElse(2) { "" },
        city = lines.getOrElse(3) { "" },
        district = lines.getOrElse(4) { "" }
    )
}
