/*
 * Holds a reusable composable lambda that only renders TermsAndConditionsScreen.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTermsItemAndConditionKt {
    @JvmField
    var lambda: @Composable () -> Unit = {
        TermsAndConditionsScreen()
    }
}
