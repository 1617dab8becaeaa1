/*
 * Shows the profile's saved location as a bordered, tappable row with a map icon, a label, the
 * location's description and, when a description exists, a remove button. Tapping the row passes
 * the current location, possibly null, to onChangeLocation. The remove button passes only the
 * location's id to onRemoveLocation. While isLoading is true, a spinner crossfades in place of the
 * description, which the private locationDescription helper draws.
 */
package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalnelor.app.R
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Close icon on a 24dp white circle, padded 2dp so the glyph sits inside it. Color.Unspecified
 * leaves the vector untinted.
 */
val removeLocation: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "remove location",
        modifier = Modifier
            .size(24.dp)
            .background(color = Color.White, shape = CircleShape)
            .padding(2.dp),
        tint = Color.Unspecified
    )
}

@Composable
fun ProfileLocation(
    modifier: Modifier = Modifier,
    location: ProfileLocation?,
    isLoading: Boolean = false,
    onChangeLocation: (location: ProfileLocation?) -> Unit,
    onRemoveLocation: (locationId: String) -> Unit
) {
    // The row is at least 55dp tall, so it keeps its height when no description is shown.
    // Clickable comes before border and padding, so the whole bordered area takes the tap.
    Row(
        modifier = modifier.fillMaxWidth()
            .heightIn(min = 55.dp)
            .clickable{
                onChangeLocation(location)
            }
            .border(0.5.dp, MaterialTheme.colorScheme.onTertiaryContainer, hjRoundCornerShape())
            .padding(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Map,
            contentDescription = "map",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
        // A weight of 1 lets the text column take the width left over after the icon and the
        // optional remove button.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(R.string.myLocation),
                color = MaterialTheme.colorScheme.primary,
                style = typography.bodyMedium
            )
            // Crossfade passes isLoading through as it, which selects either the spinner or the
            // description.
            Crossfade(isLoading, label = "loading location") {
                locationDescription(location, it)
            }
        }

        // The remove button shows only for a non-null, non-empty description. A blank one, such as
        // a single space, still counts.
        if (!location?.description.isNullOrEmpty()) {
            IconButton(
                onClick = {
                    location?.id?.let {
                        // This runs only when both the location and its id are non-null. Otherwise
                        // the tap does nothing.
                        onRemoveLocation(it)
                    }
                },
                modifier = Modifier.size(30.dp)
            ) {
                Icon(
                    imageVector = Icons.Rounded.Cancel,
                    contentDescription = "remove location"
                )
            }
        }
    }
}

@Composable
private fun locationDescription(location: ProfileLocation?, isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 3.dp
        )
    } else {
        // A null location, a null description or an empty description draws nothing under the
        // label.
        location?.description?.let {
            if (it.isNotEmpty()) {
                // A blank description renders as empty text but still adds the 4dp top padding.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = if (it.isBlank()) "" else it,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Start,
                    style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
