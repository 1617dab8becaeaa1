/*
 * Pairs a tab title with the composable content shown for it.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.list

import androidx.compose.runtime.Composable

data class RequestTab(
    val title: String,
    val content: @Composable () -> Unit,
)
