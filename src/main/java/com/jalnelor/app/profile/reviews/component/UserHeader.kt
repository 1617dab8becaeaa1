/*
 * Immutable user header: name, avatar URL, up and down ranks, star rating.
 */
package com.jalnelor.app.profile.reviews.component

import androidx.compose.runtime.Immutable

@Immutable
data class UserHeader(
    val username:String,
    val avatarUrl:String,
    val upRank:Int,
    val downRank:Int,
    val numStars:Float
)
