/*
 * Holds a reusable composable lambda that only renders TrustedPurchaseStepsScreen.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTrustedPurchaseStepsScreenKt {
    @JvmField
    var lambda: @Composable () -> Unit = {
        TrustedPurchaseStepsScreen()
    }
}
