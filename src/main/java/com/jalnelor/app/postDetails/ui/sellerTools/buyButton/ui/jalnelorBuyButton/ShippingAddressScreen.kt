/*
 * Collects a buyer's shipping details (name, mobile number, city, district and optional notes) in
 * a scrollable Compose form and returns them inside a copy of the incoming SubmitBuyRequest.
 * UserAddressScreen keeps each field and its error flag in remembered state and derives from them
 * whether submit is enabled. It moves focus from field to field through FocusRequesters triggered
 * by each keyboard action. JalnelorFormField wraps OutlinedTextField, runs a per-field transform
 * on every edit, and shows its supporting text only while in error. On submit the screen re-checks
 * the required fields and either focuses the first invalid one or hides the keyboard and calls
 * onNavigateToOrder.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.app.R
import com.jalnelor.app.postDetails.data.models.SubmitBuyRequest
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.utils.phonePattern

@Composable
fun UserAddressScreen(
    submitBuyRequest: SubmitBuyRequest,
    useWallet: Boolean,
    onNavigateToOrder: (SubmitBuyRequest) -> Unit
) {
    // Can be null when no software keyboard controller is available, which is why every hide()
    // below is a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    // State for form data
    var username by remember { mutableStateOf(submitBuyRequest.username) }
    // The remember calls have no keys, so these fields read submitBuyRequest only on first
    // composition. A different submitBuyRequest passed in later does not overwrite what the user
    // has typed.
    var mobileNumber by remember { mutableStateOf(submitBuyRequest.mobileNumber) }
    var city by remember { mutableStateOf(submitBuyRequest.city) }
    var district by remember { mutableStateOf(submitBuyRequest.district) }
    var notes by remember { mutableStateOf(submitBuyRequest.notes) }

    // Error states
    var usernameError by remember { mutableStateOf(false) }
    // Username, city and district flags are raised only by the submit handler and cleared by that
    // field's own onValueChange. The mobile flag is instead recomputed by the effect below on
    // every change.
    var mobileError by remember { mutableStateOf(false) }
    var cityError by remember { mutableStateOf(false) }
    var districtError by remember { mutableStateOf(false) }

    // Focus requesters
    val usernameFocus = remember { FocusRequester() }
    // Each requester is bound to one field through its modifier. ImeAction Next steps username,
    // mobile, city, district, notes in that order, and the submit handler uses the same requesters
    // to jump to the first failing field.
    val mobileFocus = remember { FocusRequester() }
    val cityFocus = remember { FocusRequester() }
    val districtFocus = remember { FocusRequester() }
    val notesFocus = remember { FocusRequester() }

    // Validate mobile on change
    LaunchedEffect(mobileNumber) {
        // The effect restarts on each new mobileNumber. An empty number clears the flag so the
        // field is not shown in error before anything is typed. The submit handler tests the
        // pattern without this exception.
        mobileError = if (mobileNumber.isNotEmpty()) {
            !phonePattern.matches(mobileNumber)
        } else {
            false
        }
    }

    // derivedStateOf tracks the state it reads, so this recomputes when username, mobileNumber,
    // city or district change, and notes never affect it. For example, username "A", a matching
    // number, city " " and district "X" gives false, because " " is blank.
    val isFormValid by remember {
        derivedStateOf {
            val usernameValid = username.isNotBlank()
            val mobileValid = phonePattern.matches(mobileNumber)
            val cityValid = city.isNotBlank()
            val districtValid = district.isNotBlank()

            usernameValid && mobileValid && cityValid && districtValid
        }
    }

    // imePadding together with verticalScroll keeps the lower fields and the button reachable
    // while the keyboard is open.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Inline Heading
        Text(
            text = stringResource(R.string.shipping_address),
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.bodyLarge,
            textAlign = TextAlign.Start
        )

        // Full Name Field
        JalnelorFormField(
            value = username,
            onValueChange = {
                username = it
                usernameError = false
            },
            label = stringResource(R.string.full_name),
            placeholder = stringResource(R.string.enter_name),
            isError = usernameError,
            supportingText = stringResource(R.string.please_selected),
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            focusRequester = usernameFocus,
            onImeAction = { mobileFocus.requestFocus() })

        // Mobile Number Field
        JalnelorFormField(
            value = mobileNumber,
            onValueChange = { mobileNumber = it },
            label = stringResource(R.string.Phone_number),
            placeholder = stringResource(R.string.enter_phone_number),
            isError = mobileError,
            supportingText = stringResource(R.string.enter_valid_number),
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next,
            focusRequester = mobileFocus,
            onImeAction = { cityFocus.requestFocus() },
            transform = {
                // sanitize to digits only while typing
                it.filter(Char::isDigit)
            })

        // City and District Row
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ) {
            // City Field
            JalnelorFormField(
                value = city,
                onValueChange = {
                    city = it
                    cityError = false
                },
                label = stringResource(R.string.city),
                placeholder = stringResource(R.string.select_your_city),
                modifier = Modifier.weight(1f),
                isError = cityError,
                supportingText = stringResource(R.string.please_selected),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                focusRequester = cityFocus,
                onImeAction = { districtFocus.requestFocus() })

            // District Field
            JalnelorFormField(
                value = district,
                onValueChange = {
                    district = it
                    districtError = false
                },
                label = stringResource(R.string.district),
                placeholder = stringResource(R.string.select_your_district),
                modifier = Modifier.weight(1f),
                isError = districtError,
                supportingText = stringResource(R.string.please_selected),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                focusRequester = districtFocus,
                onImeAction = { notesFocus.requestFocus() })
        }

        // Optional Notes Field
        JalnelorFormField(
            value = notes,
            onValueChange = { notes = it },
            label = stringResource(R.string.notes_for_seller_optional),
            placeholder = stringResource(R.string.add_any_additional_instructions_here),
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
            focusRequester = notesFocus,
            onImeAction = { keyboard?.hide() },
            singleLine = false,
            minLines = 1,
            maxLines = 5
        )

        // Submit Button
        JalnelorButton(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .fillMaxWidth()
                .navigationBarsPadding(),
            text = stringResource(R.string.submit),
            enabled = isFormValid,
            onClick = {
                var firstInvalid: FocusRequester? = null
                var hasError = false

                if (username.isBlank()) {
                    // The checks run in on-screen order. Every failing field gets its flag, but
                    // firstInvalid is set only by the earliest failure. With a blank username and
                    // a blank city, both are flagged and focus goes to the username.
                    usernameError = true
                    firstInvalid = usernameFocus
                    hasError = true
                }
                if (!phonePattern.matches(mobileNumber)) {
                    mobileError = true
                    // The null check keeps an earlier, higher field as the focus target. This
                    // mobile check has no empty-string exception, unlike the LaunchedEffect.
                    if (firstInvalid == null) firstInvalid = mobileFocus
                    hasError = true
                }
                if (city.isBlank()) {
                    cityError = true
                    if (firstInvalid == null) firstInvalid = cityFocus
                    hasError = true
                }
                if (district.isBlank()) {
                    districtError = true
                    if (firstInvalid == null) firstInvalid = districtFocus
                    hasError = true
                }

                if (hasError) {
                    // Every branch that sets hasError also fills firstInvalid if it is still null,
                    // so this call always has a target. The safe call is only needed because of
                    // the nullable type.
                    firstInvalid?.requestFocus()
                } else {
                    // The keyboard is hidden before navigating so it does not stay open over the
                    // next screen.
                    keyboard?.hide()
                    // copy keeps every other property of submitBuyRequest and replaces only the
                    // five address fields. Notes are passed as typed, which may be an empty
                    // string.
                    val addressData = submitBuyRequest.copy(
                        username = username,
                        mobileNumber = mobileNumber,
                        city = city,
                        district = district,
                        notes = notes,
                    )
                    onNavigateToOrder(addressData)
                }
            })
    }
}

/**
 * A labelled OutlinedTextField with app colors whose supporting text appears only in the error
 * state. The default focusRequester is remembered per call site, but every caller in this file
 * passes its own. Both the Next and Done keyboard actions route to onImeAction, so one callback
 * serves whichever imeAction is configured.
 */
@Composable
private fun JalnelorFormField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    supportingText: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onImeAction: () -> Unit = {},
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = 1,
    transform: (String) -> String = { it },
) {
    // Only the error container color is overridden for the error state. Error text and indicator
    // colors keep the TextFieldDefaults values, while the supporting message sets its own color
    // below.
    val colors = TextFieldDefaults.colors(
        focusedTextColor = colorResource(R.color.black_10),
        unfocusedTextColor = colorResource(R.color.black_15),
        focusedContainerColor = colorResource(R.color.white),
        unfocusedContainerColor = colorResource(R.color.background),
        errorContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedIndicatorColor = colorResource(R.color.philippine_silver),
        focusedLabelColor = colorResource(R.color.gray_70),
        unfocusedLabelColor = colorResource(R.color.gray_70),
        focusedPlaceholderColor = colorResource(R.color.gray_70),
        unfocusedPlaceholderColor = colorResource(R.color.black_15)
    )

    // onValueChange hands the caller transform(it) instead of the raw input, so caller state never
    // holds unfiltered text. With the mobile field's digit filter, typing or pasting "12-34 5"
    // stores "12345".
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(transform(it)) },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(horizontal = 10.dp),
        textStyle = typography.displayMedium,
        label = {
            CustomText(
                text = label,
                color = colorResource(R.color.gray_70),
                style = typography.displayMedium,
                fontSize = 14.sp
            )
        },
        placeholder = {
            Text(
                text = placeholder,
                color = colorResource(id = R.color.black_15),
                style = typography.bodySmall
            )
        },
        supportingText = {
            if (isError && supportingText != null) {
                // Rendered only when isError is true and a message was supplied. The notes field
                // passes no message and no error, so its slot stays empty.
                Text(
                    text = supportingText,
                    color = colorResource(R.color.accent_7),
                    style = typography.displaySmall
                )
            }
        },
        isError = isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType, imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onNext = { onImeAction() }, onDone = { onImeAction() }),
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = hjRoundCornerShape(8.dp),
        colors = colors
    )
}
