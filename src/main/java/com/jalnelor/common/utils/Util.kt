/*
 * Static helpers that build per-id image URLs, record an id on crash reports, and test a number's
 * form by its digits.
 */
package com.jalnelor.common.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class Util {

    companion object {

        fun getAvatarUrl(id: Int): String {
            return "https://assets.example/$id/avatar.jpg"
        }

        /**
         * Keeps the id of the last user whose avatar was requested as a key on crash reports.
         */
        fun recordUserId(id: Int) {
            FirebaseCrashlytics.getInstance().setCustomKey("LastAvatarUserId", id)
        }

        fun getBannerUrl(id: Int): String {
            return "https://assets.example/$id/banner.jpg"
        }

        /**
         * With three or more digits, this is true when the tens digit is 0 and the last digit is 2
         * to 9, so 103 passes but 113 does not. With fewer digits, it is true for 2 to 10.
         */
        fun isFewForm(number: Int): Boolean {
            val strNumber = "" + number
            return if (strNumber.length > 2) {

                (
                    "" + strNumber[strNumber.length - 2]
                    ) == "0" && 2 <= ("" + strNumber[strNumber.length - 1]).toInt() && ("" + strNumber[strNumber.length - 1]).toInt() < 11
            } else {
                2 <= number && number < 11
            }
        }
    }
}
