/*
 * Keeps composable lambdas as fields of one object, so the stream screen reuses the same instances
 * on every composition: a row-scoped button label, a close icon and an empty slot.
 */
package com.jalnelor.stream.ui.broadcast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnelor.stream.R

/**
 * Shared composable lambdas used by the stream screen.
 */
internal object ComposableSingletons {
    val buttonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.stream_button_label))
    }

    /**
     * The size and tint are fixed inside the lambda, because it takes no parameters and no
     * modifier from the caller.
     */
    val endIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "end",
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }

    val emptyContent: @Composable () -> Unit = {}
}
