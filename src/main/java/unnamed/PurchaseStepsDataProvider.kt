/*
 * Supplies the fixed, ordered list of five purchase steps, numbered 1 to 5; each call builds a new
 * list.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.ui.graphics.Color
import com.jalnelor.app.R

object PurchaseStepsDataProvider {
    /**
     * Every step passes 0 as descriptionRes and has no detail ids, since step 1's explicit
     * emptyList equals the default; colours are ARGB longs, so 0xFF6366F1 has alpha FF, fully
     * opaque.
     */
    fun getSteps(): List<PurchaseStep> = listOf(
        PurchaseStep(1, R.string.step1_select_car, 0, Icons.Default.TouchApp, Color(0xFF6366F1), emptyList()),
        PurchaseStep(2, R.string.step2_contact_seller, 0, Icons.Default.Send, Color(0xFFF59E0B)),
        PurchaseStep(3, R.string.step3_vsp, 0, Icons.Default.LocalShipping, Color(0xFF06B6D4)),
        PurchaseStep(4, R.string.step4_pay_directly, 0, Icons.Default.CheckCircle, Color(0xFFEF4444)),
        PurchaseStep(5, R.string.step5_escrow, 0, Icons.Default.Schedule, Color(0xFF10B981))
    )
}
