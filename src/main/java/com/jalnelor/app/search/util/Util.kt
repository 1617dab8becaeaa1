/*
 * Treats text as a phone number only if it matches Android's phone pattern and has at least nine
 * characters.
 */
package com.jalnelor.app.search.util

import android.util.Patterns

class Util {

    companion object{
        fun isPhoneNumber(text:String):Boolean{
            return Patterns.PHONE.matcher(text).matches() && text.length >=9
        }
    }

}
