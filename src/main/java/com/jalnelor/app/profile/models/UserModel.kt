/*
 * Converts a nullable GraphQL UserQuery.User into a BaseObservable UserModel through
 * fromUserQuery. That method turns epoch-second timestamps into Date values and sums the rating
 * counts. It works out online status from lastSeen against the current clock, and splits the
 * badges into a list plus one leftover badge.
 */
package com.jalnelor.app.profile.models

import androidx.databinding.BaseObservable
import apollo.jalnelor.graphql.api.UserQuery
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

data class UserModel(
    val userId: Int,
    val username: String,
    val mobile: String?,
    val email: String?,
    val joinedSinceDate: Date?,
    val rating: Int? = 0,
    val numStar: Float? = 0f,
    val upRating: Int? = 0,
    val downRating: Int? = 0,
    val isOnline: Boolean,
    val lastSeenDate: Date,
    val lastSeen: Int = 0,
    var countFollowers: Int? = 0,
    val didPay: Boolean?,
    val badges: List<String>,
    val isBlocked: Boolean? = null,
    val uniqueBadge: String?,
    val handler: String? = null,
    val isVerifiedViaNafath: Boolean? = false
) : BaseObservable() {
    companion object {
        // A user counts as online when last seen (epoch seconds) at most 10 minutes ago.
        private fun isOnline(lastSeen: Int): Boolean {
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val diff = now - lastSeen
            // toMinutes truncates, so 659 seconds gives 10 minutes and counts as online, while 660
            // seconds gives 11 and does not. A missing lastSeen passed as 0 yields a huge diff, so
            // that user is offline.
            val diffInMin = TimeUnit.SECONDS.toMinutes(diff)
            return diffInMin <= 10
        }

        fun fromUserQuery(user: UserQuery.User?): UserModel? {
            user?.let { u ->
                val registrationDate = u.registrationDate?.toLong()?.let { Date(TimeUnit.SECONDS.toMillis(it)) }
                // The rating field receives the count of up and down ratings, not an average:
                // upRank 3 and downRank 2 give 5.
                val rateSum = (u.ratingSummery?.upRank ?: 0) + (u.ratingSummery?.downRank ?: 0)
                val rateAvg = u.ratingSummery?.rateAverage?.toFloat() ?: 0f
                val isOnline = isOnline(u.lastSeen ?: 0)
                // A null lastSeen becomes Date(0), the epoch, rather than null.
                val dateLastSeen = Date(TimeUnit.SECONDS.toMillis(u.lastSeen?.toLong() ?: 0L))

                // Each badge without the marker overwrites this, so the last such badge wins, and
                // a null entry resets it to null.
                var uniqueBadge: String? = null
                val badges = ArrayList<String>()
                u.badges?.forEach {
                    if (it?.badge?.contains("تاجر") == true) {
                        // Spaces become line breaks, so a two-word badge renders on two lines.
                        badges.add(it.badge.replace(" ", "\n").trim())
                    } else {
                        uniqueBadge = it?.badge
                    }
                }

                return UserModel(
                    u.id,
                    u.username,
                    u.mobile,
                    u.email,
                    registrationDate,
                    rateSum,
                    rateAvg,
                    u.ratingSummery?.upRank ?: 0,
                    u.ratingSummery?.downRank ?: 0,
                    isOnline,
                    dateLastSeen,
                    u.lastSeen ?: 0,
                    u.countFollowers,
                    u.didPay,
                    badges,
                    u.isBlocked,
                    uniqueBadge,
                    u.handler,
                    u.linkedViaNafath,
                )
            }
            // Reached only for a null user.
            return null
        }
    }
}
