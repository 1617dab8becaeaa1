/*
 * Immutable holder pairing a bankKey with its arName and enName strings.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep

@Keep
data class LeaseBank(
    val arName:String,
    val enName:String,
    val bankKey:String
)
