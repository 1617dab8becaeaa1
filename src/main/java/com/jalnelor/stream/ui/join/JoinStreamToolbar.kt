/*
 * Draws the overlay at the top of a stream viewer screen: a control row with a report button, the
 * streamer's avatar, name and follow button, a viewer count and a close button, with the stream
 * title underneath. JoinStreamHeader lays out that row and passes its callbacks and
 * ViewStreamUiState down to StreamerHeader, which reads the mic and follow fields to choose what
 * to show. NumberOfViewers draws the count pill. Nothing here holds state; every tap goes back to
 * the caller through a lambda.
 */
package com.jalnelor.stream.ui.join

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.common.R
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.domain.models.Streamer
import com.jalnelor.stream.ui.userImage
import com.jalnelor.stream.ui.ViewStreamUiState
import com.jalnelor.stream.util.translucent
import com.jalnelor.stream.util.withAlpha

/**
 * The title shows at most two lines, then an ellipsis. viewerCount is shown exactly as given,
 * including zero. state is only read by StreamerHeader.
 */
@Composable
fun JoinStreamHeader(
    modifier: Modifier = Modifier,
    streamer: Streamer,
    title: String,
    viewerCount: Int,
    onClose: () -> Unit,
    onReport: () -> Unit,
    openStreamerProfile: () -> Unit,
    openPostDetails: () -> Unit,
    follow: (Boolean) -> Unit,
    state: ViewStreamUiState
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 5.dp, end = 5.dp, top = 10.dp, bottom = 0.dp)
    ) {
        // SpaceBetween keeps the report button at the start and the viewer/close group at the end.
        // StreamerHeader gets weight 1f, so it takes only the width left between them, and a long
        // name shrinks instead of pushing the close button off screen.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The order of the modifiers sets the size. The outer 4dp padding sits outside the
            // translucent circle, size(30.dp) makes the circle 30dp, and the inner 4dp insets the
            // content. The button therefore takes 38dp in the row.
            IconButton(
                onClick = onReport,
                modifier = Modifier
                    .padding(4.dp)
                    .background(
                        Color.Black.translucent(), CircleShape
                    )
                    .size(30.dp)
                    .padding(4.dp)
            ) {
            }
            // follow and openStreamerProfile are passed by position after named arguments. This
            // compiles only because they sit in their declared fourth and fifth places.
            StreamerHeader(
                Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f),
                streamer = streamer,
                state = state,
                follow,
                openStreamerProfile
            )
            // The inner Row keeps the count pill and the close button together as one end-aligned
            // group, 1dp apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NumberOfViewers(viewerCount)
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .padding(4.dp)
                        .background(
                            Color.Black.translucent(), CircleShape
                        )
                        .size(30.dp)
                        .padding(4.dp)
                ) {
                }
            }
        }
        // The background comes before the padding, so the dark rounded backdrop includes the 8dp
        // by 5dp inset. clickable comes after the padding, so only the inset text area opens the
        // post details, not the backdrop margin.
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(
                    Color.Black.withAlpha(0.3f), hjRoundCornerShape()
                )
                .padding(horizontal = 8.dp, vertical = 5.dp)
                .clickable {
                    openPostDetails()
                },
            text = title,
            color = Color.White,
            style = typography.titleMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * cornerRadius is a percentage for RoundedCornerShape, so the default 50 gives fully round pill
 * ends. The count goes through a plain string template, so 1500 shows as "1500" with no grouping.
 */
@Composable
fun NumberOfViewers(count: Int, cornerRadius: Int = 50) {
    Row(
        modifier = Modifier
            .background(
                Color.Black.translucent(),
                RoundedCornerShape(cornerRadius)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$count",
            color = Color.White,
            fontSize = 13.sp
        )
        // contentDescription is null, so accessibility services read only the number. The 5dp
        // start padding comes out of the 20dp size, so the gap from the number lies inside the
        // icon's own bounds.
        Icon(
            imageVector = Icons.Filled.RemoveRedEye,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(start = 5.dp),
            tint = Color.White

        )
    }
}

@Composable
fun StreamerHeader(
    modifier: Modifier = Modifier,
    streamer: Streamer,
    state: ViewStreamUiState,
    follow: (Boolean) -> Unit,
    openStreamerProfile: () -> Unit
) {
    // A 50% black pill holds the avatar, name and follow button, spaced 4dp apart.
    Row(
        modifier = modifier
            .background(
                Color.Black.copy(alpha = 0.5f), RoundedCornerShape(50)
            )
            .padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box lets the mic badge overlap the avatar's bottom-end corner instead of taking
        // space in the row.
        Box {
            userImage(
                modifier = Modifier
                    .size(35.dp)
                    .clickable { openStreamerProfile() },
                userId = streamer.id,
                username = streamer.name
            )

            // The badge is drawn only when state.deviceState.micOn is false.
            if (!state.deviceState.micOn)
                Icon(
                    Icons.Default.MicOff,
                    contentDescription = "mic state",
                    modifier = Modifier
                        .align(alignment = Alignment.BottomEnd)
                        .size(18.dp)
                        .background(Color.Black, CircleShape)
                        .padding(1.dp),
                    tint = Color.Red
                )
        }

        // Weight 1f lets the name take the leftover width, so the follow button keeps its size and
        // the name is cut with an ellipsis. The name and the avatar both call openStreamerProfile.
        Text(
            text = streamer.name,
            color = Color.White,
            style = typography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable { openStreamerProfile() }
                .weight(1f)
        )
        // Taps are ignored while loadingFollowing is true, so repeated taps send no further calls
        // until it clears. The current isFollowing value is passed, not the opposite one, so
        // follow(true) is sent when the user already follows. Only the container colour differs
        // from the default: the resource colour at 90% alpha.
        Button(
            onClick = {
                if (!state.loadingFollowing)
                    follow(state.isFollowing)
            },
            modifier = Modifier
                .padding(start = 5.dp)
                .defaultMinSize(minHeight = 30.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors().copy(
                containerColor = colorResource(R.color.d)
                    .withAlpha(0.9f)
            )
        ) {
            // While loading, an 18dp white spinner replaces the Following/Follow label.
            if (state.loadingFollowing) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(18.dp),
                    color = Color.White,
                    strokeWidth = 1.dp
                )
            } else
                Text(
                    text = stringResource(if (state.isFollowing) com.jalnelor.stream.R.string.following else com.jalnelor.stream.R.string.follow),
                    color = Color.White,
                    style = typography.labelSmall
                )
        }
    }
}
