/*
 * Shows a modal bottom sheet of buy-button tools for a post, with up to two tappable rows;
 * showBuyRequest and showButtonAction decide which of them appear. Each row picks its icon, tint,
 * label and callback from the current button's storeName, and the second row's label also depends
 * on buttonType. The only state here is the sheet state, and every tap goes back to the caller
 * through onBuyRequest, onButtonAction or onCancel. Both rows can call onCancel, but under
 * opposite conditions: a buy-request button makes the first row cancel, and a button from any
 * other store makes the second row cancel.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.buyTools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.RemoveShoppingCart
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import com.jalnelor.app.R
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.postDetails.data.models.BuyButtonType
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * button may be null when the post has no buy button yet, and every storeName check below then
 * takes its non-buy-request branch. The default state skips the partially expanded stop, so the
 * sheet opens straight to full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyToolsSheet(
    onDismiss: () -> Unit,
    button: BuyButton?,
    buttonType: BuyButtonType,
    showBuyRequest: Boolean,
    showButtonAction: Boolean,
    onBuyRequest: () -> Unit = {},
    onButtonAction: () -> Unit = {},
    onCancel: () -> Unit = {},
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // A swipe or scrim tap only calls onDismiss, so the caller must stop composing the sheet for
    // it to go away. No row click closes the sheet here.
    ModalBottomSheet(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding(),
        sheetState = state,
        containerColor = colorResource(R.color.bg_color_60),
        contentWindowInsets = { WindowInsets.navigationBars },
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
        ) {
            Text(
                text = stringResource(R.string.buy_tools),
                style = typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                color = colorResource(R.color.text_primary),
                modifier = Modifier.padding(bottom = 15.dp).align(Alignment.CenterHorizontally),
            )
            HorizontalDivider(color = colorResource(R.color.gray))
            // The first row switches between requesting and cancelling buy requests. When the
            // button's storeName is JALNELOR_BUY_REQUEST, a click calls onCancel and the row shows
            // RemoveShoppingCart tinted white with the none label. Otherwise a click calls
            // onBuyRequest and the row shows the store icon with the buy_requests label.
            if (showBuyRequest) {
                Row(
                    modifier =
                        Modifier.padding(10.dp).clickable {
                            // For a null button the safe call yields null, which never equals the
                            // enum, so a post without a button reaches onBuyRequest.
                            if (button?.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                                onCancel()
                            } else {
                                onBuyRequest()
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val buyRequestIcon =
                        if (button?.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                            Icons.Filled.RemoveShoppingCart
                        } else {
                            ImageVector.vectorResource(id = R.drawable.ic_shopping_store)
                        }
                    Icon(
                        imageVector = buyRequestIcon,
                        contentDescription = "Buy Requests",
                        modifier = Modifier.size(24.dp),
                        tint =
                            if (button?.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                                colorResource(id = R.color.white)
                            } else {
                                // Color.Unspecified leaves the vector drawn in its own resource
                                // colors.
                                Color.Unspecified
                            },
                    )
                    Text(
                        text =
                            stringResource(
                                if (button?.storeName == BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                                    R.string.none
                                } else {
                                    R.string.buy_requests
                                },
                            ),
                        style = typography.titleSmall,
                        color = colorResource(R.color.text_primary),
                        modifier = Modifier.weight(1f).padding(start = 10.dp),
                    )
                }
            }
            if (showButtonAction) {
                Row(
                    modifier =
                        Modifier.padding(10.dp).clickable {
                            // A non-null button from any store other than buy requests routes to
                            // onCancel; otherwise onButtonAction runs. The icon and label below
                            // use the same check.
                            if (button != null && button.storeName != BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                                onCancel()
                            } else {
                                onButtonAction()
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This check is the inverse of the first row's, except that a null button also
                    // lands in the else branch. A null button and a buy-request button both get
                    // the create icon, and only a button from another store gets Delete.
                    val buttonActionIcon =
                        if (button != null && button.storeName != BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                            Icons.Filled.Delete
                        } else {
                            ImageVector.vectorResource(id = R.drawable.ic_old_way_create_buxton_item)
                        }
                    Icon(
                        imageVector = buttonActionIcon,
                        contentDescription = "Buy Requests",
                        modifier = Modifier.size(24.dp),
                        tint =
                            when (buttonActionIcon) {
                                Icons.Filled.Delete -> Color.Gray
                                else -> Color.Unspecified
                            },
                    )
                    Text(
                        text =
                            stringResource(
                                if (button != null && button.storeName != BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
                                    R.string.remove_buy_button
                                } else if (buttonType == BuyButtonType.RESERVATION_BUTTON ||
                                    buttonType == BuyButtonType.AYEN_BUTTON
                                ) {
                                    R.string.reservation_hyper_link
                                } else if (buttonType == BuyButtonType.SERVICES_BUTTON) {
                                    R.string.schedule_now
                                } else {
                                    R.string.now
                                },
                            ),
                        style = typography.titleSmall,
                        color = colorResource(R.color.text_primary),
                        modifier = Modifier.weight(1f).padding(start = 10.dp),
                    )
                }
            }
        }
    }
}
