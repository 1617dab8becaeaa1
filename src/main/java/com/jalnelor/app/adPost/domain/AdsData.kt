/*
 * Declares the read-only fields a posted ad exposes, all of them nullable.
 */
package com.jalnelor.app.adPost.domain

import java.util.ArrayList

interface AdsData {
    val title: String?
    val textBody: String?
    val imagesList: ArrayList<String>?
    val price: String?
    val contact: String?
}
