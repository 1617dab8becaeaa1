/*
 * Parses fixed JSON responses through generated Apollo operations and checks how their variables
 * serialize, for one stream mutation and two chat operations.
 */
package com.jalnelor.stream

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.jalnelor.nativeandroidchat.AssociateIbanToGovIdMutation
import com.jalnelor.nativeandroidchat.GetUserIbanListQuery
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Apollo operations of the stream and nativeandroidchat parts. */
class StreamChatOperationsTest {

    @Test
    fun deleteCommentIsReadAndWritten() {
        // Optional.present puts blockCommentator into the variables; the null notValidReasonCode
        // in the response parses without error.
        val mutation = DeleteCommentMutation("t", 9, Optional.present(true))
        val result = mutation.parseJsonResponse(
            """{"data":{"deleteComment":{"status":false,"notValidReason":"gone","notValidReasonCode":null}}}"""
        ).data!!.deleteComment!!

        assertEquals(false, result.status)
        assertEquals("gone", result.notValidReason)
        assertEquals(mapOf("token" to "t", "id" to 9, "blockCommentator" to true), mutation.variables(CustomScalarAdapters.Empty).valueMap)
    }

    @Test
    fun ibanListIsReadAndTheNewIbanIsWritten() {
        // The JSON keys iban_list and IBAN come back as the ibanList and iban properties.
        val ibans = GetUserIbanListQuery("t").parseJsonResponse(
            """{"data":{"userIBANs":{"iban_list":[{"IBAN":"SA00","label":"main"}]}}}"""
        ).data!!.userIBANs!!.ibanList!!

        assertEquals("SA00", ibans.single().iban)
        // The constructor takes the label, then the IBAN; they are written as label and
        // ibanNumber.
        assertEquals(
            mapOf("label" to "main", "ibanNumber" to "SA00"),
            AssociateIbanToGovIdMutation("main", "SA00").variables(CustomScalarAdapters.Empty).valueMap
        )
    }
}
