/*
 * Lists the fixed set of report reasons, pairing a string resource for each with the ReasonEnum
 * value from the GraphQL types.
 */
package com.jalnelor.app.profile.models

import androidx.annotation.Keep
import androidx.annotation.StringRes
import apollo.jalnelor.graphql.api.type.ReasonEnum
import com.jalnelor.app.R

/**
 * As a data class, two reasons with the same resource, enum and extraInfo compare equal.
 */
@Keep
data class ReportReason(
    @StringRes val reason: Int,
    val reasonEnum: ReasonEnum,
    val extraInfo: String? = null
) {
    companion object {
        /**
         * Builds a new list on every call, in this order with OTHER last, and leaves extraInfo
         * null on every entry, so callers add any extra text afterwards, for example through
         * copy(extraInfo = ...).
         */
        fun getReasons() = listOf(
            ReportReason(
                R.string.repo_reason_spam,
                ReasonEnum.SPAM
            ),
            ReportReason(
                R.string.repo_reason_hacked,
                ReasonEnum.HACKED
            ),
            ReportReason(
                R.string.repo_reason_harassment,
                ReasonEnum.HARASSMENT
            ),
            ReportReason(
                R.string.repo_reason_sexual,
                ReasonEnum.SEXUAL
            ),
            ReportReason(
                R.string.repo_reason_not_allowed_posts,
                ReasonEnum.NOT_ALLOWED_POSTS
            ),
            ReportReason(
                R.string.repo_reason_not_allowed_comments,
                ReasonEnum.NOT_ALLOWED_COMMENTS
            ),
            ReportReason(
                R.string.repo_reason_not_allowed_pm,
                ReasonEnum.NOT_ALLOWED_PM
            ),
            ReportReason(
                R.string.repo_reason_scam,
                ReasonEnum.SCAM
            ),
            ReportReason(
                R.string.repo_reason_other,
                ReasonEnum.OTHER
            )
        )
    }
}
