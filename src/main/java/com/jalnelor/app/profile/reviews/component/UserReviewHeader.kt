/*
 * Renders a review header card for a user: a top row with a round avatar, the username and a star
 * rating, then a divider, then a row with an up counter and a down counter. UserReviewHeader owns
 * the only state, which is the chosen vote. It passes a selected flag and a click handler into
 * each ReviewsCount, which only draws and reports taps. A tap first sets the local vote and then
 * reports it upward through onClick with a direction code and the matching count, so the highlight
 * changes even before the caller reacts.
 */
package com.jalnelor.app.profile.reviews.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalnelor.common.presentation.ui.theme.PositiveColor
import com.jalnelor.app.R

@Composable
fun UserReviewHeader(
    userHeader: UserHeader,
    onClick: (Int, Int) -> Unit
) {
    // Holds which counter is highlighted, and before any tap it matches neither "good" nor "bad".
    // It is remembered without keys, so it survives recomposition and stays as it is if a new
    // userHeader arrives in the same place. Tapping the same counter again keeps it selected and
    // calls onClick again.
    var vote by remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .shadow(0.5.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,

                ) {


                // Display user info
                UserImage(userHeader.username, userHeader.avatarUrl)
                RatingBar(rating = userHeader.numStars)


            }

            // thin line divider
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 0.5.dp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                // Each counter gets its label from a format string filled with its count, and it
                // is highlighted only when vote matches its own key.
                ReviewsCount(
                    count = stringResource(R.string.good_count, userHeader.upRank),
                    selected = vote == "good",
                    isUp = true
                ) {
                    vote = "good"
                    // Reports an up vote as direction 1 together with the current up count, so an
                    // upRank of 12 gives onClick(1, 12). The count passed is the value shown, not
                    // incremented here.
                    onClick(1, userHeader.upRank)
                }
                ReviewsCount(
                    count = stringResource(R.string.bad_count, userHeader.downRank),
                    selected = vote == "bad",
                    isUp = false
                ) {
                    vote = "bad"
                    // Reports a down vote as direction 0 with the down count, so the caller tells
                    // the two votes apart by the first argument alone.
                    onClick(0, userHeader.downRank)
                }

            }
        }

    }
}

@Composable
fun UserImage(username: String, avatarUrl: String) {
    Row(
        modifier = Modifier.padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is cropped to fill the 50 by 50 dp box and then clipped to a circle. The same
        // placeholder drawable is shown while loading, on error and when the data is null.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(avatarUrl)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier
                .width(50.dp)
                .height(50.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.user_review_avatar_placeholder),
            error = painterResource(R.drawable.user_review_avatar_placeholder),
            fallback = painterResource(R.drawable.user_review_avatar_placeholder),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = username,
            color = MaterialTheme.colorScheme.primary
        )
    }
}

@Composable
fun ReviewsCount(
    count: String = "bad review",
    selected: Boolean = false,
    isUp: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Both animations run on every call, so the number of animateColorAsState calls stays the same
    // across recompositions. Only one of them is used below, chosen by isUp.
    val upColor by animateColorAsState(
        targetValue = if (selected) PositiveColor else MaterialTheme.colorScheme.onSecondary,
        label = ""
    )
    val downColor by animateColorAsState(
        targetValue = if (selected) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSecondary,
        label = ""
    )
    // Only the selected vote uses its animated highlight color
    val color = if (selected && isUp) {
        upColor
    } else if (selected && !isUp) {
        downColor
    } else {
        // An unselected counter takes onSecondary directly instead of an animated value, so
        // selecting fades in the highlight while deselecting switches back at once.
        MaterialTheme.colorScheme.onSecondary
    }
    val icon = if (isUp) Icons.Filled.ThumbUp else Icons.Filled.ThumbDown

    // The whole row, icon and text together, is the tap target.
    Row(
        modifier = Modifier
            .padding(4.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = "",
            modifier = Modifier
                .width(15.dp)
                .height(15.dp),
            tint = color
        )
        Text(
            text = count,
            modifier = Modifier.padding(4.dp),
            color = color,
            fontSize = 14.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
