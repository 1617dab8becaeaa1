/*
 * Names two event kinds, Search and FetchAd, as plain enum constants with no data.
 */
package com.jalnelor.app.main.ads.ui.vm

enum class EventType {
    Search, FetchAd
}
