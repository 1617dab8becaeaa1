/*
 * Holds the token strings for analytics events and section views, plus one helper that sends an
 * AdjustEvent through the Adjust SDK. Callers build an AdjustEvent from one of these tokens and
 * pass it to logAdjustEvent.
 */
package com.jalnelor.app.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustLog {
//    events
    const val EVENT_POST_AD = "x8pw8x"
    const val EVENT_POST_VIEW = "xfp53x"
    const val EVENT_POST_SCOPE = "8ufgvj"
    const val EVENT_Scope_CLICKED = "1oigqw"
    const val EVENT_CONTACT_MESSAGE = "rbeesv"
    const val EVENT_CONTACT_CALL = "jli7l9"
    const val EVENT_SIGN_UP = "ks455f"
    const val EVENT_SIGN_IN = "dilgbl"

//    sections
    const val EVENT_SECTION_REAL_STATE = "3uyxvh"
    const val EVENT_SECTION_CAR = "8wi3p2"
    const val EVENT_SECTION_JOBS = "a21wl6"
    const val EVENT_SECTION_SERVICES = "yfosvc"
    const val EVENT_SECTION_DEVICES = "od5n3r"
    const val EVENT_SECTION_IT_DESIGN = "599dc2"
    const val EVENT_SECTION_PERSONAL_STUFF = "jbyux5"
    const val EVENT_SECTION_FOOD = "wqqwpj"
    const val EVENT_SECTION_FURNITURE = "nhd0ry"
    const val EVENT_SECTION_TRIP = "llkqih"
    const val EVENT_SECTION_ANIMALS = "4de2h8"
    const val EVENT_SECTION_ART = "1uysxv"
    const val EVENT_SECTION_ALL_JALNELOR = "sci95q"
    /**
     * Adds nothing to the event; it goes straight to Adjust.trackEvent, so any extra parameters
     * must be set on it beforehand.
     */
    fun logAdjustEvent(event : AdjustEvent) = Adjust.trackEvent(event)
}
