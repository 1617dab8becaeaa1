/*
 * Renders a vertical, scrollable list of numbered purchase steps taken from
 * PurchaseStepsDataProvider. TrustedPurchaseStepsScreen feeds the list through addStepItems, which
 * emits one StepItem per step and marks only the final one as last. Each StepItem draws a centered
 * colored circle with the step number, placing the title to the left for odd numbers and to the
 * right for even ones. Between consecutive steps a short dashed vertical connector is drawn by
 * drawDashedDivider.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Each row has three slots: a left slot with weight 1f, the fixed-width circle column, and a right
 * slot with weight 1f. Exactly one side holds the title and the other holds a Spacer, so the
 * circle stays centered. For example, step 3 gives 3 % 2 == 1, so the title goes left and a Spacer
 * goes right.
 */
@Composable
private fun StepItem(step: PurchaseStep, isLast: Boolean) {

    /* ---------- content + circle row ---------- */
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (step.stepNumber % 2 == 1) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // A titleRes of 0 skips the Text, because stringResource needs a real resource id.
                // The column still keeps its weighted width, so the circle does not move.
                if (step.titleRes != 0) {
                    Text(
                        text = stringResource(step.titleRes),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = typography.bodyMedium
                    )
                }
            }
        } else {
            // Giving this Spacer the same 1f weight keeps both side slots equal in width.
            Spacer(modifier = Modifier.weight(1f))
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The shape is clipped before the background is applied, so the color fills only the
            // 60dp circle.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(step.circleColor),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "${step.stepNumber}",
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // In Kotlin a negative odd number gives -1 here, not 1, so such a step would match neither
        // branch and get two Spacers with no title.
        if (step.stepNumber % 2 == 0) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (step.titleRes != 0) {
                    Text(
                        text = stringResource(step.titleRes),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = typography.bodyMedium
                    )
                }
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }

    }

    /* ---------- divider/connector ---------- */
    if (!isLast) {
        Spacer(modifier = Modifier.height(8.dp))
    }
    // The connector appears only between steps, so the last item has no trailing line. Each gap
    // measures 8dp + 24dp + 8dp = 40dp.
    if (!isLast) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The 3dp canvas width matches the 3dp stroke, and the Row's Center arrangement places
            // the line under the middle of the circle.
            Canvas(modifier = Modifier.width(3.dp).height(24.dp)) {
                drawDashedDivider(this)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Draws a line straight down the horizontal middle of the canvas, from top to bottom. The pattern
 * is 6px on and 6px off in raw pixels, while the stroke width is converted from dp. A phase of 0
 * starts the line with a dash at the top.
 */
private fun DrawScope.drawDashedDivider(drawScope: DrawScope) {
    val dashPattern = floatArrayOf(6f, 6f)
    val strokeWidth = 3.dp.toPx()
    val lineColor = Color.Gray.copy(alpha = .6f)
    drawScope.drawLine(
        color = lineColor,
        start = Offset(drawScope.size.width / 2, 0f),
        end = Offset(drawScope.size.width / 2, drawScope.size.height),
        strokeWidth = strokeWidth,
        pathEffect = PathEffect.dashPathEffect(dashPattern, 0f)
    )
}

private fun LazyListScope.addStepItems(
    steps: List<PurchaseStep>,
    lazyListScope: LazyListScope
) {
    // isLast is true only for the final index; with 4 steps, that is index 3. An empty list emits
    // no items.
    lazyListScope.itemsIndexed(steps) { index, step ->
        val isLast = index == steps.size - 1
        StepItem(step = step, isLast = isLast)
    }
}


@Composable
fun TrustedPurchaseStepsScreen(modifier: Modifier = Modifier) {
    val steps = PurchaseStepsDataProvider.getSteps()
    Spacer(modifier = Modifier.height(12.dp))

    // The bottom content padding leaves 16dp of space after the last step when it is scrolled into
    // view.
    LazyColumn(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight(),
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        addStepItems(steps, this)
    }
}
