/*
 * Parcelable contact model built from two GraphQL query result types by extension mappers that
 * default missing fields. Both mappers apply identical fallbacks, so a contact looks the same
 * whichever query produced it.
 */
package com.jalnelor.app.profile.models

import android.os.Parcelable

import androidx.annotation.Keep

import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import apollo.jalnelor.graphql.profile.ProfileQuery
import apollo.jalnelor.graphql.profile.type.ContactType

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProfileContact(
    val id: String,
    val info: String,
    val description: String,
    val type: ContactType) : Parcelable {
    companion object {
        /**
         * Null id, info or description become empty strings and a null type becomes
         * ContactType.UNKNOWN__, so the non-null constructor always succeeds.
         */
        fun ProfileQuery.Contact.toProfileContact(): ProfileContact =
            ProfileContact(
                id = id ?: "",
                info = info ?: "",
                description = description ?: "",
                type = type ?: ContactType.UNKNOWN__
            )

        /**
         * Duplicates the ProfileQuery mapper because the generated Contact classes are distinct,
         * unrelated types.
         */
        fun ProfileByHandlerQuery.Contact.toProfileContact(): ProfileContact =
            ProfileContact(
                id = id ?: "",
                info = info ?: "",
                description = description ?: "",
                type = type ?: ContactType.UNKNOWN__
            )
    }
}
