/*
 * Draws a row of 20dp star icons for a fractional rating. Filled and half stars take the given
 * tint, and outlines are gray. The floor and ceiling of the rating split starCount into filled,
 * half and outline slots.
 */
package com.jalnelor.app.profile.reviews.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.StarHalf
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import kotlin.math.ceil
import kotlin.math.floor

// Full stars for the whole part, one half star for a fraction, outlines for the rest.
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating:Float = 0F,
    starCount: Int = 5,
    color: Color = colorResource(id = R.color.reviews_color)
) {
    // Whole stars, for example 3.5 gives 3.
    val countGreenStar=floor(rating.toDouble())
    // Slots left after rounding up: with 5 stars, 3.5 gives 5 − 4 = 1 and 4.0 gives 1; a rating
    // above starCount makes this negative, and repeat then draws nothing.
    val countOutlineIcon=(starCount- ceil(rating.toDouble()))
    // True when the rating has no fraction, so the half star is drawn only when this is false.
    val showHalfStar:Boolean=(rating%1).equals(0F)
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier,
    ) {
        repeat(countGreenStar.toFloat().toInt()){
            Icon(
                Icons.Outlined.Star,
                null,
                modifier = Modifier.size(20.dp),
                tint=color
            )
        }
        if (!showHalfStar) {
            Icon(
                Icons.AutoMirrored.Outlined.StarHalf,
                null,
                modifier = Modifier.size(20.dp),
                tint=color
            )
        }
        repeat(countOutlineIcon.toFloat().toInt()){
            Icon(
                Icons.Outlined.StarOutline,
                null,
                modifier = Modifier.size(20.dp),
                tint=Color.Gray
            )
        }

    }
}
