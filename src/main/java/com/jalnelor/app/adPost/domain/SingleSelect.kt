/*
 * Pairs fixed data with a mutable title and a checked flag for selection.
 */
package com.jalnelor.app.adPost.domain

data class SingleSelect<T>(var title: String, val data: T, var isChecked: Boolean = false)
