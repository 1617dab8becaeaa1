/*
 * Shows a profile-completion row made of a progress indicator with the percentage printed over it,
 * next to a status badge, a title and a one-line description. percentage is treated as a fraction
 * where 1f means complete. It is passed to ProfilePercentage and printed as a whole-number
 * percent. The badge shows the completed text in the shadow color only when percentage equals 1f
 * exactly; any other value gives the not-completed text in tertiaryVariant.
 */
package com.jalnelor.app.main.main.ui.profileCompletion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.presentation.ui.theme.shadow
import com.jalnelor.common.presentation.ui.theme.tertiaryVariant
import com.jalnelor.stream.util.withAlpha

@Composable
fun ProfileCompletionComponent(
    modifier: Modifier = Modifier,
    percentage: Float,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 2.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box stacks its children, so the percent text is drawn on top of ProfilePercentage.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            ProfilePercentage(percentage)
            // toInt truncates, so 0.456f shows as 45% and 0.999f as 99%.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(4.dp),
                text = "${(percentage * 100).toInt()}%",
                style = typography.labelSmall,
                color = MaterialTheme.colorScheme.tertiary
            )
        }
        Column(
            modifier = Modifier.padding(start = 2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only an exact 1f counts as complete; 0.9999f from float arithmetic still gets the
            // not-completed badge and prints 99%.
            val (bgColor, textResId) = when {
                percentage == 1f -> {
                    Pair(
                        shadow,
                        R.string.profile_completed
                    )
                }

                else -> {
                    Pair(
                        tertiaryVariant,
                        R.string.profile_not_completed
                    )
                }
            }
            // The badge uses one color for the text and, at 10% alpha, for its rounded background,
            // so both change together with the status.
            Text(
                text = stringResource(textResId),
                color = bgColor,
                style = typography.labelMedium,
                modifier = Modifier
                    .background(bgColor.withAlpha(0.1f), hjRoundCornerShape())
                    .padding(horizontal = 3.dp, vertical = 1.dp)

            )
            Text(
                text = stringResource(R.string.complete_profile),
                color = MaterialTheme.colorScheme.tertiary,
                style = typography.bodySmall,
            )
            // The text is capped at one line with an ellipsis, so the row height stays the same
            // whatever the text length.
            Text(
                text = stringResource(R.string.complete_profile_desc),
                color = MaterialTheme.colorScheme.onSecondary,
                style = typography.labelSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
