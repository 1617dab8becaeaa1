package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.layout.Arrangement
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
import com.jalnelor.common.presentation.ui.theme.typography
import unnamed.TermsAndConditionsScreen
import unnamed.TrustedPurchaseStepsScreen

/**
 * Composable pieces for the seller's buy-request sheet. Steps and terms reuse the same shared
 * screens as the buyer sheet.
 */
internal object JalnelorBuyRequestForSeller {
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
        // wrapContentSize lets the steps take only the space they need inside the sheet.
        TrustedPurchaseStepsScreen(modifier = Modifier.wrapContentSize())
    }

    @Composable
    internal fun separatorWithIcon() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // A plain "|" glyph in the error colour. Its 8dp end padding keeps it apart from the
            // trophy icon.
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

    @Composable
    internal fun termsAndConditions() {
        TermsAndConditionsScreen()
    }
}
