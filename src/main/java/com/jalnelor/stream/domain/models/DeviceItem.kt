/*
 * Holds one device entry; isSelected and viewId are mutable UI state, and viewId defaults to -1.
 */
package com.jalnelor.stream.domain.models

data class DeviceItem(
    val type: String,
    val deviceId: String,
    val direction: String,
    var isSelected: Boolean = false,
    var viewId: Int = -1
)
