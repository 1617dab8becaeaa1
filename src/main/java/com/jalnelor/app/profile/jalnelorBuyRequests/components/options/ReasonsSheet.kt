/*
 * Shows a modal bottom sheet that asks the user for a required reason, worded for editing or
 * archiving depending on isEdit. ReasonsSheet owns two pieces of state, the entered text and an
 * error flag, and hands both holders to SheetContent, which reads and writes them. Typing clears
 * the error flag. Pressing the button either reports the text through onAction or, when the text
 * is blank, sets the flag so the field shows the required-field message. The sheet closes only
 * through onDismiss, from the close button or the sheet's own dismiss request.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.CloseButton
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReasonsSheet(
    isEdit: Boolean,
    onDismiss: () -> Unit,
    onAction: (String) -> Unit,
) {

    // Set only by a blank submit and cleared on any keystroke; remember keeps both values across
    // recompositions, but they start fresh each time the sheet enters composition again.
    val isError = remember { mutableStateOf(false) }
    val reasonText = remember { mutableStateOf("") }

    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half-expanded state.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .fillMaxWidth(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // The MutableState holders are passed rather than their values, so SheetContent can write
        // the typed text and the error flag back into them.
        SheetContent(onDismiss, isEdit, onAction, reasonText, isError)
    }
}

/**
 * Declared on ColumnScope because ModalBottomSheet runs its content lambda in one; the inner
 * Column then supplies the scope used for align.
 */
@Composable
private fun ColumnScope.SheetContent(
    onDismiss: () -> Unit,
    isEdit: Boolean,
    onAction: (String) -> Unit,
    reasonText: MutableState<String>,
    isError: MutableState<Boolean>
) {
    // Vertical scrolling keeps the close button, field and action button reachable when the
    // keyboard takes up screen space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = 10.dp,
                vertical = 5.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CloseButton(
            modifier = Modifier.align(Alignment.End),
            onDismiss = onDismiss
        )

        // The same title is reused as the field's placeholder, with an asterisk appended to mark
        // the field as required.
        val title = if (isEdit)
            stringResource(R.string.enter_edit_reason)
        else
            stringResource(R.string.enter_archive_reason)

        Text(
            text = title,
            modifier = Modifier
                .padding(top = 10.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.titleMedium
        )

        val textColor = MaterialTheme.colorScheme.onSurface

        // With minLines 4 and maxLines 5, the field shows four to five lines, and longer text
        // scrolls inside the field.
        OutlinedTextField(
            value = reasonText.value,
            onValueChange = {
                reasonText.value = it
                isError.value = false // Reset the error when the text changes
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .imePadding(), // This adds space when keyboard shows
            textStyle = typography.bodyLarge,
            placeholder = {
                Text(
                    text = "$title*",
                    color = textColor,
                    style = typography.labelLarge
                )
            },
            isError = isError.value,
            supportingText = {
                if (isError.value) {
                    // Composed only while the error flag is set, so the supporting area stays
                    // empty otherwise.
                    Text(
                        text = stringResource(R.string.required_field_message),
                        color = Color.Red,
                        style = typography.bodySmall
                    )
                }
            },
            singleLine = false,
            maxLines = 5,
            minLines = 4,
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textColor,
                unfocusedTextColor = Color.LightGray
            )
        )

        val buttonText = if (isEdit)
            stringResource(R.string.edit)
        else
            stringResource(R.string.send)

        // isNotBlank rejects empty and whitespace-only text, so "   " sets the error instead of
        // calling onAction. Non-blank text is passed untrimmed, and the sheet does not close
        // itself here.
        JalnelorButton(
            text = buttonText,
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
            onClick = {
                if (reasonText.value.isNotBlank()) {
                    if (isEdit) {
                        onAction(reasonText.value)
                    } else {
                        onAction(reasonText.value)
                    }
                } else {
                    isError.value = true
                }
            }
        )
    }
}
