/*
 * Holds one shared composable lambda that shows the empty-state message for the buy requests lazy
 * list. It can be handed to the list as an item, so the same message is reused wherever no
 * requests exist.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R

/**
 * Vals in an object are built once, on first access, so every caller gets the same lambda
 * instance.
 */
internal object ComposableSingletonsBuyRequestsList {

  // List item with a single centered message.
  val centeredTextItem: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      contentAlignment = Alignment.Center
    ) {
      // The text comes from the buy_requests_empty resource in the theme's muted onSurfaceVariant
      // color. The 16.dp padding keeps it clear of the list edges.
      Text(
        text = stringResource(R.string.buy_requests_empty),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}
