/*
 * Holds fixed ARGB color constants that ThemeKt combines into its two Material color schemes. Each
 * hex value's leading FF makes the color fully opaque. The same constant can fill unrelated roles,
 * and several values repeat under different names, so changing one constant can recolor parts of
 * both schemes.
 */
package com.jalnelor.common.presentation.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * darkScheme uses primary, and lightScheme uses surfaceTint instead.
 */
val primary = Color(0xFF1282C0)
val secondary = Color(0xFF1073C0)
val secondaryContainer = Color(0xFFF9FAFF)
val onSurfaceVariant = Color(0xFFEFEFEF)

val background = Color(0xFFF9FAFF)
val surface = Color(0xFFFFFFFF)

val onBackground = Color(0xFF4E515A)

val onSurface = Color(0xFF1073C0)

val primaryContainer = Color(0xFFF9FAFF)
val onPrimaryContainer = Color(0xFF4E515A)

val onSecondary = Color(0xFF4E515A)

val onTertiary = Color(0xFFF2F4FA)

val tertiary = Color(0xFF3A5C83)
val tertiaryContainer = Color(0xFFF2F3FB)


val outline = Color(0xFFF3F3FB)
// Additional Colors
val inverseOnSurface = Color(0xFFFF1717)
/**
 * darkScheme uses this as errorContainer, paired with inverseOnSurface as error.
 */
val inverseSurface = Color(0xFFFFEDEB)
val surfaceTint = Color(0xFF1983D6)
val onSecondaryContainer = Color(0xFFDCDCDC)

/**
 * lightScheme uses error as its secondaryContainer and onError as its surfaceContainer.
 */
val error = Color(0xFF212329)
val onError = Color(0xFF212329)
val onErrorContainer = Color(0xFF000000)
val errorContainer = Color(0xFFDCDCDC)

//Custom Colors
val onBackgroundVariant = Color(0xFF4E515A)
/**
 * lightScheme uses many of these custom colors under other role names, for example primaryVariant
 * as its surface.
 */
val primaryVariant = Color(0xFF4E515A)
val outlineVariant = Color(0xFF212329)
val surfaceContainer = Color(0xFFDCDCDC)
val onTertiaryVariant = Color(0xFFDCDCDC)
val onPrimaryVariant = Color(0xFF131415)
val secondaryVariant = Color(0xFFDADADA)
val surfaceDim = Color(0xFF212329)
val onSecondaryVariant = Color(0xFFF2F3FB)
val surfaceBright = Color(0xFFF14D4D)
val scrim = Color(0xFFFFEDEB)
val tertiaryVariant = Color(0xFFFFA500)
val onTertiaryContainerVariant = Color(0xFF3A5C83)
val shadow = Color(0xFF1CB984)
val surfaceContainerHigh = Color(0xFF85ADD6)
