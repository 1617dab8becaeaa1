/*
 * Maps the response of the description-update mutation to a model holding the new description
 * text.
 */
package com.jalnelor.app.profile.editProfile.domain.models

import apollo.jalnelor.graphql.profile.UpdateProfileDescriptionMutation

data class UpdateDescriptionModel(
    val description: String
) {
    companion object {
        fun UpdateProfileDescriptionMutation.Data.fromData(): UpdateDescriptionModel {
            // A missing updateProfile or a missing description becomes an empty string.
            return UpdateDescriptionModel(description = updateProfile?.description ?: "")
        }
    }
}
