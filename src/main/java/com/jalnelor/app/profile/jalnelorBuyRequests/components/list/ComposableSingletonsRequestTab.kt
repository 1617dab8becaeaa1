/*
 * Holds one shared composable lambda that draws nothing.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRequestTab {

  val emptyContent: @Composable () -> Unit = {}
}
