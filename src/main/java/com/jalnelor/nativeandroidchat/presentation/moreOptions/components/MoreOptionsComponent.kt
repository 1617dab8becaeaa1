package com.jalnelor.nativeandroidchat.presentation.moreOptions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnelor.common.R
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * A reusable UI component representing a single item in the options menu.
 *
 * @param item The [OptionMenuItem] containing the icon and title to be displayed.
 * @param onMenuClicked Callback triggered when the item is clicked.
 */
@Composable
fun MoreOptionItem(
    item: OptionMenuItem,
    onMenuClicked: (OptionMenuId) -> Unit
) {
    // Padding is applied before clickable, so the 4dp/12dp padding sits outside the click and
    // ripple area.
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 12.dp)
            .clickable { onMenuClicked(item.menuId) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Has no content description because the title Text below labels the item.
        Icon(
            painterResource(item.drawable),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = colorResource(R.color.menu_item_color)
        )
        Text(
            text = stringResource(item.name),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(R.color.menu_item_color),
            style = typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A modal bottom sheet that displays a list of additional options (menu items).
 *
 * @param sheetState The state of the modal bottom sheet.
 * @param onDismiss Callback triggered when the sheet is dismissed.
 * @param onMenuClicked Callback triggered when a menu option is selected, returning the corresponding [OptionMenuId].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreOptionsList(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit,
    onMenuClicked: (OptionMenuId) -> Unit,
) {
    // The default sheetState skips the partially expanded stop, so the sheet opens at full height.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With an odd item count, the last item spans all 3 columns. For example, with 7
            // items, indices 0–5 fill two rows of three and index 6 takes its own row.
            items(count = OptionMenuItem.items.size,
                span = { index ->
                    if (OptionMenuItem.items.size % 2 == 1 && index == OptionMenuItem.items.size - 1) GridItemSpan(
                        3
                    ) else GridItemSpan(1)
                })
            { index ->
                val item = OptionMenuItem.items[index]
                // This must match the span condition above, or the full-row item loses its
                // centring.
                if (OptionMenuItem.items.size % 2 == 1 && index == OptionMenuItem.items.size - 1) {
                    // fillMaxWidth stretches the Box across the whole row so the wrap-width item
                    // is centred in it.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp), contentAlignment = Alignment.Center) {
                        MoreOptionItem(item) { onMenuClicked(it) }
                    }
                } else {
                    MoreOptionItem(item) { onMenuClicked(it) }
                }
            }

        }
    }
}
