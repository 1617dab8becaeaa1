package com.jalnelor.stream.ui.comments

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.R

@Composable
private fun shareIcon() {
    // Color.Unspecified leaves the drawable's own colours untinted instead of applying the content
    // colour.
    Icon(
        painter = painterResource(R.drawable.b),
        contentDescription = "share stream",
        tint = Color.Unspecified
    )
}

@Composable
private fun sendIcon() {
    // Also untinted, so the surrounding content colour does not recolour this icon.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = "send comment",
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified
    )
}

@Composable
private fun commentText() {
    // With an unspecified color, the text takes its colour from the bodyMedium style, or else the
    // current content colour.
    Text(
        text = stringResource(R.string.a),
        color = Color.Unspecified,
        style = typography.bodyMedium,
    )
}
