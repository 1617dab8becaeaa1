/*
 * Holds a contact string and a price that defaults to empty.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep

@Keep
data class PostInfo(
    val contact:String,
    val price:String = ""
)
