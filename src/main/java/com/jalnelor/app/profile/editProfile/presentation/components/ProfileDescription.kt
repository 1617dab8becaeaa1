/*
 * Edits a profile description of up to 200 characters inside a card. The draft is kept in local
 * state and reported upward only when the user saves or clears it. The field, the
 * remaining-character counter, the clear icon and the save button all read the same remembered
 * text. The caller's isLoading flag swaps the save button for a spinner, and a hint line sits
 * below the card.
 */
package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.HighlightOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Reusable delete icon. A tint of Color.Unspecified draws the vector in its own colours instead of
 * tinting it.
 */
val deleteDescriptionIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "delete description",
        tint = Color.Unspecified
    )
}

@Composable
fun ProfileDescription(
    modifier: Modifier = Modifier,
    initialText: String?,
    isLoading: Boolean = false,
    onTextChange: (String) -> Unit = {},
) {
    // The draft is seeded from initialText only on first composition. Because remember has no key,
    // a later initialText from the caller does not reset the draft, and a null initialText starts
    // an empty draft.
    var text by remember { mutableStateOf(initialText ?: "") }
    val maxCharacters = 200

    Column {
        // The caller's modifier styles this inner card, not the outer column that also holds the
        // hint.
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background, hjRoundCornerShape())
                .fillMaxWidth()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.profile_description_label),
                modifier = Modifier.align(Alignment.Start),
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.bodyLarge,
            )

            // The counter shows characters left, so a 150-character draft reads 50/200.
            TextField(
                value = text,
                onValueChange = { newValue ->
                    // Update text only if it doesn't exceed the max character limit
                    if (newValue.length <= maxCharacters) {
                        // An edit that would pass 200 characters is dropped whole, not cut. For
                        // example, pasting 30 characters into a 180-character draft leaves the
                        // draft unchanged.
                        text = newValue
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .imePadding(),
                trailingIcon = {
                    if (text.isNotEmpty()) {
                        // Clearing reports an empty description only when a non-empty initialText
                        // existed. Clearing an unsaved draft stays local.
                        IconButton(
                            onClick = {
                                if (!initialText.isNullOrEmpty()) onTextChange("")
                                text = ""
                            },
                        ) {
                            Icon(
                                imageVector = Icons.Default.HighlightOff, contentDescription = null
                            )
                        }
                    }
                },
                supportingText = {
                    // Display character count
                    Text(
                        text = "${maxCharacters - text.length}/$maxCharacters",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = typography.bodySmall
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text
                ),
                minLines = 3,
                colors = TextFieldDefaults.colors().copy(
                    focusedTextColor = MaterialTheme.colorScheme.onBackground,
                    unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                ),
            )
            // The lambda's parameter receives isLoading, so true shows the spinner and false may
            // show the save button.
            Crossfade(
                targetState = isLoading,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .wrapContentWidth(Alignment.CenterHorizontally),
                label = "loading description",
            ) { isValidText ->
                if (!isValidText && initialText != text) JalnelorButton(
                    text = stringResource(id = R.string.description_text),
                    enabled = text.isNotEmpty(),
                ) {
                    // Save reports the draft as it stands. The button shows only when the draft
                    // differs from initialText and is enabled only when the draft is non-empty. So
                    // a null initialText with an empty draft shows a disabled button, because null
                    // is not equal to "".
                    onTextChange(text)
                } else if (isValidText)
                    CircularProgressIndicator(
                        color = MaterialTheme.colorScheme.onSurface,
                        strokeWidth = 3.dp
                    )
            }
        }
        // Hint text below the card, outside the caller's modifier.
        Text(
            stringResource(R.string.recommended_text),
            modifier = Modifier.padding(5.dp),
            color = colorResource(R.color.chines_silver),
            style = typography.bodySmall
        )
    }
}
