/*
 * After a 100 ms pause, asks the view model to show the IBAN step flow at the add-new-IBAN step.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.IBanStepFlow
import kotlinx.coroutines.delay

internal suspend fun reLoginByNafath(fragment: MessagingFragment) {
    delay(100)
    fragment.messagingViewModel.showIbanStepFlow(true, IBanStepFlow.ADD_NEW_IBAN)
}
