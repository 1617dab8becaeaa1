/*
 * Shows a bottom sheet for adding a new contact entry or editing an existing one, made of a title
 * field, an info field and a save button. Both texts and an error flag live in local Compose
 * state. Save is enabled only when both fields are non-empty. On click, the info must match either
 * phonePattern or the Android e-mail pattern. A failed check shows an error under the info field,
 * and a passing one hands a contact to onEdit or onSave with its type set to EMAIL or PHONE.
 * Neither save path calls onDismiss, so the caller decides when the sheet closes.
 */
package com.jalnelor.app.profile.editProfile.presentation.components.contactNumbers

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import apollo.jalnelor.graphql.profile.type.ContactType
import com.jalnelor.app.R
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.utils.phonePattern

/**
 * A null contact puts the sheet in create mode and routes saving to onSave; a non-null one routes
 * to onEdit. The default sheetState skips the partially expanded stop, so the sheet opens straight
 * to full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditContactSheet(
    onDismiss: () -> Unit,
    contact: ProfileContact? = null,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onSave: (ProfileContact) -> Unit,
    onEdit: (ProfileContact) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = colorResource(id = R.color.bg_profile)
    ) {
        // These states are remembered without a key, so they are seeded from contact only on first
        // composition. If a different contact is passed while the sheet stays composed, the old
        // text is kept.
        var descriptionText by remember { mutableStateOf(contact?.description ?: "") }
        var infoText by remember { mutableStateOf(contact?.info ?: "") }
        // This flag becomes true only after a failed save, and any edit to the info field clears
        // it again.
        var isError by remember { mutableStateOf(false) }
        // Both text fields share this palette. Their containers and indicators are transparent, so
        // the Dividers are the only visual separation between the fields.
        val colors = TextFieldDefaults.colors(
            focusedTextColor = colorResource(id = R.color.sheetText),
            unfocusedTextColor = Color.Black,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLabelColor = colorResource(id = R.color.sheet_label),
            unfocusedLabelColor = colorResource(id = R.color.sheet_label),
            focusedPlaceholderColor = colorResource(id = R.color.sheetText),
            unfocusedPlaceholderColor = colorResource(id = R.color.sheetText)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextField(
                value = descriptionText,
                onValueChange = { descriptionText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                label = { Text(text = stringResource(id = R.string.title)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                singleLine = true,
                colors = colors
            )
            Divider()
            // Resetting isError on every keystroke hides the invalid-input message as soon as the
            // user starts correcting the value.
            TextField(
                value = infoText,
                onValueChange = {
                    infoText = it
                    isError = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                label = { Text(text = stringResource(id = R.string.subTitle)) },
                supportingText = {
                    if (isError)
                        Text(
                            text = stringResource(id = R.string.invalid_phone_or_email),
                            color = colorResource(id = R.color.error_tint),
                            style = typography.bodySmall
                        )
                },
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Default
                ),
                singleLine = true,
                colors = colors
            )
            Divider()
            // Because the button is disabled while either field is empty, the validation in
            // onClick never runs on empty info.
            JalnelorButton(
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 10.dp),
                text = stringResource(id = R.string.save),
                enabled = infoText.isNotEmpty() && descriptionText.isNotEmpty(),
                onClick = {
                    // The info must be either a phone number or an e-mail address
                    if (!phonePattern.matches(infoText) && !Patterns.EMAIL_ADDRESS.matcher(infoText).matches()) {
                        // On failure neither callback runs, and the sheet stays open with the
                        // message shown under the info field.
                        isError = true
                    } else if (contact != null) {
                        // copy keeps every field of the existing contact except info, description
                        // and type. The type is recomputed from the new text, so for example a
                        // PHONE entry edited to an e-mail address becomes EMAIL. The e-mail check
                        // decides, so text that matches both patterns is typed EMAIL.
                        onEdit(
                            contact.copy(
                                info = infoText, description = descriptionText,
                                type = if (Patterns.EMAIL_ADDRESS.matcher(infoText).matches())
                                    ContactType.EMAIL
                                else
                                    ContactType.PHONE
                            )
                        )
                    } else {
                        // The new contact is built from positional arguments, so their order must
                        // stay in line with ProfileContact's constructor. The type uses the same
                        // e-mail-first rule as the edit path.
                        onSave(
                            ProfileContact(
                                "", infoText, descriptionText,
                                if (Patterns.EMAIL_ADDRESS.matcher(infoText).matches())
                                    ContactType.EMAIL
                                else
                                    ContactType.PHONE
                            )
                        )
                    }
                }
            )
        }
    }
}
