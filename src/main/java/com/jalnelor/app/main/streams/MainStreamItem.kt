/*
 * Renders one stream as a tappable 2:3 card. The cover image fills the card, a top-left row shows
 * a red live badge and the viewer count, and a bottom gradient strip holds the title. The card
 * stores its own measured pixel height in remembered state, and the gradient height is derived
 * from that state. The first composition therefore draws a zero-height strip, and a recomposition
 * follows once layout reports the size. Taps pass the same Stream back through onClick.
 */
package com.jalnelor.app.main.streams

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.fontFamily
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.domain.models.Stream
import com.jalnelor.stream.ui.join.NumberOfViewers
import com.jalnelor.stream.util.withAlpha

@Composable
fun MainStreamItem(stream: Stream, onClick: (Stream) -> Unit) {
    // Holds the card's last measured height in pixels. It starts at 0 and is written only from
    // onSizeChanged, so it is meaningful only after the first layout pass.
    val measuredHeight = remember {
        mutableIntStateOf(0)
    }

    // The bottom gradient covers half of the item's measured height
    val density = LocalDensity.current
    // Pixels are halved with integer division, then converted with the current density: a 601 px
    // card gives 300 px, which at density 2 becomes 150 dp.
    val gradientHeight = density.run { measuredHeight.intValue.div(2).toDp() }

    Box(
        modifier = Modifier
            .padding(5.dp)
            .clip(RoundedCornerShape(10))
            .fillMaxWidth()
            .aspectRatio(2f / 3f)
            .onSizeChanged {
                // This sits after padding and aspectRatio, so it reports the inner 2:3 card
                // without the 5 dp outer padding. Writing the state recomposes the gradient with
                // the new height.
                measuredHeight.intValue = it.height
            }

            .clickable {
                // Because clickable comes after clip, the touch area and ripple stay inside the
                // rounded corners and exclude the outer padding.
                onClick.invoke(stream)
            }
    ) {
        // Placeholder and error use the same default drawable, so it shows while the cover loads
        // and whenever loading fails.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(stream.coverUrl)
            .crossfade(true)
            .placeholder(R.drawable.livestream_default)
            .error(R.drawable.livestream_default)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = "stream image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier
                .align(Alignment.TopStart)

                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {

            Row(
                modifier = Modifier
                    .background(Color.Red, RoundedCornerShape(25))
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Icon(
                    imageVector = Icons.Filled.Circle,
                    contentDescription = "dot icon",
                    modifier = Modifier.size(10.dp),
                    tint = Color.White
                )

                // The label gets its own red background and 4 dp padding inside the already red
                // pill.
                Text(
                    text = (stringResource(R.string.live)),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .background(Color.Red, RoundedCornerShape(5.dp))
                        .padding(4.dp),
                    color = Color.White,
                    fontSize = 9.sp,
                    fontFamily = fontFamily
                )
            }

            NumberOfViewers(stream.numViewers, 25)
        }

        // The strip fades from transparent at its top to solid black at the card's bottom edge, so
        // the white title sits on the darker part.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(gradientHeight)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.withAlpha(),
                            Color.Black
                        )
                    )
                )
        ) {
            // Long titles are cut to two lines with an ellipsis and centred vertically in the
            // strip.
            Text(
                text = stream.title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 15.dp),
                color = Color.White,
                style = typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
