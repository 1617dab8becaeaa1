/*
 * View type codes for the adapter's post rows and its trailing loading row.
 */
package com.jalnelor.app.forum.list

internal const val TYPE_ITEM = 1

internal const val TYPE_LOADING = 0
