/*
 * Defines the user actions on buy requests as one sealed hierarchy, each case carrying the data
 * its handler needs, so a when over UiEvents can be exhaustive without an else branch.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.graphics.Picture
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo

sealed class UiEvents {
    data class Accept(val request: BuyRequestsListTypeInfo) : UiEvents()
    data class Reject(val request: BuyRequestsListTypeInfo) : UiEvents()
    data class Cancel(val request: BuyRequestsListTypeInfo) : UiEvents()
    data class View(val request: BuyRequestsListTypeInfo) : UiEvents()
    /**
     * requestId is a var, so the event can be changed after it is created, which also changes its
     * equals and hashCode.
     */
    data class OpenDispute(var requestId: String) : UiEvents()
    data class CreatePaymentLink(val requestId: String) : UiEvents()
    data class Print(val requestId: String, val picture: Picture) : UiEvents()
    data class Copy(val shippingAddress: String) : UiEvents()
    data class ContactPartener(
        val requestId: String?
    ) : UiEvents()

    /**
     * requestId may be null, and isSeller tells the handler which party's IBAN is meant.
     */
    data class LinkIban(
        val requestId: String?,
        val isSeller: Boolean
    ) : UiEvents()

    data class OpenProfile(
        val userId: Int,
        val username: String,
    ) : UiEvents()
    data class OpenPost(
        val postId: Int
    ) : UiEvents()
    data class ChatWithBuyer(
        var userId: Int,
        var username: String,
    ) : UiEvents()
    data class OpenTrackingStatus(
        var buyRequestsDto: BuyRequestsListTypeInfo
    ) : UiEvents()
    data class ConfirmBuyerApprovedItem(
        val requestId: String,
    ) : UiEvents()
}
