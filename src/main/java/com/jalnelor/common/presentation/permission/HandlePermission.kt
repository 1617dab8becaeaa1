/*
 * Four private composables supply the text parts of a permission dialog: a title in the
 * titleMedium style, a body message, and labels for the cancel and confirm buttons. Each one reads
 * its string from resources, so the text follows the app's localized strings.
 */
package com.jalnelor.common.presentation.permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnelor.common.R

@Composable
private fun TitleText() {
    Text(
        text = stringResource(R.string.permission_dialog_title),
        style = MaterialTheme.typography.titleMedium
    )
}

@Composable
private fun BodyText() {
    Text(
        text = stringResource(R.string.permission_dialog_message)
    )
}

@Composable
private fun CancelButtonText(
    rowScope: RowScope
) {
    Text(
        text = stringResource(R.string.permission_dialog_cancel),

        )
}

@Composable
private fun ConfirmButtonText(
    rowScope: RowScope
) {
    Text(
        text = stringResource(R.string.permission_dialog_confirm),
    )
}
