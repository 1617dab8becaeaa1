/*
 * Draws the comment bar under a stream: a share button and a single-line comment field in one row.
 * Typing in the field sets `isExpanded`, which fades the share button out and animates the field's
 * target width from 60% to 80% of the screen width. The send button and the keyboard Send action
 * both go through `sendComment`, which hands the text to `onSendComment`, clears the field and
 * collapses the row. The field's text is also cleared whenever `viewUiState.isCommentSent`
 * changes. While `loadingCommenting` is true, a progress spinner takes the send button's place.
 */
package com.jalnelor.stream.ui.comments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.R
import com.jalnelor.stream.ui.ViewStreamUiState
import com.jalnelor.stream.util.withAlpha

/**
 * The caller owns sending and sharing through the two callbacks. This composable keeps only the
 * draft text and the expanded flag, both held with `remember`, so they last only while it stays in
 * composition.
 */
@Composable
fun CommentsFooter(
    modifier: Modifier = Modifier,
    viewUiState: ViewStreamUiState,
    onSendComment: (String) -> Unit,
    onShareStream: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Converts the configuration's screen width into Dp so it can be scaled by the fractions
    // below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    var text by remember { mutableStateOf("") }
    var isExpanded by remember { mutableStateOf(false) }
    // For example, a 400dp screen gives a target of 240dp while collapsed and 320dp while
    // expanded.
    val maxWidth = screenWidth * if (isExpanded) 0.80f else 0.60f

    // A damping ratio of 0.5 is below 1, so the spring overshoots its target a little before
    // settling when the field grows or shrinks.
    val animatedWidth by animateDpAsState(
        targetValue = maxWidth,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 300f)
    )

    // This is a local function, so it reads and writes the same `text` and `isExpanded` state as
    // the field's `onValueChange` handler.
    fun sendComment() {
        // The check is only `isNotEmpty`, so an empty field sends nothing, but text made only of
        // spaces is still sent.
        if (text.isNotEmpty()) {
            onSendComment(text)
            text = ""
            isExpanded = false
        }
    }
    // The effect runs on first composition and again each time `isCommentSent` changes value, in
    // either direction, and clears the draft each time. It leaves `isExpanded` unchanged.
    LaunchedEffect(viewUiState.isCommentSent) {
        text = ""
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The share button is shown only while the field is collapsed. The 150 ms fades keep it in
        // step with the width animation.
        AnimatedVisibility(
            visible = !isExpanded,
            enter = fadeIn(tween(150)),
            exit = fadeOut(tween(150))
        ) {
            IconButton(
                onClick = { onShareStream() },
                content = {
                    Image(
                        painterResource(R.drawable.ic_share_icon),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                },
                modifier = Modifier
                    .background(Color.Black.withAlpha(), CircleShape)
                    .border(1.dp, Color.Transparent, CircleShape)
                    .size(50.dp)
                    .padding(4.dp)
            )
        }
        // isExpanded is set in onValueChange and reset when a comment is sent, so it reflects
        // whether the last edit left the field non-empty and no send has cleared it since.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                isExpanded = text.isNotEmpty()
            },
            modifier = Modifier
                .width(animatedWidth)
                .padding(horizontal = 4.dp)
                .heightIn(max = 50.dp)
                .weight(1f)
                .background(Color.Black.withAlpha(), shape = RoundedCornerShape(50.dp)),
            textStyle = typography.bodyLarge,
            placeholder = {
                Text(
                    stringResource(R.string.send_comment_placeholder),
                    style = typography.bodyMedium,
                    color = Color.White,
                    maxLines = 1
                )
            },
            trailingIcon = {
                if (viewUiState.loadingCommenting) {
                    // While a comment is being sent, the spinner replaces the send button, so the
                    // button cannot be tapped again until loading ends.
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else {
                    // Unlike the keyboard Send action below, tapping this button sends the comment
                    // without hiding the soft keyboard.
                    IconButton(
                        onClick = { sendComment() },
                        content = {
                            Image(
                                painterResource(R.drawable.ic_send_icon),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                    )
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(
                onSend = {
                    sendComment()
                    keyboardController?.hide()
                }
            ),
            singleLine = true,
            shape = RoundedCornerShape(50.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.LightGray,
                focusedContainerColor = Color.Black.withAlpha(),
                unfocusedContainerColor = Color.Black.withAlpha(),
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )
    }
}


@Composable
private fun shareIcon() {
    // A tint of `Color.Unspecified` applies no tint, so the drawable keeps its own colors.
    Icon(
        painter = painterResource(R.drawable.b),
        contentDescription = "share stream",
        tint = Color.Unspecified
    )
}

@Composable
private fun sendIcon() {
    // This draws the Material auto-mirrored Send icon at 20dp, which flips horizontally in
    // right-to-left layouts. Like `shareIcon`, it is left untinted.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = "send comment",
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified
    )
}

@Composable
private fun commentText() {
    // With `Color.Unspecified`, the text color comes from the style or the surrounding content
    // color rather than being set here.
    Text(
        text = stringResource(R.string.a),
        color = Color.Unspecified,
        style = typography.bodyMedium,
    )
}
