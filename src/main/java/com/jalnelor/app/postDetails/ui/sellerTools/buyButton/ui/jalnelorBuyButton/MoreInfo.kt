/*
 * Shows a full-width row holding a buyer-details label and a drop-down arrow. Tapping either the
 * label or the arrow runs the same onClick callback.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun MoreInfo(modifier: Modifier = Modifier, onClick: () -> Unit = { }) {
    // The two children sit 1dp apart and are centred as a group across the width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier is applied to this text as well as to the Row, so its settings
        // affect both.
        CustomText(
            modifier = modifier.clickable { onClick() },
            text = stringResource(R.string.view_buyer_details),
            style = typography.bodySmall,
        )
        // The arrow has its own clickable, so taps on it also reach onClick.
        Icon(
            Icons.Filled.ArrowDropDown, contentDescription = null, modifier = Modifier
                .padding(top = 2.dp)
                .clickable { onClick() }, tint = colorResource(R.color.black_color)
        )
    }
}
