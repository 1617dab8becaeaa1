/*
 * Requests a buy-request button for a post through the repository.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.type.buyButtonNames

/**
 * A non-numeric postId makes toInt throw NumberFormatException before the repository call.
 */
internal suspend fun PostDetailsViewModel.activateJalnelorBuyButtonRequest(
    postId: String,
    isModerateSale: Boolean
) = postDetailsRepository.addBuyButton(
    postId.toInt(),
    "",
    buyButtonNames.JALNELOR_BUY_REQUEST,
    isModerateSale,
)
