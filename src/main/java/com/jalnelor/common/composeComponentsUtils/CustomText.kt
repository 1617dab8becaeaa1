/*
 * Wraps Material3 Text with app defaults: the onSurface colour, the app typography's bodyMedium
 * style, a 14 sp size and start alignment.
 */
package com.jalnelor.common.composeComponentsUtils

import android.annotation.SuppressLint
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * The fontSize argument takes precedence over the style's own size. Because the default is always
 * 14 sp, bodyMedium's size applies only when a caller passes TextUnit.Unspecified.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun CustomText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
    style: TextStyle = typography.bodyMedium,
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        style = style,
        textAlign = textAlign
    )
}
