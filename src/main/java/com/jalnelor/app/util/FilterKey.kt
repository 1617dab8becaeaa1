/*
 * Marks Int parameters that hold filter keys. It is kept in source only.
 */
package com.jalnelor.app.util

@Retention(AnnotationRetention.SOURCE)
internal annotation class FilterKey
