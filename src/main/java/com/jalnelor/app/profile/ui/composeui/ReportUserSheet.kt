package com.jalnelor.app.profile.ui.composeui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Color.Unspecified makes Text take its color from the style, else from LocalContentColor.
 */
val reportUserSheetLambda = @Composable {
    Text(
        text = stringResource(R.string.title_sheet_report_profile),
        color = Color.Unspecified,
        style = typography.bodyLarge,
    )
}
