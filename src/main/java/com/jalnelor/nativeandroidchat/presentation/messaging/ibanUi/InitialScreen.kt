/*
 * Draws the IBAN sheet's opening screen: an image, a prompt text and one or two full-width buttons
 * that pass the user's choice out through callbacks. sheetSource picks the prompt and decides
 * whether the request button appears. Only Chat shows it, so BUY_REQUEST sees just the send
 * button. The screen keeps no state, and the caller handles whatever the callbacks start.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.nativeandroidchat.R

@Composable
fun InitialScreen(
    modifier: Modifier = Modifier,
    sheetSource: SheetSource,
    onRequestIban: () -> Unit,
    onSendIban: () -> Unit,
) {
    // spacedBy puts 8dp between every child, spacers included, so the gap from image to text is
    // 8+8+8 = 24dp and from text to first button is 8+16+8 = 32dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.h),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Any source other than Chat, which today means BUY_REQUEST, gets the second prompt
        // string.
        val text = if (sheetSource == SheetSource.Chat) {
            stringResource(id = R.string.r)
        } else {
            stringResource(id = R.string.q)
        }
        CustomText(text = text)
        Spacer(modifier = Modifier.height(16.dp))

        // The request button exists only for Chat, so onRequestIban can never fire for a
        // BUY_REQUEST sheet.
        if (sheetSource == SheetSource.Chat) {
            JalnelorButton(
                text = stringResource(id = R.string.w),
                backgroundColorRes = com.jalnelor.common.R.color.f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                onClick = onRequestIban,
            )
        }
        // The send button is shown for every source.
        JalnelorButton(
            text = stringResource(id = R.string.x),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            onClick = onSendIban,
        )
    }
}
