/*
 * Holds an area's numeric id, two names and a legacy flag defaulting to false.
 */
package com.jalnelor.app.main.filter.model

import androidx.annotation.Keep

@Keep
data class AreaData(
     val id: Int,
    val name: String,
    val enName: String,
    val legacy: Boolean = false
)
