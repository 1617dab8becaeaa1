/*
 * Shows a 50 dp spinner in the primary color, centered across the caller's width, while isLoading
 * is true.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingView(
    modifier: Modifier = Modifier,
    isLoading: Boolean
) {
    // When isLoading is false nothing is composed, so the view takes no layout space.
    if (isLoading)
        // The caller's modifier goes on the outer Box, while the indicator keeps its fixed size.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(50.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp
            )
        }
}
