/*
 * Builds a bottom sheet where the user picks one report reason from a list and submits it, with
 * free text required for some reasons. ReportUserSheet owns the selection, the flag for required
 * text and the text itself. Each ReportReasonItem reports clicks and typing back through
 * callbacks, and it shows a text field only when it is the selected reason and text is required.
 * Submitting hands back a copy of the chosen reason that carries the typed text.
 */
package com.jalnelor.app.profile.ui.composeui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.typography
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnelor.app.profile.models.ReportReason
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import apollo.jalnelor.graphql.api.type.ReasonEnum

/**
 * Composable title for a report-profile sheet; Color.Unspecified lets the color come from the
 * style or from the surrounding content color.
 */
val reportUserSheetLambda = @Composable {
    Text(
        text = stringResource(R.string.title_sheet_report_profile),
        color = Color.Unspecified,
        style = typography.bodyLarge,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportUserSheet(
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    list: List<ReportReason> = emptyList(),
    onDismiss: () -> Unit,
    onSubmit: (ReportReason) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .navigationBarsPadding(),
        sheetState = state,
        containerColor = colorResource(id = R.color.white),
        contentWindowInsets = { WindowInsets.ime },
    ) {
        // This state is remembered inside the sheet content, so it resets once the sheet leaves
        // composition.
        val selectedReason = remember { mutableStateOf<ReportReason?>(null) }
        // Starts true so that, before any reason is picked, the submit rule demands five
        // characters from an empty string and the button stays disabled.
        val requiresExtraInfo = remember { mutableStateOf(true) }
        val extraInfo = remember { mutableStateOf("") }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Text(
                    text = stringResource(id = R.string.report_user_sheet_title),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                )

                Spacer(modifier = Modifier.height(8.dp))
            }

            // Picking a reason clears the parent's text and recomputes the flag: only OTHER and
            // SCAM need text, so choosing any other reason enables submit at once.
            items(list) { reason ->
                ReportReasonItem(
                    reason = reason,
                    onOptionSelected = {
                        extraInfo.value = ""
                        selectedReason.value = it
                        requiresExtraInfo.value = it.reasonEnum == ReasonEnum.OTHER || it.reasonEnum == ReasonEnum.SCAM
                    },
                    selectedReason = selectedReason.value,
                    requiresExtraInfo = requiresExtraInfo.value,
                    onExtraInfoChange = { extraInfo.value = it },
                )
            }

            // Example: with SCAM selected, typing four characters keeps the button disabled and a
            // fifth enables it; for a reason that needs no text, the button is enabled as soon as
            // that reason is selected.
            item {
                // Reasons that need extra details require at least 5 characters before submitting
                val isEnabled = when {
                    requiresExtraInfo.value -> {
                        extraInfo.value.length >= 5
                    }
                    else -> {
                        true
                    }
                }
                JalnelorButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp,
                            vertical = 5.dp
                        )
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.report_user_sheet_submit),
                    enabled = isEnabled,
                    onClick = {
                        selectedReason.value?.run {
                            // The list entry is left unchanged and a copy carries the text, which
                            // is empty for reasons that need none because selecting them cleared
                            // it. With no reason selected the click does nothing.
                            onSubmit(
                                this.copy(extraInfo = extraInfo.value)
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Renders one radio row for a reason, plus a text field when this row is selected and text is
 * required. The row keeps its own copy of the typed text for display and forwards each edit to the
 * parent through onExtraInfoChange.
 */
@Composable
fun ReportReasonItem(
    reason: ReportReason,
    onOptionSelected: (ReportReason) -> Unit,
    selectedReason: ReportReason? = null,
    requiresExtraInfo: Boolean = false,
    onExtraInfoChange: (String) -> Unit,
) {
    // Cleared in the radio click before the parent is notified, so both copies of the text start
    // empty whenever this row is selected.
    val extraInfo = remember { mutableStateOf("") }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows as selected when this reason equals the parent's selected reason.
            RadioButton(
                selected = selectedReason == reason,
                onClick = {
                    extraInfo.value = ""
                    onOptionSelected(reason)
                },
            )

            // reason.reason is a string resource id, resolved here into the label.
            Text(
                text = stringResource(id = reason.reason),
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Both conditions are needed because requiresExtraInfo is passed to every row; without the
        // equality check, every row would show a field.
        if (requiresExtraInfo && selectedReason == reason) {
            OutlinedTextField(
                value = extraInfo.value,
                onValueChange = {
                    extraInfo.value = it
                    onExtraInfoChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .imePadding(),
                textStyle = typography.bodyLarge,
                placeholder = {
                    Text(text = stringResource(R.string.required))
                },
                maxLines = 5,
                minLines = 2,
                shape = RoundedCornerShape(10.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.onSurface,
                    unfocusedTextColor = Color.Black,
                )
            )
        }
    }
}
