/*
 * Draws one icon, picked by index from a list of drawable resource ids, as an item inside a lazy
 * list.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class IconListItemRenderer(
  private val icons: List<Int>
) {

  @Composable
  fun renderItem(scope: LazyItemScope, index: Int) {
    // The index must lie within icons or the lookup throws IndexOutOfBoundsException.
    val item = icons[index]
    // Size is set before padding, so the 25dp box keeps 2dp at its end and the icon is drawn 23dp
    // wide.
    Image(
      painter = painterResource(item),
      contentDescription = null,
      modifier = Modifier
        .size((25).dp)
        .padding(end = 2.dp)
    )
  }
}
