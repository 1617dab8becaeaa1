/*
 * Wraps a payload of type T with a mutable title and selected flag.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep

@Keep
data class MultiSelect<T>(
    var selected: Boolean = false,
    var title: String,
    val data: T
)
