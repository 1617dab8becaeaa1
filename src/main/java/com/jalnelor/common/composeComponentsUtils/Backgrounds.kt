/*
 * Shared rounded shapes for Compose: a surface-coloured background for dialogs with 15 dp corners
 * by default, and a plain rounded-corner shape with 10 dp corners by default.
 */
package com.jalnelor.common.composeComponentsUtils

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.dialogBackground(cornerRadius: Dp = 15.dp) =
    background(color = MaterialTheme.colorScheme.surface,
        shape = RoundedCornerShape(cornerRadius))

@Composable
fun hjRoundCornerShape(cornerRadius: Dp = 10.dp) = RoundedCornerShape(cornerRadius)
