/*
 * Holds the advertiser type and the optional registration number that the sheet edits and returns.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.aqar.model

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType

@Keep
data class RegistrationIds(
    var advertiserType: Re_AdvertiserType = Re_AdvertiserType.WASEET,
    var authNumber: String? = null,
)
