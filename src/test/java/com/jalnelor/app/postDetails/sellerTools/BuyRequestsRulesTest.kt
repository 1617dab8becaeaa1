/*
 * Seeds two submitted buy requests that both have sellerUserId 2 and buyerUserId 1, then runs one
 * phone session in which the seller declines one request and the buyer cancels the other. Midway
 * the session switches to the buyer through a named step, so both sides act in one run. The
 * screens are checked first, then the stored rows.
 */
package com.jalnelor.app.postDetails.sellerTools

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The answers that end a buy request: the seller declines, the buyer cancels, each with a reason the
 * sheet requires; the other side then reads it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BuyRequestsRulesTest : StandInPhone() {

    @Test
    fun theSellerDeclinesAndTheBuyerCancelsEachWithAReason() {
        // Each number is both the post id and, after BR, the request id, so BR102 and BR104 can be
        // fetched by name later. requestedAt is 1765000000 plus the post id, which makes BR104 two
        // seconds newer than BR102.
        for (postId in listOf(102, 104)) {
            server.store().insert("buyRequests", mapOf("id" to "BR$postId", "postId" to postId, "buyerUserId" to 1, "sellerUserId" to 2,
                "price" to 1500.0, "shippingAddress" to "Riyadh, Al Olaya", "status" to "SUBMITTED", "requestedAt" to 1765000000 + postId,
                "statusHistory" to mutableListOf<Any>()))
        }
        logIn("noura_home")
        // The step is registered before the session starts, so the command with the same text
        // later in the list can switch users without a second session.
        steps["khalid logs in"] = { logIn("khalid_cars") }
        val screens = phone(
            "tap @image_view_b", "tap Buy requests", "tap Clients", "tap Sofa set, seven seats", "tap Decline", "tap Edit",
            "type reason* The sofa was sold to a neighbour", "tap Edit", "back",
            "khalid logs in", "tap @image_view_b", "tap Buy requests", "tap My buy requests", "tap Apartment for rent in Al Malqa",
            "tap Cancel", "type reason* I found another apartment", "tap Send", "tap Sofa set, seven seats", "quit"
        )
        // An empty reason is refused in the sheet.
        assertTrue(screens[6], "This field is required" in screens[6])
        assertTrue(screens[8], "\"The buy request is rejected\"" in screens[8])
        // BR104, the sofa's request, is the declined one; its reason is checked on the buyer's
        // screen below rather than in the store.
        assertEquals("REJECTED", server.store().byId("buyRequests", "BR104")!!["status"])
        assertTrue(screens[17], "\"Apartment for rent in Al Malqa cancelled" in screens[17])
        val cancelled = server.store().byId("buyRequests", "BR102")!!
        assertEquals("CANCELLED", cancelled["status"])
        assertEquals("I found another apartment", cancelled["cancelationReason"])
        // The buyer reads the seller's reason.
        assertTrue(screens[18], "\"The sofa was sold to a neighbour\"" in screens[18])
    }
}
