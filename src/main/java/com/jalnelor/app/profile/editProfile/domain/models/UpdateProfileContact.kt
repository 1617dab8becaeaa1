/*
 * Maps the results of the add-contact and edit-contact mutations into one parcelable contact
 * model. Any missing id, info or description is replaced with an empty string.
 */
package com.jalnelor.app.profile.editProfile.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import apollo.jalnelor.graphql.profile.AddProfileContactMutation
import apollo.jalnelor.graphql.profile.EditProfileContactMutation
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UpdateProfileContact(
    val id: String,
    val info: String,
    val description: String
) : Parcelable {
    companion object {
        fun AddProfileContactMutation.AddContact.fromAddMutation(): UpdateProfileContact {
            return UpdateProfileContact(
                id = id ?: "",
                info = info ?: "",
                description = description ?: ""
            )
        }

        fun EditProfileContactMutation.EditContact.fromEditMutation(): UpdateProfileContact {
            return UpdateProfileContact(
                id = id ?: "",
                info = info ?: "",
                description = description ?: ""
            )
        }
    }
}
