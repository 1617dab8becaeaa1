/*
 * Draws the editable profile header: a full-width banner with a circular avatar overlapping its
 * lower edge. Each image carries either an edit label or save and cancel buttons. Every tap
 * becomes an EditProfileEvents value passed to onEvent. The component holds no state of its own,
 * so the caller's isBannerEditing and isAvatarEditing flags alone decide which overlay appears.
 * Both images load through Coil requests that are rebuilt on each recomposition from the given
 * Uris, with the default avatar drawable as placeholder.
 */
package com.jalnelor.app.profile.editProfile.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.placeholder
import com.jalnelor.app.profile.editProfile.domain.EditProfileEvents
import com.jalnelor.stream.util.withAlpha

/**
 * Large 42dp save icon, tinted with the app's green_meadow colour.
 */
val checkCircleLargeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.CheckCircle,
        contentDescription = "save avatar",
        modifier = Modifier.size(42.dp),
        tint = colorResource(id = R.color.green_meadow)
    )
}

/**
 * Large 42dp cancel icon, drawn in its own colours because Color.Unspecified applies no tint.
 */
val cancelLargeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Cancel,
        contentDescription = "cancel avatar",
        modifier = Modifier.size(42.dp),
        tint = Color.Unspecified
    )
}

/**
 * 32dp counterpart of checkCircleLargeIcon.
 */
val checkCircleSmallIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.CheckCircle,
        contentDescription = "save avatar",
        modifier = Modifier.size(32.dp),
        tint = colorResource(id = R.color.green_meadow)
    )
}
/**
 * 32dp counterpart of cancelLargeIcon.
 */
val cancelSmallIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Cancel,
        contentDescription = "cancel avatar",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified
    )
}

@Composable
fun ProfileImages(
    modifier: Modifier = Modifier,
    bannerUri: Uri?,
    avatarUri: Uri?,
    isBannerEditing: Boolean,
    isAvatarEditing: Boolean,
    onEvent: (EditProfileEvents) -> Unit = {},
) {
    // Context needed by both Coil request builders.
    val context = LocalContext.current
    // The banner request skips the memory cache but keeps the disk cache, so each load reads from
    // disk or from the Uri rather than from a bitmap held in memory.
    val bannerImageRequest = ImageRequest.Builder(context)
        .data(bannerUri)
        .placeholder(R.drawable.ic_default_avatar)
        .memoryCachePolicy(CachePolicy.DISABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()
    // The header is 260dp tall. The 200dp banner fills the top, and the 120dp avatar, aligned to
    // the bottom, spans 140dp to 260dp. The avatar therefore overlaps the banner's last 60dp.
    Box(
        modifier = modifier.fillMaxWidth().height(260.dp),
    ) {
        // The whole banner is the tap target for ChangeBanner, whichever overlay is showing.
        AsyncImage(
            model = bannerImageRequest,
            contentDescription = "",
            modifier = Modifier.fillMaxWidth()
                .clickable { onEvent(EditProfileEvents.ChangeBanner) }
                .background(Color.White)
                .height(200.dp),
            contentScale = ContentScale.Crop
        )
        // While editing, these buttons send SaveBanner or CancelBanner. Leaving this state depends
        // on the caller passing isBannerEditing back as false.
        if (isBannerEditing) {
            Row(
                modifier = Modifier.align(Alignment.TopCenter)
                    .offset(y = 70.dp)
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The green check sends SaveBanner. Its icon is sized with ButtonDefaults.IconSize
                // inside a standard IconButton.
                IconButton(onClick = { onEvent(EditProfileEvents.SaveBanner) }) {
                    Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = "save banner",
                        modifier = Modifier.size(ButtonDefaults.IconSize),
                        tint = Color.Green
                    )
                }
                IconButton(onClick = { onEvent(EditProfileEvents.CancelBanner) }) {
                    Icon(
                        imageVector = Icons.Default.Cancel,
                        contentDescription = "cancel banner",
                        modifier = Modifier.size(ButtonDefaults.IconSize),
                        tint = MaterialTheme.colorScheme.error
                    )
                }
            }
        } else {
            // The edit label sits 10dp lower than the editing buttons and has no click handler of
            // its own. ChangeBanner is sent by the banner image's handler.
            Row(
                modifier = Modifier.align(Alignment.TopCenter)
                    .offset(y = 80.dp)
                    .background(Color.Transparent.withAlpha(), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = "edit banner",
                    tint = Color.White,
                )
                Text(stringResource(R.string.edit), color = Color.White)
            }
        }

        // The avatar request disables both caches, so every load goes to the Uri itself instead of
        // a cached copy.
        val avatarImageRequest = ImageRequest.Builder(context)
            .data(avatarUri)
            .placeholder(R.drawable.ic_default_avatar)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
        // This inner box stacks the overlay on the centre of the avatar picture.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // The clip comes before the background and border, so the white fill is circular. The
            // avatar image itself has no click handler.
            AsyncImage(
                model = avatarImageRequest,
                contentDescription = "",
                modifier = Modifier.size(120.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .border(
                        width = 1.5.dp,
                        color = MaterialTheme.colorScheme.outline,
                        shape = CircleShape
                    ),
                contentScale = ContentScale.Crop
            )
            // While the avatar is being edited, SaveAvatar and CancelAvatar buttons sit 2dp apart
            // on the centre of the picture.
            if (isAvatarEditing) {
                Row(
                    modifier = Modifier.align(Alignment.Center)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = { onEvent(EditProfileEvents.SaveAvatar) }) {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = "save avatar",
                            modifier = Modifier.size(ButtonDefaults.IconSize),
                            tint = Color.Green
                        )
                    }
                    // The cancel icon uses the theme's error colour, matching the banner's cancel
                    // button.
                    IconButton(onClick = { onEvent(EditProfileEvents.CancelAvatar) }) {
                        Icon(
                            imageVector = Icons.Default.Cancel,
                            contentDescription = "cancel avatar",
                            modifier = Modifier.size(ButtonDefaults.IconSize),
                            tint = MaterialTheme.colorScheme.error
                        )
                    }
                }
            } else {
                // Unlike the banner, only this label is clickable for ChangeAvatar. The outer 4dp
                // padding lies outside the background and the tap area, while the inner padding
                // lies inside both.
                Row(
                    modifier = Modifier.align(Alignment.Center)
                        .padding(horizontal = 4.dp)
                        .background(Color.Transparent.withAlpha(), RoundedCornerShape(2.dp))
                        .clickable { onEvent(EditProfileEvents.ChangeAvatar) }
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This icon is 20dp, smaller than the default 24dp Icon size used by the
                    // banner label.
                    Icon(
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = "edit avatar",
                        modifier = Modifier.size(20.dp),
                        tint = Color.White,
                    )
                    Text(
                        stringResource(R.string.edit),
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
