/*
 * Turns one item from the GraphQL notes query into the app's HjNote model, which holds the fields
 * a notification screen reads. The conversion is an extension function kept in the companion
 * object, so callers need HjNote.Companion in scope (an import or a with block) before calling
 * fromQueryItem() on an item. It first sorts the item's type string into an HJNoteType and then
 * copies the remaining fields across, changing only the date and the URL. Everything else passes
 * through unchanged, keeping its nullability.
 */
package com.jalnelor.app.main.notifactions.domain.repository.model

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.GetNotesQuery
import java.util.Date

@Keep
data class HjNote(
    val title: String? = null,
    val displayBody: String? = null,
    val isActive: Boolean? = null,
    val date: Date? = null,
    val url: String? = null,
    val adId: Int? = null,
    val noteType: HJNoteType = HJNoteType.WARNING,
    val tag: String? = null,
    val user: String? = null,
    val city: String? = null,
    val viewType: String? = null,
    val searchKeyWord: String? = null
) {
    companion object {
        /**
         * Classifies the item's type first, then builds the note from that result and the item's
         * fields.
         */
        fun GetNotesQuery.Item.fromQueryItem(): HjNote {
            val item = this
            // Prefix rules are checked before the exact names, so a type that starts with one of
            // those prefixes never reaches the inner when. Any type not listed falls back to
            // WARNING.
            val noteType = when {
                // For example, "ads_close_not_allowed_x" and "ads_close_not_allowed_need_license"
                // both start with this prefix, so both become PROHIBITEDPOST here.
                item.type.startsWith("ads_close_not_allowed_") -> HJNoteType.PROHIBITEDPOST
                // For example, "rating_not_accepted_reason_2" matches here and becomes
                // RATING_NOT_ACCEPTED.
                item.type.startsWith("rating_not_accepted_reason_") -> HJNoteType.RATING_NOT_ACCEPTED
                item.type.startsWith("rewnew_ad_") -> HJNoteType.HARAJALERT
                else -> when (item.type) {
                    "ask_image" -> HJNoteType.WARNING
                    "ads_likely_violating_img" -> HJNoteType.HARAJALERT
                    "bad_ad" -> HJNoteType.BLOCKINGOrREPORTING
                    "replay_spam" -> HJNoteType.BLOCKINGOrREPORTING
                    "ads_close_not_allowed_need_license" -> HJNoteType.NotAprrovedOrMemberEnd
                    "ads_follower_tag_end" -> HJNoteType.NotAprrovedOrMemberEnd
                    "ads_follower_tag" -> HJNoteType.FOLLOW_TAG
                    "follow_tag" -> HJNoteType.FOLLOW_TAG
                    "NEWPOST" -> HJNoteType.NEWPOST
                    "follow_seller_ad" -> HJNoteType.FOLLOW_USER
                    "follow_search" -> if (item.searchKeyword?.isNotEmpty() == true) {
                        // A search-follow note needs something to show: a non-empty search keyword
                        // comes first.
                        HJNoteType.FOLLOW_SEARCH
                    } else if (item.tag?.isNotEmpty() == true) {
                        // If there is no keyword, a non-empty tag is enough.
                        HJNoteType.FOLLOW_SEARCH
                    } else {
                        // When both the keyword and the tag are null or empty, the note is shown
                        // as a plain WARNING instead.
                        HJNoteType.WARNING
                    }
                    "replay_replay" -> HJNoteType.REPLY
                    "replay_ads" -> HJNoteType.REPLY
                    "need_paymet" -> HJNoteType.PROHIBITEDPOST
                    "pay_yes" -> HJNoteType.PAYMENTRECEIVED
                    "pay_no" -> HJNoteType.PAYMENTNOTRECEIVED
                    "invite_iphone" -> HJNoteType.INVITATION
                    "invite_android" -> HJNoteType.INVITATION
                    "invite_member_car" -> HJNoteType.INVITATION
                    "aqar_invite_post" -> HJNoteType.INVITATION
                    "rating_accepted" -> HJNoteType.RATING_ACCEPTED
                    "rating_foryou" -> HJNoteType.RATING
                    "remove_pics_reason2" -> HJNoteType.WARNING
                    "remove_pics_reason3" -> HJNoteType.WARNING
                    "many_ids_1" -> HJNoteType.STRICTWARNING
                    "many_ids_2" -> HJNoteType.STRICTWARNING
                    "license_note_approved" -> HJNoteType.NotAprrovedOrMemberEnd
                    "member_exp" -> HJNoteType.NotAprrovedOrMemberEnd
                    "license_approved" -> HJNoteType.APPROVED
                    "pay_member" -> HJNoteType.APPROVED
                    "ver" -> HJNoteType.APPROVED
                    "no_rating" -> HJNoteType.LOW_NO_RATING
                    "low_rating" -> HJNoteType.LOW_NO_RATING
                    "must_verify_rega" -> HJNoteType.HARAJALERT
                    "verify_sms" -> HJNoteType.HARAJALERT
                    "not_allowed_old_post" -> HJNoteType.HARAJALERT
                    "waitig_ver" -> HJNoteType.HARAJALERT
                    "similar_ads" -> HJNoteType.HARAJALERT
                    "first_time" -> HJNoteType.FIRST_TIME_MESSAGE
                    "feature_rating" -> HJNoteType.RATING_ACCEPTED
                    "ad_aqar_edit" -> HJNoteType.EDITTNGPOST
                    "admin_edit_ad" -> HJNoteType.EDITTNGPOST
                    "general_warning_1" -> HJNoteType.WARNING
                    "admin_bad_ad" -> HJNoteType.BLOCKINGOrREPORTING
                    "most_same_mobile" -> HJNoteType.PROHIBITEDPOST
                    "discount" -> HJNoteType.DISCOUNT
                    "general_reason" -> HJNoteType.GENERAL
                    else -> HJNoteType.WARNING
                }
            }

            // The url is stored as "" when the item has none, so a note built here never has a
            // null url, unlike its other fields. adId comes from related_ads_num and user comes
            // from related_user.
            return HjNote(
                title = item.displayTitle,
                displayBody = item.displayBody,
                isActive = item.isActive,
                // the server sends the date in seconds
                date = item.date?.let {
                    // The value is cut down to a whole Int number of seconds before it is scaled.
                    val seconds = it.toInt()
                    // Widening to Long before multiplying prevents overflow: 1,700,000,000 s ×
                    // 1000 = 1.7e12 ms, which is far above Int's maximum of about 2.1e9.
                    Date(seconds.toLong() * 1000L)
                },
                url = item.url.orEmpty(),
                adId = item.related_ads_num,
                tag = item.tag,
                noteType = noteType,
                city = item.city,
                viewType = item.viewType,
                searchKeyWord = item.searchKeyword,
                user = item.related_user
            )
        }
    }
}
