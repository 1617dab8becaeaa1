/*
 * Holds the gray, small-body-style placeholder that ReportStreamDialog shows in its report text
 * field, as one shared lambda.
 */
package com.jalnelor.stream.ui.join

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.R

/**
 * Compose holder for the lambdas used by ReportStreamDialog.
 */
internal object ComposableSingletonsReportStreamDialogKt {
    /**
     * The hint is read with stringResource during composition, so it follows the current locale.
     */
    val placeholderLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.report_stream_hint),
            color = Color.Gray,
            style = typography.bodySmall,
        )
    }
}
