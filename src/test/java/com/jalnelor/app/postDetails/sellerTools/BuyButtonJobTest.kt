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
 * The owner of a post without a buy button gets both the shipping tools and the buy-request
 * action, which opens the buy tools and then the seller's sheet with the post's price; a buy
 * request between two users, from the buyer's address to the seller's answer, the unpaid payment
 * page and the buyer's approval of the item; a buy request for a post without a price, which ends
 * in an error; the seller's clients' list loads its next page at its end.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BuyButtonJobTest : StandInPhone() {

    private fun requests() = server.store().where("buyRequests") { true }

    @Test
    fun theOwnerOpensTheBuyRequestSheetFromTheSellerActions() {
        logIn("noura_home")
        val screens = phone("open https://classifieds.example/11104", "tap Activate buy request", "tap Buy requests", "quit")
        assertTrue(screens[1], "compose \"Use shipping tools\"" in screens[1] && "compose \"Activate buy request\"" in screens[1])
        assertTrue(screens[2], "compose \"Buy tools\"" in screens[2])
        val sheet = screens[3].substringAfter("-- window")
        assertTrue(sheet, "compose \"[1500]\"" in sheet && "\"Installments accepted\"" in sheet)
    }

    @Test
    fun aBuyRequestForAPostWithoutAPriceEndsInAnError() {
        logIn("noura_home")
        steps["khalid logs in"] = { logIn("khalid_cars") }
        steps["the sofa's price is taken off"] = { server.store().byId("posts", 104)!!["price"] = null }
        val screens = phone(
            "open https://classifieds.example/11104", "tap Activate buy request", "tap Buy requests", "scroll Drag handle", "tap Activate buy request", "tap Ok",
            "the sofa's price is taken off", "khalid logs in", "open https://classifieds.example/11104", "tap Buy now", "type Full Khalid Alharbi",
            "type Phone 0500000001", "type City Riyadh", "type District Al Olaya", "tap Submit", "quit"
        )
        assertTrue(screens[15], "Something went wrong" in screens[15])
        assertTrue(requests().isEmpty())
    }

    @Test
    fun aBuyRequestGoesFromTheBuyerToTheSellerAndBack() {
        logIn("noura_home")
        steps["khalid logs in"] = { logIn("khalid_cars") }
        steps["noura logs in"] = { logIn("noura_home") }
        // Only the test marks the escrow paid and the sofa delivered; the payment page never does.
        steps["the sofa is delivered"] = { requests().forEach { it["status"] = "SHIPMENT_BUYER_RECEIVED" } }
        val list = arrayOf("tap @image_view_b", "tap Buy requests")
        val screens = phone(
            "open https://classifieds.example/11104", "tap Activate buy request", "tap Buy requests", "scroll Drag handle", "tap Activate buy request", "tap Ok",
            "khalid logs in", "open https://classifieds.example/11104", "tap Buy now", "type Full Khalid Alharbi", "type Phone 05000",
            "type City Riyadh", "type District Al Olaya", "tap Submit", "type Phone 0500000001", "tap Submit", "tap Ok", "back", "show",
            *list, "tap My buy requests", "back",
            "noura logs in", *list, "tap Clients", "tap options", "tap Accept", "back",
            "khalid logs in", *list, "tap My buy requests", "tap options", "tap Share the receipt", "tap Pay now", "tap Back", "back",
            "the sofa is delivered", *list, "tap My buy requests", "tap options", "tap Approve the item",
            "tap The item's ownership", "tap I confirm", "tap The arbitrator decides", "tap The arbitrator's decision", "tap Approve", "quit"
        )
        assertEquals("JALNELOR_BUY_REQUEST", (server.store().byId("posts", 104)!!["BuyButton"] as Map<*, *>)["StoreName"])
        assertTrue(screens[5], "\"Buy requests are on\"" in screens[5])
        // A short mobile number keeps the request from being sent.
        assertTrue(screens[14], "Enter a valid number [05000]" in screens[14] && "!! Submit is disabled" in screens[14])
        assertTrue(screens[16], "\"Your request is sent\"" in screens[16])
        val request = requests().single()
        assertEquals("Riyadh, Al Olaya", request["shippingAddress"])
        assertTrue(screens[22], "\"Sofa set, seven seats submitted" in screens[22])
        // The seller sees it among the clients' requests and accepts it.
        assertTrue(screens[28], "\"Accept\"" in screens[28] && "\"Decline\"" in screens[28])
        assertTrue(screens[29], "\"Sofa set, seven seats accepted" in screens[29])
        assertTrue(screens[35], "\"Pay now\"" in screens[35] && "\"Cancel\"" in screens[35])
        assertTrue(screens[36], "android.intent.action.SEND type=image/png" in screens[36] && "buy_request_${request["id"]}.png" in screens[36])
        // The payment page answers that nothing was paid, and the request stays accepted.
        assertTrue(screens[37], "/classifieds.example/pay/buy-request/${request["id"]}" in screens[37] && "stays unpaid" in screens[37])
        assertTrue(screens[38], "\"Sofa set, seven seats accepted" in screens[38])
        assertEquals(null, request["paidAt"])
        assertTrue(screens[45], "\"Approve\" disabled" in screens[45])
        assertTrue(screens[50], "\"The request is approved\"" in screens[50] && "buyer approved item" in screens[50])
        assertEquals("BUYER_APPROVED_ITEM", request["status"])
    }

    @Test
    fun theClientsListLoadsItsNextPageAtItsEnd() {
        // The server sends 20 a page, newest first, so the five oldest, declined, come on the third.
        repeat(45) { n ->
            server.store().insert("buyRequests", mutableMapOf<String, Any?>("id" to "BR${n + 1}", "postId" to 101, "buyerUserId" to 2,
                "sellerUserId" to 1, "price" to 1000.0, "status" to if (n < 5) "REJECTED" else "SUBMITTED", "requestedAt" to 1765000000 + n))
        }
        logIn("khalid_cars")
        val screens = phone("tap @image_view_b", "tap Buy requests", "tap Clients", *Array(7) { "scroll Toyota" }, "quit")
        assertTrue(screens[3], "sale submitted" in screens[3] && "sale rejected" !in screens[3])
        assertTrue(screens[10], "sale rejected" in screens[10])
    }
}
