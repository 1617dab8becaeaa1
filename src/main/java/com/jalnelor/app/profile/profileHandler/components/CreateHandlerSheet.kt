/*
 * Shows a modal bottom sheet where the user types a profile handle, previews it with an "@" before
 * or after it, and submits it as an event. CreateHandlerSheet owns the sheet and the typed text,
 * and SheetContent draws everything else from the passed CreateHandlerState. The typed text stays
 * local to the sheet until the add button sends it out as CreateHandlerEvents.CreateHandler. The
 * state flows only one way: a suggested handle, error text, loading flag, name and image come in
 * through state, and choices go back out only through onEvents.
 */
package com.jalnelor.app.profile.profileHandler.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.jalnelor.app.R
import com.jalnelor.app.profile.profileHandler.domain.CreateHandlerEvents
import com.jalnelor.app.profile.profileHandler.domain.CreateHandlerState
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.primary
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height; onDismiss is called for any dismiss request from the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateHandlerSheet(
    state: CreateHandlerState,
    onEvents: (CreateHandlerEvents) -> Unit,
    onDismiss: () -> Unit,
    isHandleSuffix: Boolean,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Coil's ImageRequest.Builder needs a Context, so it is read here and passed down rather than
    // looked up again inside SheetContent.
    val context = LocalContext.current
    // The typed handle lives in a plain remember, so it survives recomposition but starts empty
    // again whenever the sheet leaves and re-enters composition.
    val handleText = remember { mutableStateOf("") }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // Receives the same MutableState object rather than its value, so the field and preview
        // inside SheetContent can both read and write the handle.
        SheetContent(
            context = context,
            state = state,
            onEvents = onEvents,
            handleText = handleText,
            isHandleSuffix = isHandleSuffix
        )
    }
}

/**
 * Declared on ColumnScope because it is called from the sheet's ColumnScope content lambda; the
 * inner Column supplies the scope that each child's align uses.
 */
@Composable
private fun ColumnScope.SheetContent(
    context: Context,
    state: CreateHandlerState,
    onEvents: (CreateHandlerEvents) -> Unit,
    handleText: MutableState<String>,
    isHandleSuffix: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = R.string.profile_handler),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )

        Text(
            text = stringResource(id = R.string.profile_handler_hint),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = typography.bodyMedium
        )

        // The same placeholder drawable covers loading, a failed load and a null profileImageUrl,
        // so a missing image still takes the 60dp circle.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(state.profileImageUrl)
                .placeholder(R.drawable.ic_placeholder_image)
                .error(R.drawable.ic_placeholder_image)
                .fallback(R.drawable.ic_placeholder_image)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 16.dp)
                .size(60.dp)
                .clip(CircleShape)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )

        // A null name renders as an empty line instead of hiding the Text, so the layout below
        // keeps its position.
        Text(
            text = state.name.orEmpty(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )

        // The preview animates in on the first typed character and out again when the field is
        // cleared.
        AnimatedVisibility(
            visible = handleText.value.isNotEmpty(),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // The "@" goes on the opposite side depending on the flag: with isHandleSuffix true,
            // "abc" previews as "abc@", otherwise as "@abc".
            Text(
                text = if (isHandleSuffix) {
                    "${handleText.value}@"
                } else {
                    "@${handleText.value}"
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.bodySmall
            )
        }

        // The "@" sits before or after the handle depending on isHandleSuffix
        OutlinedTextField(
            value = handleText.value,
            onValueChange = { handleText.value = it },
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .imePadding(),
            leadingIcon = {
                if (!isHandleSuffix) Text("@", color = MaterialTheme.colorScheme.primary)
            },
            trailingIcon = {
                if (isHandleSuffix) Text("@", color = MaterialTheme.colorScheme.primary)
            },
            label = {
                Text(
                    text = stringResource(id = R.string.profile_handler),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.bodySmall
                )
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            colors = TextFieldDefaults.colors().copy(
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                focusedContainerColor = MaterialTheme.colorScheme.background,
                unfocusedContainerColor = MaterialTheme.colorScheme.background
            )
        )

        // Shown only when suggestedHandler is neither null nor empty, so an empty-string
        // suggestion stays hidden just like a missing one.
        AnimatedVisibility(
            visible = state.suggestedHandler.isNullOrEmpty().not(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.try_another_one),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )
                // The chip paints the primary background inside the first padding, and the inner
                // padding sits inside the background, so the clickable area covers the whole
                // colored chip.
                Text(
                    text = state.suggestedHandler.orEmpty(),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(
                            color = primary,
                            shape = hjRoundCornerShape()
                        )
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable {
                            // Reads suggestedHandler again at click time and sends it only when it
                            // is non-null. Choosing a suggestion only emits the event; the text in
                            // the field is left as typed.
                            state.suggestedHandler?.let {
                                onEvents(CreateHandlerEvents.SelectSuggested(it))
                            }
                        },
                    color = Color.White,
                    style = typography.bodyLarge
                )
            }
        }

        // The error row is visible when errorMessageRes is set, or, with no resource, when
        // errorMessage is non-empty. With both null, or a null resource and an empty message, it
        // stays hidden.
        AnimatedVisibility(
            visible = if (state.errorMessageRes == null) state.errorMessage?.isNotEmpty()
                ?: false else true,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // A non-empty errorMessage wins over the resource: with errorMessage "taken" and any
            // errorMessageRes, "taken" is shown.
            Text(
                text = if (state.errorMessage?.isNotEmpty() == true) {
                    state.errorMessage.orEmpty()
                } else {
                    // Reached when errorMessage is null or empty; a null resource here falls back
                    // to the generic something_went_wrong string.
                    stringResource(id = state.errorMessageRes ?: R.string.something_went_wrong)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = Color.Red,
                style = typography.bodySmall
            )
        }

        // The spinner fades in while loading and fades out to empty space otherwise; nothing is
        // drawn for the false state.
        Crossfade(
            targetState = state.isLoading,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            label = "loading"
        ) { loading ->
            if (loading) {
                CircularProgressIndicator()
            }
        }

        // The button is enabled only while the field holds at least one character, so an empty
        // handle cannot be submitted from this sheet.
        JalnelorButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp, bottom = 8.dp),
            text = stringResource(id = R.string.add_handler),
            enabled = handleText.value.isNotEmpty(),
            onClick = {
                if (handleText.value.isNotEmpty()) {
                    // Sends the handle as typed, without the "@" shown in the field or preview,
                    // and the field is not cleared afterwards.
                    onEvents(CreateHandlerEvents.CreateHandler(handleText.value))
                }
            }
        )
    }
}
