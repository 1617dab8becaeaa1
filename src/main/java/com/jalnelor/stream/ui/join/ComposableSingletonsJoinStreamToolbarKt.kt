/*
 * Keeps the two composable icon lambdas for the join stream toolbar in a singleton object. The
 * toolbar therefore reuses the same lambda instances rather than building new ones.
 */
package com.jalnelor.stream.ui.join

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Object that holds the composable icon lambdas used by the join stream toolbar.
 */
internal object ComposableSingletonsJoinStreamToolbarKt {
    /**
     * White flag icon. Its content description is what accessibility services announce for the
     * report action.
     */
    val flagIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Flag,
            contentDescription = "report stream",
            tint = Color.White,
        )
    }
    /**
     * Uses the same white tint as the flag icon, so both toolbar actions look alike.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close stream",
            tint = Color.White,
        )
    }
}
