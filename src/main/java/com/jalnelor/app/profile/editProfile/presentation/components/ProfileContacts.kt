/*
 * Renders a profile's contact numbers as rows on a rounded surface card, with a centred link below
 * it for adding another number. Each row comes from ContactNumber. Its edit and delete callbacks
 * are bound to that row's ProfileContact before they reach the caller, so the parent receives the
 * exact list element and owns every change to the list.
 */
package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnelor.app.R
import com.jalnelor.app.profile.editProfile.presentation.components.contactNumbers.ContactNumber
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun ProfileContacts(
    modifier: Modifier = Modifier,
    contacts: List<ProfileContact>,
    onEdit: (contact: ProfileContact) -> Unit,
    onDelete: (contact: ProfileContact) -> Unit,
    onAddNew: () -> Unit
) {
    // The outer column spaces the card and the add link 5dp apart. The caller's modifier applies
    // only to this column.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    hjRoundCornerShape()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list leaves the card with no rows, and the add link below it still shows.
            contacts.forEach { contact ->
                ContactNumber(previousNumber = contact, onEdit = { onEdit(contact) }, onDelete = { onDelete(contact) })
            }
        }
        // At most three contact numbers can be added
        if (contacts.size < 3) {
            // The wording depends on the count: with 0 contacts it uses add_contact_number, and
            // with 1 or 2 it uses add_another_contact. In both cases the tap only calls onAddNew.
            Text(
                text = stringResource(id = if (contacts.isEmpty()) R.string.add_contact_number else R.string.add_another_contact),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onAddNew() },
                color = MaterialTheme.colorScheme.primary,
                style = typography.bodyLarge
            )
        }
    }
}
