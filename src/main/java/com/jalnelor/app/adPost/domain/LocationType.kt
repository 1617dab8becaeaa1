/*
 * Names three location kinds; their ordinals follow this declaration order.
 */
package com.jalnelor.app.adPost.domain

enum class LocationType {
    ZONE, CITY, NEIGHBOURHOOD
}
