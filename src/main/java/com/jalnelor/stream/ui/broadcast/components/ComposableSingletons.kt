/*
 * Holds the exit dialog's two button labels as shared lambdas, each reading its text from the
 * common module's strings and drawing it white.
 */
package com.jalnelor.stream.ui.broadcast.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.jalnelor.common.R

/**
 * Shared button contents used by the exit dialog.
 */
internal object ComposableSingletons {
    /**
     * The RowScope receiver lets it be passed straight in as a button's content.
     */
    val exitDialogFirstButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.exit_dialog_first_button),
            color = Color.White
        )
    }

    val exitDialogSecondButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.exit_dialog_second_button),
            color = Color.White
        )
    }
}
