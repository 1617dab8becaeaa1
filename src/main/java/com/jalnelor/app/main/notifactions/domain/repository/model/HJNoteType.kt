/*
 * Defines twenty-three notification kinds as a plain enum with no fields or methods, mixing
 * upper-case and mixed-case constant names.
 */
package com.jalnelor.app.main.notifactions.domain.repository.model

enum class HJNoteType {
    FOLLOW_SEARCH, FOLLOW_TAG, DISCOUNT, APPROVED, NotAprrovedOrMemberEnd, HARAJALERT, NEWPOST,
    REPLY, RATING_ACCEPTED, RATING_NOT_ACCEPTED, FIRST_TIME_MESSAGE, LOW_NO_RATING, FOLLOW_USER,
    RATING, INVITATION, WARNING, GENERAL, EDITTNGPOST, PROHIBITEDPOST, BLOCKINGOrREPORTING,
    PAYMENTRECEIVED, PAYMENTNOTRECEIVED, STRICTWARNING,
}
