/*
 * Holds two fixed composable lambdas. One is a back icon drawn from a vector resource. The other
 * is a text label from a string resource, written for use where Row content is expected.
 */
package com.jalnelor.common.composeComponentsUtils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.common.R

internal object ComposableSingletonsWebViewScreen {
  val `lambda-1`: @Composable () -> Unit = @Composable {
    // Padding after size insets the 20 dp box by 3 dp per side, which leaves 14 dp for the glyph.
    // Color.Unspecified keeps the vector's own colours instead of tinting them.
    Icon(imageVector = ImageVector.vectorResource(R.drawable.h),
        modifier = Modifier.size(20.dp).padding(3.dp), contentDescription = "Back", tint =
        Color.Unspecified)
  }

  /**
   * The RowScope receiver lets this lambda fill a Row content slot, such as a button's content.
   */
  val `lambda-2`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(R.string.b))
  }
}
