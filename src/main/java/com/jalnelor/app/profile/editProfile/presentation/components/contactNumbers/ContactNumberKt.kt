/*
 * Renders one profile contact as a rounded, surface-coloured card. A header row shows the
 * contact's description and, when the contact has an id, edit and delete buttons; the contact's
 * info text sits underneath. State stays with the caller: edit is reported with no arguments,
 * while delete passes the contact's id back.
 */
package com.jalnelor.app.profile.editProfile.presentation.components.contactNumbers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun ContactNumber(
    modifier: Modifier = Modifier,
    previousNumber: ProfileContact,
    onEdit: () -> Unit,
    onDelete: (String) -> Unit
) {
    // Padding is applied twice. The outer 5dp sits outside the background and acts as a gap
    // between cards. The inner 5dp (start, top and end only) sits inside it, so the card has no
    // bottom inset below the info text.
    Column(
        modifier = modifier
            .padding(5.dp)
            .background(
                MaterialTheme.colorScheme.surface,
                shape = hjRoundCornerShape()
            )
            .fillMaxWidth()
            .padding(start = 5.dp, top = 5.dp, end = 5.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pushes the description to the start and the action buttons to the end; when
        // there is no id, the description sits alone.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = previousNumber.description,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.bodyLarge
            )

            // Edit and delete actions are only shown for contacts that have an id
            if (previousNumber.id.isNotEmpty()) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = onEdit,
                        modifier = Modifier
                            .size(30.dp),
                        content = ComposableSingletonsContactNumberKt.editIcon
                    )

                    // Wraps onDelete in a lambda so the current contact's id is handed to the
                    // caller on click.
                    IconButton(
                        onClick = { onDelete(previousNumber.id) },
                        modifier = Modifier
                            .size(30.dp),
                        content = ComposableSingletonsContactNumberKt.deleteIcon
                    )
                }

            }
        }

        // Shown whether or not the contact has an id, filling the width under the header row.
        Text(
            text = previousNumber.info,
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth(),
            style = typography.bodySmall
        )

    }


}
