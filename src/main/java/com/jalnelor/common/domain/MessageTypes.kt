/*
 * Defines MIME-style type strings for message content and maps a key to one of them. getType
 * returns the key when it matches a known non-text type, and TEXT otherwise. For example,
 * "image/png" yields "text/plain".
 */
package com.jalnelor.common.domain

class MessageTypes {

    companion object {
        const val TEXT = "text/plain"
        const val IMAGE = "image/jpeg"
        const val AUDIO = "audio/aac"
        const val CONTACT = "system/contact"
        const val LOCATION = "application/location"
        const val PDF = "application/pdf"
        const val VIDEO = "video/mp4"

        fun getType(key: String): String =
            when (key) {
                IMAGE -> IMAGE
                AUDIO -> AUDIO
                LOCATION -> LOCATION
                CONTACT -> CONTACT
                PDF -> PDF
                VIDEO -> VIDEO
                else -> TEXT
            }
    }
}
