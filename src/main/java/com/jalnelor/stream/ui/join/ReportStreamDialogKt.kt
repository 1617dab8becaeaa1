/*
 * Shows a modal bottom sheet where the user types a reason for reporting a stream and submits it.
 * The typed text lives only in this composable's remembered state. The caller owns the sheet state
 * and decides what dismissing and reporting do. Submitting blank text does nothing. Otherwise the
 * keyboard is hidden and the text is passed to onReport, but the sheet is not closed here.
 */
package com.jalnelor.stream.ui.join

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.R

/**
 * The opt-in is required because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReportStreamDialog(
    modifier: Modifier = Modifier,
    onDismiss : () -> Unit,
    onReport : (String) -> Unit,
    modelSheetState: SheetState
) {
    // This can be null when no software keyboard controller is available, which is why submit uses
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts empty each time the dialog enters composition. It is held with remember, not
    // rememberSaveable, so it does not survive configuration changes.
    var text by remember {
        mutableStateOf("")
    }
    // Dismiss requests are forwarded to onDismiss unchanged; the sheet's visibility is driven by
    // the caller's modelSheetState.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier.fillMaxWidth(),
        sheetState = modelSheetState,
        containerColor = MaterialTheme.colorScheme.secondaryContainer

    ) {
        // Vertical scrolling keeps the submit button reachable when the field grows to five lines
        // or the keyboard leaves little room.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.report_stream_title),
                style = typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.primary
            )

            // Multi-line input is capped at five visible lines; longer text scrolls inside the
            // field instead of growing it further.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                value = text,
                onValueChange = { text = it },
                textStyle = typography.bodyMedium,
                placeholder = ComposableSingletonsReportStreamDialogKt.placeholderLambda,
                singleLine = false,
                maxLines = 5,
                shape = RoundedCornerShape(30.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.tertiary,
                    unfocusedTextColor = Color.Gray
                )
            )
            // Input such as three spaces fails isNotBlank, so the click is ignored and the user
            // gets no feedback.
            JalnelorButton(
                modifier = Modifier.padding(bottom = 10.dp),
                text = stringResource(R.string.report_stream_submit),
                onClick = {
                    if (text.isNotBlank()) {
                        // The keyboard is hidden before the callback, so it is already gone when
                        // the caller reacts to the report.
                        keyboardController?.hide()
                        onReport(text)
                    }
                },
            )
        }
    }

}
