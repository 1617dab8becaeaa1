/*
 * Shows a confirmation view made of a circular badge above a centred message, both taken from app
 * resources. VerifiedIbanScreen starts a timed effect when it enters composition, then lays out
 * VerificationBadge and the text in a column. The screen reports back to its caller only through
 * the onClick callback, which is called by the timer and not by any tap.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.nativeandroidchat.R

import kotlinx.coroutines.delay

@Composable
fun VerificationBadge(){
    // Clipping comes before padding, so the circle clip applies to the padded area and the 4dp
    // inset sits inside it.
    Box(modifier = Modifier.clip(CircleShape).padding(4.dp), contentAlignment = Alignment.TopStart) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                , contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(id = R.drawable.verification_badge_background), contentDescription = "icon")
                // This 30dp green circle is centred on the 50dp background image, which leaves a
                // 10dp ring of the image visible on each side.
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .background(
                            Color(0xFF29DEA0),
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                    , contentAlignment = Alignment.Center
                ) {
                    // A rotation of 360 degrees is a full turn, so the icon draws in its normal
                    // orientation.
                    Image(
                        painter = painterResource(id = R.drawable.verification_badge_icon),
                        contentDescription = "icon",
                        modifier = Modifier.rotate(360f)
                    )
                }
            }
        }

    }
}

@Composable
fun VerifiedIbanScreen(onClick:()-> Unit = {}) {
    // Calls onClick once the screen has been shown for five seconds
    LaunchedEffect(Unit) {
        // Because the key is Unit, recomposition does not restart the timer. If the screen leaves
        // composition before five seconds, the coroutine is cancelled and onClick is never called.
        delay(5000)
        onClick()
    }

    // The minimum height of 200dp keeps the column at least that tall even when the message is
    // short.
    Column(
        modifier = Modifier
            .padding(vertical = 30.dp)
            .heightIn(min = 200.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerificationBadge()

        Spacer(modifier = Modifier.height(8.dp))
        CustomText(
            modifier = Modifier
                .padding(horizontal = 32.dp)
            ,
            text = stringResource(id = R.string.verified_iban_message),
            color = colorResource(id = com.jalnelor.common.R.color.text_color),
            style = typography.bodySmall,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
