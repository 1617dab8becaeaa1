/*
 * Shows a selectable list of saved IBAN accounts, with a loading spinner, an empty-list message,
 * an add button and a confirm button. SavedIbanListScreen keeps the chosen entry in a saveable
 * MutableState local to the screen. Each row's radio button writes to that state through
 * updateSelectedIban, and each row reads it back through currentSelectedIban to decide whether it
 * is checked. The caller hears about the choice only when the confirm button is pressed, through
 * onIbanSelected, and about adding only through onAddNewIban.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import com.jalnelor.nativeandroidchat.presentation.messaging.IbanUiState

/**
 * Reads the shared selection state; reading it inside a composable makes that composable recompose
 * when the value changes.
 */
fun getSelectedIban(state: MutableState<UserIban?>): UserIban? {
    return state.value
}

/**
 * Writing value is what triggers recomposition of every row that read the selection.
 */
fun setSelectedIban(state: MutableState<UserIban?>, iban: UserIban?) {
    state.value = iban
}

/**
 * Delegates to getSelectedIban; the list rows read the selection through this function.
 */
fun currentSelectedIban(state: MutableState<UserIban?>): UserIban? {
    return getSelectedIban(state)
}

/**
 * Delegates to setSelectedIban; radio clicks write the selection through this function.
 */
fun updateSelectedIban(state: MutableState<UserIban?>, iban: UserIban?) {
    setSelectedIban(state, iban)
}

/**
 * Splits into groups of four characters joined by single spaces, e.g. "DE89370400440532013000"
 * becomes "DE89 3704 0044 0532 0130 00"; an empty string yields an empty string.
 */
fun formatIbanNumber(iban: String): String {
    return iban.chunked(4).joinToString(" ")
}

@Composable
fun AddIbanButton(
    onClick: () -> Unit = ::doNothing,
) {
    // Outlined style: transparent container, primary-coloured content and a 1dp border in
    // onSurface at half opacity.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = 16.dp),
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = Color.Transparent,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        )
    ) {}
}

/**
 * Default for AddIbanButton's onClick, so the button can be placed without a handler.
 */
private fun doNothing() {}

/**
 * Composable function that displays an individual IBAN account item with a radio button for selection.
 */
@Composable
fun IbanAccountItem(
    iban: UserIban,
    onClick: () -> Unit,
    isSelected: Boolean = false
) {
    // The radio button is the only clickable element here; the rest of the row does not react to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = { onClick() },
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all width left after the radio button and spacer.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // A null label is shown as an empty line rather than omitted, so the row height does
            // not change.
            CustomText(
                text = iban.label ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A null number is formatted as an empty string.
            Text(
                text = formatIbanNumber(iban = iban.iban ?: ""),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

@Composable
fun LoadingView(
    modifier: Modifier = Modifier,
) {
    // padding is applied after size, so the spinner is drawn 34dp wide inside a 50dp box.
    CircularProgressIndicator(
        modifier = modifier
            .size(50.dp)
            .padding(8.dp),
        color = MaterialTheme.colorScheme.primary
    )
}

/**
 * Main screen that displays a list of saved IBAN accounts with selection capabilities.
 */
@Composable
fun SavedIbanListScreen(
    ibanUiState: IbanUiState,
    onIbanSelected: (UserIban) -> Unit,
    onAddNewIban: () -> Unit,
) {
    // Starts with nothing selected. It survives recomposition and list updates, so it may still
    // hold an entry that is no longer in ibanUiState.userIbanList.
    val selectedIban = rememberSaveable { mutableStateOf<UserIban?>(null) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The spinner does not replace the list; any entries already loaded are still drawn below
        // it.
        if (ibanUiState.isLoading) {
            LoadingView(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }

        // Shown only when loading has finished and no entries came back, so an empty list during
        // loading shows just the spinner.
        if (ibanUiState.userIbanList.isEmpty() && !ibanUiState.isLoading) {
            val label = stringResource(R.string.u)
            CustomText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally),
                text = label,
                color = MaterialTheme.colorScheme.primary,
                style = typography.bodySmall,
                fontSize = 14.sp,
            )
        }

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A row is checked when its entry equals the stored selection by ==, so at most one
            // row shows as selected, unless the list holds equal duplicates.
            items(ibanUiState.userIbanList) { iban ->
                IbanAccountItem(
                    iban = iban,
                    isSelected = iban == currentSelectedIban(selectedIban),
                    onClick = { updateSelectedIban(selectedIban, iban) }
                )
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider(
                    modifier = Modifier.height(0.5.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        AddIbanButton(onClick = { onAddNewIban() })
        Spacer(modifier = Modifier.height(16.dp))

        val label = stringResource(R.string.G0)
        JalnelorButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = label,
        ) {
            // Does nothing while no entry is selected; otherwise passes the stored entry to the
            // caller.
            selectedIban.value?.let(onIbanSelected)
        }
    }
}
