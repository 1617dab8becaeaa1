/*
 * Renders a form where the user enters an IBAN and an account holder name, then submits both
 * through a callback. AddNewIbanScreen holds the two text values and passes them down to
 * IbanTextField and AccountHolderTextField. Those two fields keep no text of their own and report
 * each edit back through onValueChange. IbanUiState drives the rest: its error flag and message
 * decide what appears under the IBAN field, and its loading flag replaces the submit button with a
 * progress spinner. Pressing the button calls onSend with the IBAN first and the holder name
 * second.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalnelor.common.R
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.nativeandroidchat.presentation.messaging.IbanUiState

@Composable
fun AddNewIbanScreen(
    modifier: Modifier = Modifier,
    ibanUiState: IbanUiState,
    onSend: (String, String) -> Unit
) {
    // rememberSaveable keeps typed text across configuration changes such as rotation, and both
    // values start empty.
    val ibanValue = rememberSaveable { mutableStateOf("") }
    val accountHolderValue = rememberSaveable { mutableStateOf("") }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = stringResource(id = com.jalnelor.nativeandroidchat.R.string.g),
            color = colorResource(id = com.jalnelor.common.R.color.d),
            style = MaterialTheme.typography.bodyLarge
        )

        // The error text is only shown once the user has typed something
        val ibanEmptyError = if (ibanUiState.hasError && ibanValue.value.isNotEmpty()) {
            // If hasError is set but errorMessage is null, this yields an empty string, so the
            // field is styled as an error but shows no message under it.
            ibanUiState.errorMessage ?: ""
        } else ""

        // isError is passed unfiltered here, but IbanTextField ignores it while the value is
        // empty, which matches the rule applied to the message above.
        IbanTextField(
            modifier = Modifier
                .imePadding(),
            value = ibanValue.value,
            labelRes = com.jalnelor.nativeandroidchat.R.string.m,
            errorText = ibanEmptyError,
            onValueChange = { newValue ->
                ibanValue.value = newValue
            },
            isError = ibanUiState.hasError
        )

        Text(
            modifier = Modifier,
            text = stringResource(id = com.jalnelor.nativeandroidchat.R.string.i),
            color = colorResource(id = com.jalnelor.common.R.color.d),
            style = MaterialTheme.typography.bodyLarge
        )

        AccountHolderTextField(
            modifier = Modifier,
            value = accountHolderValue.value,
            labelRes = com.jalnelor.nativeandroidchat.R.string.e,
            onValueChange = { newValue ->
                accountHolderValue.value = newValue
            }
        )
        // While loading, the button is removed from the layout, so onSend cannot fire again until
        // isLoading turns false.
        if (ibanUiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp),
                color = MaterialTheme.colorScheme.primary
            )
        } else {
            // The button is enabled only once the IBAN is non-empty. The holder name may be empty,
            // and then onSend receives "" as its second argument. No IBAN format check happens
            // here; any validation result comes back only through ibanUiState.
            JalnelorButton(
                modifier = Modifier
                    .heightIn(min = 80.dp)
                    .fillMaxWidth()
                    .imePadding()
                    .padding(vertical = 16.dp),
                text = stringResource(id = com.jalnelor.nativeandroidchat.R.string.G0),
                enabled = ibanValue.value.isNotEmpty(),
                onClick = {
                    onSend(ibanValue.value, accountHolderValue.value)
                }
            )
        }
    }
}

/**
 * The caller holds the text and must write each onValueChange result back into value, or typing
 * has no visible effect.
 */
@Composable
fun IbanTextField(
    modifier: Modifier = Modifier,
    value: String,
    labelRes: Int,
    isError: Boolean = false,
    errorText: String,
    onValueChange: (String) -> Unit
) {
    // Characters capitalization asks the keyboard for upper-case letters, and ImeAction.Next moves
    // focus on to the following field.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    )

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        placeholder = {
            Text(
                text = stringResource(id = labelRes),
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.labelSmall
            )
        },
        supportingText = {
            if (errorText.isNotEmpty()) {
                // The message is drawn only when errorText is non-empty, so the caller hides it by
                // passing "".
                Text(
                    text = errorText,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        },
        isError = isError && value.isNotEmpty(),
        colors = TextFieldDefaults.colors(
            focusedTextColor = colorResource(id = com.jalnelor.common.R.color.p),
            unfocusedTextColor = Color.Gray,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedLabelColor = colorResource(id = com.jalnelor.common.R.color.d),
            unfocusedLabelColor = colorResource(id = com.jalnelor.common.R.color.d)
        ),
        keyboardOptions = keyboardOptions,
        maxLines = 1
    )
}

/**
 * Uses the same hoisting contract as IbanTextField but has no error flag or supporting text, so
 * nothing from IbanUiState reaches this field.
 */
@Composable
fun AccountHolderTextField(
    modifier: Modifier = Modifier,
    value: String,
    labelRes: Int,
    onValueChange: (String) -> Unit
) {
    // Default capitalization applies here, unlike the forced upper case of the IBAN field.
    // ImeAction.Done ends the Next-then-Done sequence that starts at the IBAN field.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
            .wrapContentHeight(),
        placeholder = {
            Text(
                text = stringResource(id = labelRes),
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.labelSmall
            )
        },
        colors = TextFieldDefaults.colors(
            focusedTextColor = colorResource(id = com.jalnelor.common.R.color.p),
            unfocusedTextColor = Color.Gray,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedLabelColor = colorResource(id = com.jalnelor.common.R.color.d),
            unfocusedLabelColor = colorResource(id = com.jalnelor.common.R.color.d)
        ),
        keyboardOptions = keyboardOptions,
        maxLines = 1
    )
}
