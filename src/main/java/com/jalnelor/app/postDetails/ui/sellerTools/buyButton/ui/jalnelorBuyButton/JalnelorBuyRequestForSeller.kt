/*
 * Builds the seller's bottom sheet for activating a buy request. The invoke entry keeps the typed
 * price and the installment checkbox as local state. It stacks explanatory text, purchase steps
 * and a separator above those inputs, and hands both values to onSubmit when the button is
 * pressed. The helper composables each render one fixed block and are called in order from that
 * column, while the caller's isLoading decides whether the button or a spinner shows.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography
import unnamed.TermsAndConditionsScreen
import unnamed.TrustedPurchaseStepsScreen

/**
 * Groups the seller sheet and its fixed content blocks; callers use the object itself as a
 * function through the invoke operator.
 */
internal object JalnelorBuyRequestForSeller {
    /**
     * The seller's sheet: the price (prefilled with the post's input price) and whether
     * installments are accepted go to onSubmit; the button waits while isLoading.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        isLoading: Boolean,
        inputPrice: String,
        onDismiss: () -> Unit,
        onSubmit: (price: String, isInstallmentSupported: Boolean) -> Unit
    ) {
        // Seeded from inputPrice only when first composed, so a later inputPrice is not picked up
        // while the sheet stays in composition; the text reaches onSubmit exactly as typed.
        var price by remember { mutableStateOf(inputPrice) }
        // Starts unchecked each time the sheet enters composition; plain remember, so the choice
        // is not kept across configuration changes.
        var isInstallmentSupported by remember { mutableStateOf(false) }
        // A swipe down or a tap outside only calls onDismiss; removing the sheet from composition
        // is left to the caller.
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Children stack top to bottom in call order, 12dp apart and centred horizontally.
                textContent()
                trustedPurchaseSteps()
                separatorWithIcon()
                OutlinedTextField(
                    value = price,
                    onValueChange = { price = it },
                    modifier = Modifier.fillMaxWidth()
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = isInstallmentSupported,
                        onCheckedChange = { isInstallmentSupported = it }
                    )
                    Text(text = stringResource(R.string.installment_supported), style = typography.bodyMedium)
                }
                // While loading, the button is replaced by a spinner, so onSubmit cannot fire
                // again until isLoading turns false.
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    JalnelorButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.activate_buy_request)
                    ) { onSubmit(price, isInstallmentSupported) }
                }
                // The terms block is the last child, below the button or spinner.
                termsAndConditions()
            }
        }
    }

    /**
     * Centred explanatory text; Color.Unspecified leaves the colour to the typography style and
     * the surrounding content colour.
     */
    @Composable
    internal fun textContent() {
        Text(
            text = stringResource(R.string.shipment_not_applied),
            color = Color.Unspecified,
            textAlign = TextAlign.Center,
            style = typography.bodyMedium,
        )
    }

    @Composable
    internal fun trustedPurchaseSteps() {
        TrustedPurchaseStepsScreen(modifier = Modifier.wrapContentSize())
    }

    /**
     * Draws a "|" glyph in the jalnelor_error colour followed by a 16dp trophy icon tinted
     * jalnelor_primary. The icon has a null content description, so accessibility services treat
     * it as decorative.
     */
    @Composable
    internal fun separatorWithIcon() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "|",
                color = colorResource(R.color.jalnelor_error),
                fontSize = 16.sp,
                style = typography.labelLarge,
                modifier = Modifier.padding(end = 8.dp)
            )

            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_trophy),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colorResource(R.color.jalnelor_primary)
            )
        }
    }

    /**
     * Delegates to the same terms screen that MultiContentBuyerSheet shows.
     */
    @Composable
    internal fun termsAndConditions() {
        TermsAndConditionsScreen()
    }
}
