/*
 * Lays out seller action buttons in a two-column lazy grid that fills the width up to 600dp. When
 * the list has an odd length, the last button spans both columns and is centred at half width.
 * Each click passes that item's action to the caller's onClick through a coroutine launched in a
 * composition-bound scope. The span lambda and the item content test the same odd-last condition,
 * so they must change together.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.seller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalnelor.app.postDetails.data.models.SellerActions
import kotlinx.coroutines.launch

@Composable
fun ActionsButtonsList(
    modifier: Modifier = Modifier,
    actions: List<SellerActions>,
    onClick: (SellerActions) -> Unit
) {
    // The scope is kept across recompositions and cancelled when this list leaves composition, so
    // a launched onClick that has not yet started may not run.
    val scope = rememberCoroutineScope()

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .widthIn(max = 600.dp),
    ) {
        items(
            count = actions.size,
            span = { index: Int ->
                // With an odd count, the last item spans both columns
                val gridSpan = if (actions.size % 2 == 1 && index == actions.size - 1) 2 else 1
                GridItemSpan(gridSpan)
            }
        ) { index ->
            val action = actions.get(index)
            // This matches the span rule above. With 5 actions, index 4 (the last) takes this
            // branch and indices 0 to 3 take the else branch.
            if (actions.size % 2 == 1 && index == actions.size - 1) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Half of the full-width box is about one column wide, so the lone last button
                    // matches its neighbours in size and sits centred.
                    ActionButton(
                        modifier = Modifier
                            .padding(2.dp)
                            .fillMaxWidth(0.5f),
                        actions = action,
                        onClick = {
                            scope.launch {
                                onClick(action)
                            }
                        },
                    )
                }

            } else {
                ActionButton(
                    modifier = Modifier
                        .padding(2.dp)
                        .fillMaxWidth(),
                    actions = action,
                    onClick = {
                        scope.launch {
                            onClick(action)
                        }
                    },
                )
            }
        }
    }
}


/**
 * Five actions give an odd count, so the preview shows the centred, full-span last row.
 */
@Preview(showBackground = true)
@Composable
private fun ActionsGridButtonsPreview() {
    ActionsButtonsList(
        actions = listOf(
            SellerActions.addCampaign,
            SellerActions.addBuyTools, SellerActions.addMojaz, SellerActions.addAyen,
            SellerActions.shippingTools,
        ),
        onClick = {}
    )
}
