/*
 * Three composable buttons share one default sizing (intrinsic height with a 56dp minimum), a
 * rounded shape and labelLarge text, and differ only in how colors reach them. JalnelorButton
 * resolves color resource IDs, MaterialJalnelorButton takes Color values that default to the
 * theme, and MaterialJalnelorOutlineButton draws an outline whose border color tracks the enabled
 * flag. Each one copies the library's default color set and overrides only some slots, so any slot
 * it does not set keeps the library default.
 */
package com.jalnelor.common.composeComponentsUtils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.jalnelor.common.R
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Color arguments are resource IDs resolved with colorResource during composition, so they must
 * refer to color resources.
 */
@Composable
fun JalnelorButton(
  modifier: Modifier = Modifier.height(IntrinsicSize.Min).heightIn(min = 56.dp),
  shape: Shape = hjRoundCornerShape(),
  text: String,
  backgroundColorRes: Int = R.color.button_container,
  contentColorRes: Int = R.color.button_content,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  // The disabled slots are fixed here whatever the caller passes, so the given colors only take
  // effect while the button is enabled.
  val colors =
      ButtonDefaults.buttonColors()
          .copy(
              containerColor = colorResource(backgroundColorRes),
              contentColor = colorResource(contentColorRes),
              disabledContainerColor = Color.Unspecified,
              disabledContentColor = Color.White)

  Button(
      onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors) {
        Text(text = text, style = typography.labelLarge)
      }
}

/**
 * Same as JalnelorButton but takes Color values; the defaults are read from MaterialTheme, so they
 * follow whichever theme is current.
 */
@Composable
fun MaterialJalnelorButton(
  modifier: Modifier = Modifier.height(IntrinsicSize.Min).heightIn(min = 56.dp),
  shape: Shape = hjRoundCornerShape(),
  text: String,
  backgroundColor: Color = MaterialTheme.colorScheme.primary,
  contentColor: Color = MaterialTheme.colorScheme.onPrimary,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  val colors =
      ButtonDefaults.buttonColors()
          .copy(
              containerColor = backgroundColor,
              contentColor = contentColor,
              disabledContainerColor = Color.Unspecified,
              disabledContentColor = Color.White)

  Button(
      onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors) {
        Text(text = text, style = typography.labelLarge)
      }
}

@Composable
fun MaterialJalnelorOutlineButton(
  modifier: Modifier = Modifier.height(IntrinsicSize.Min).heightIn(min = 56.dp),
  shape: Shape = hjRoundCornerShape(),
  text: String,
  backgroundColor: Color = MaterialTheme.colorScheme.primary,
  contentColor: Color = MaterialTheme.colorScheme.primary,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  // Only the content colors are overridden, so the container keeps the outlined-button default
  // rather than using backgroundColor.
  val colors =
      ButtonDefaults.outlinedButtonColors()
          .copy(contentColor = contentColor, disabledContentColor = Color.Unspecified)

  OutlinedButton(
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      shape = shape,
      colors = colors,
      border =
          BorderStroke(
              1.dp,
              if (enabled) backgroundColor
              else Color.Unspecified)) {
        Text(text = text, style = typography.labelLarge)
      }
}
