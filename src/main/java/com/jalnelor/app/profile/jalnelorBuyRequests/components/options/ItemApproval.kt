/*
 * Shows four acknowledgement rows, each a bordered checkbox with text, followed by an approve
 * button that stays disabled until all four rows are checked. ItemApproval holds one Boolean state
 * per row and hands each to ApprovalCheckBox as the checked value plus a setter lambda. It derives
 * a count of checked rows from those states, and the count drives both a progress line and the
 * button's enabled flag. Clicking the enabled button only calls approveTransfer; the individual
 * check states are not passed out.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnelor.app.R
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.composeComponentsUtils.MaterialJalnelorButton

/**
 * Stateless row: the caller owns checked and must update it inside onCheckedChange, otherwise a
 * tap changes nothing on screen, as happens with the default empty callback.
 */
@Composable
fun ApprovalCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = { },
) {
    // Clip comes before clickable so the tap ripple is cut to the same 8dp rounded corners that
    // the border draws.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                MaterialTheme.colorScheme.outline,
                RoundedCornerShape(8.dp)
            )
            .clickable {
                // A tap anywhere in the box sends the inverse of the current value, so the whole
                // row acts as a toggle and not only the Checkbox itself.
                onCheckedChange(!checked)
            }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1f gives the text all width left after the checkbox and spacer, so long text
            // wraps instead of pushing the checkbox off the row.
            CustomText(
                modifier = Modifier.weight(1f),
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun ItemApproval(
    modifier: Modifier = Modifier, approveTransfer: () -> Unit,
) {
    // These flags survive recomposition through remember, but they reset to unchecked whenever
    // this composable leaves composition or the activity is recreated.
    var isFirstChecked by remember { mutableStateOf(false) }
    var isSecondChecked by remember { mutableStateOf(false) }
    var isThirdChecked by remember { mutableStateOf(false) }
    var isFourthChecked by remember { mutableStateOf(false) }

    // derivedStateOf recomputes only when one of the four flags changes, and readers recompose
    // only when the count itself changes; for example, checking the first and third rows gives 2.
    val selectedCount by remember {
        derivedStateOf {
            listOf(isFirstChecked, isSecondChecked, isThirdChecked, isFourthChecked).count { it }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ApprovalCheckBox(
            text = stringResource(R.string.item_res_will_transfer_to_buyer),
            checked = isFirstChecked,
            onCheckedChange = { isFirstChecked = it }
        )

        Spacer(modifier = Modifier.height(4.dp))

        ApprovalCheckBox(
            text = stringResource(R.string.i_confirm_that_i_own_item),
            checked = isSecondChecked,
            onCheckedChange = { isSecondChecked = it }
        )

        Spacer(modifier = Modifier.height(4.dp))

        ApprovalCheckBox(
            text = stringResource(R.string.deal_rel_needs_decide_on_dis),
            checked = isThirdChecked,
            onCheckedChange = { isThirdChecked = it }
        )

        Spacer(modifier = Modifier.height(4.dp))

        ApprovalCheckBox(
            text = stringResource(R.string.arbitrary_decides_will),
            checked = isFourthChecked,
            onCheckedChange = { isFourthChecked = it }
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The line is hidden at zero. With three rows checked, 3 is passed as the format argument
        // of the string resource.
        if (selectedCount > 0) {
            CustomText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.selected_of_4, selectedCount),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                fontSize = 14.sp
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The button is enabled only when the count equals 4, which means every row is checked.
        // Unchecking any single row disables it again.
        MaterialJalnelorButton(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp), text = stringResource(R.string.approve),
            onClick = {
                approveTransfer()
            },
            enabled = selectedCount == 4
        )
    }
}
