/*
 * Defines a dark and a light Material 3 color scheme and a composable theme that chooses between
 * them using a saved preference. The preference is read on the IO dispatcher inside a
 * LaunchedEffect, then written to remembered state on Main. Until that read finishes, the state
 * holds -1, so the first frames use darkScheme and recompose once the value arrives.
 */
package com.jalnelor.common.presentation.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.jalnelor.common.data.prefs.HJSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Most roles take the constant with the matching name, but error and errorContainer come from
 * inverseOnSurface and inverseSurface.
 */
val darkScheme = darkColorScheme(
    primary = primary,
    onPrimary = Color.White,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = secondaryContainer,
    tertiary = tertiary,
    onTertiary = onTertiary,
    tertiaryContainer = tertiaryContainer,
    background = background,
    onBackground = onBackground,
    surface = surface,
    onSurface = onSurface,
    onSurfaceVariant = onSurfaceVariant,
    error = inverseOnSurface,
    errorContainer = inverseSurface,
    outline = outline,
    surfaceContainer = onSurfaceVariant

)


/**
 * Roles take constants whose names differ from the role, for example background comes from
 * onErrorContainer, which is opaque black.
 */
val lightScheme = lightColorScheme(
    primary = surfaceTint,
    onPrimary = Color.White,
    primaryContainer = outlineVariant,
    onPrimaryContainer = surfaceContainer,
    secondary = onSecondaryContainer,
    onSecondary = onTertiaryVariant,
    secondaryContainer = error,
    tertiary = secondaryVariant,
    onTertiary = onPrimaryVariant,
    tertiaryContainer = surfaceDim,
    background = onErrorContainer,
    onBackground = errorContainer,
    surface = primaryVariant,
    onSurface = onBackgroundVariant,
    error = surfaceBright,
    errorContainer = scrim,
    outline = onSecondaryVariant,
    surfaceContainer = onError
)


@Composable
fun JalnelorTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val prefs = HJSession.getInstance(context)

    // -1 means no saved value has been read yet, and remember keeps the state across
    // recompositions.
    val savedTheme =  remember { mutableStateOf(-1) }

    // Keyed on prefs, so the read runs again only if getInstance returns a different object.
    LaunchedEffect(prefs) {
        withContext(Dispatchers.IO) {
            val theme = prefs.savedTheme
            withContext(Dispatchers.Main) {
                savedTheme.value = theme
            }
        }
    }
    // Only 2 selects lightScheme, while -1, 0, 1 or any other value selects darkScheme.
    val finalTheme = if (savedTheme.value == 2) lightScheme else darkScheme

    MaterialTheme (colorScheme = finalTheme, typography = typography, content = content)

}
