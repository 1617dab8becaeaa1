/*
 * Holds one purchase step's number, string resource ids, icon, circle colour and optional detail
 * string ids.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class PurchaseStep(
    val stepNumber: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val icon: ImageVector,
    val circleColor: Color,
    val detailsRes: List<Int> = emptyList()
)
