/*
 * Holds the content lambda for the add-IBAN button: an 18dp plus icon, an 8dp gap, then a label in
 * the theme's labelLarge style, all centered vertically in one row.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.nativeandroidchat.R

object ComposableSingletonsSavedIbanListScreen {

    // Content of the "add IBAN" button: a plus icon followed by its label.
    val addIbanButton: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The description is null because the text label next to the icon already names the
            // action.
            Icon(
                Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The label text comes from a string resource, so it follows the device locale.
            CustomText(
                text = stringResource(id = R.string.f),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
