/*
 * Holds the type strings for chat messages and factory functions that wrap a Payload and one of
 * those types in a Content. getType normalizes incoming keys. The IBAN helpers link reject and
 * accept replies to the request through repliedBySeqId and an IbanState value.
 */
package com.jalnelor.common.domain.entity.message

import java.io.File

class MessageTypes {

    companion object {
        const val TEXT = "text/plain"
        const val IMAGE = "image/jpeg"
        const val VIDEO = "video/mp4"
        const val AUDIO = "audio/aac"
        const val LOCATION = "application/location"
        const val PDF = "application/pdf"
        const val CONTACT = "system/contact"
        const val REQUEST_IBAN = "click/request-iban"
        const val REJECT_IBAN = "click/reject-iban"
        const val ACCEPT_IBAN = "click/accept-iban"
        const val TEXT_IBAN = "text/iban"

        /**
         * A known key returns the equal constant. Any other key, for example "image/png", falls
         * back to TEXT.
         */
        fun getType(key: String): String {
            return when (key) {
                TEXT -> MessageTypes.TEXT
                IMAGE -> MessageTypes.IMAGE
                VIDEO -> MessageTypes.VIDEO
                AUDIO -> MessageTypes.AUDIO
                PDF -> MessageTypes.PDF
                LOCATION -> MessageTypes.LOCATION
                CONTACT -> MessageTypes.CONTACT
                REJECT_IBAN -> MessageTypes.REJECT_IBAN
                ACCEPT_IBAN -> MessageTypes.ACCEPT_IBAN
                TEXT_IBAN -> MessageTypes.TEXT_IBAN
                REQUEST_IBAN -> MessageTypes.REQUEST_IBAN
                else -> MessageTypes.TEXT
            }
        }
        /**
         * Builds the reply that declines an IBAN request. requestedId goes into repliedBySeqId and
         * stays null when it is omitted.
         */
        fun rejectMessage(requestedId: Long? = null) = Content(
            Payload(
                repliedBySeqId = requestedId,
                ibanState = IbanState.REJECTED.value

            ), MessageTypes.REJECT_IBAN
        )
        /**
         * Works like rejectMessage but sets the ACCEPTED state and sends the IBAN itself as the
         * payload text.
         */
        fun acceptMessage(requestedId: Long? = null, ibanNumber: String) = Content(
            Payload(
                repliedBySeqId = requestedId,
                ibanState = IbanState.ACCEPTED.value,
                text = ibanNumber

            ), MessageTypes.ACCEPT_IBAN
        )

        /**
         * The text payload can also carry a pinned ad and an ad preview, and any of the three may
         * be null.
         */
        fun textMessage(
            message: String?,
            pinnedAd: PinnedAd? = null,
            adPreview: AdPreview? = null,
        ) =
            Content(
                Payload(
                    text = message,
                    pinnedAd = pinnedAd,
                    adPreview = adPreview
                ), MessageTypes.TEXT

            )

        /**
         * Sets only the size, so the payload carries no text or IBAN fields.
         */
        fun imageMessage(fileSize: Int) =
            Content(
                Payload(fileSize = fileSize), MessageTypes.IMAGE

            )

        /**
         * file_size holds the file size in bytes, or null for a null file. Long.toInt keeps only
         * the low 32 bits.
         */
        fun videoMessage(file: File?) =
            Content(
                Payload(fileSize = file?.length()?.toInt()), MessageTypes.VIDEO

            )

        /**
         * Sends IBAN text with no state and no reply link, unlike acceptMessage.
         */
        fun textIbanContent(ibanText: String) =
            Content(
                Payload(text = ibanText), MessageTypes.TEXT_IBAN

            )


    }
}
