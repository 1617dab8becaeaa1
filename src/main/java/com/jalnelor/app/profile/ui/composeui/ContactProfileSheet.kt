/*
 * Shows a modal bottom sheet listing profile contacts, one tappable row per contact.
 * ContactProfileSheet renders a ContactItem for every entry in list order and passes the same
 * onCallContact callback to each, so the caller decides what a tap does. Dismissal is reported
 * through onDismiss, and the caller must then stop showing the sheet.
 */
package com.jalnelor.app.profile.ui.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * The whole row is the tap target: clicking anywhere on it, not just on the icon, calls
 * onCallContact with this contact.
 */
@Composable
fun ContactItem(
    contact: ProfileContact,
    onCallContact: (ProfileContact) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onCallContact(contact)
            }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            contentDescription = "call contact",
            imageVector = Icons.Filled.Call,
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.jalnelor_mid_green),
        )

        Column {
            Text(
                color = colorResource(id = R.color.jalnelor_gray),
                style = typography.bodyMedium,
                text = contact.description,
            )
            Text(
                color = colorResource(id = R.color.jalnelor_mid_green),
                style = typography.bodySmall,
                text = contact.info,
                modifier = Modifier.padding(top = 3.dp),
            )
        }
    }
}

/**
 * The default state skips the half-expanded stop, so the sheet opens straight to full height. With
 * an empty contacts list the sheet still opens but shows no rows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactProfileSheet(
    contacts: List<ProfileContact>,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ),
    onCallContact: (ProfileContact) -> Unit,
    onDismiss: () -> Unit,
) {
    // Sheet content is inset by the safe drawing area, while the modifier adds navigation bar and
    // keyboard padding around the sheet itself.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding(),
        containerColor = colorResource(id = R.color.jalnelor_white),
        contentWindowInsets = { WindowInsets.safeDrawing },
    ) {
        // The sheet's content lambda is a column scope, so rows stack vertically in list order.
        contacts.forEach {
            ContactItem(it, onCallContact)
        }
    }
}
