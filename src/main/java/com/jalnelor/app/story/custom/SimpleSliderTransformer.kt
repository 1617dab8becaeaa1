package com.jalnelor.app.story.custom

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * SimpleSliderTransformer
 *  Scales, fades and optionally rotates pages depending on their distance from the center.
 *
 * @param minScale min scale size : 0 ~ 1
 * @param rotationAngle rotation of view amount (angle)
 * @param unSelectedItemAlpha item transParent in unSelected View : 0 ~ 1
 *
 */
class SimpleSliderTransformer @JvmOverloads constructor(
    private val minScale: Float = 0.8f,
    private val rotationAngle: Float = 0f,
    private val unSelectedItemAlpha: Float = 0.0f
) : ViewPager2.PageTransformer {

    init {
        // Throws IllegalArgumentException at construction when a value is outside 0 to 1.
        require(minScale in 0f..1f) { "minScale value should be between 1.0 to 0.0" }
        require(unSelectedItemAlpha in 0f..1f) { "unSelectedItemAlpha value should be between 1.0 to 0.0" }
    }

    override fun transformPage(page: View, position: Float) {
        page.apply {
            // Pages left of centre get higher elevation than pages to the right, so overlaps stack
            // left over right.
            elevation = -position

            // Scaling the page depending on how close it is to the center of the screen.
            // The closer it is to the center, the more the page will be scaled up to be bigger.
            val scale = max(1f - abs((1 - minScale) * position), minScale)
            if (rotationAngle != 0f) {
                // Tilt grows as the page shrinks. With minScale 0.8 and an angle of 30, a page at
                // position 1 turns 6 degrees.
                rotationY = (1 - scale) * if (position > 0) rotationAngle else -rotationAngle
            }

            when {
                position <= -1f -> {
                    alpha = unSelectedItemAlpha
                    scaleX = minScale
                    scaleY = minScale
                }
                // Exactly -1 is caught by the branch above. With minScale 0.8 and alpha 0,
                // position 0.5 gives scale 0.9 and alpha 0.5.
                position in -1f..1f -> {
                    if(unSelectedItemAlpha != 1f){
                        alpha = unSelectedItemAlpha + (1 - abs(position.absoluteValue)) * (1f - unSelectedItemAlpha)
                    }
                    scaleX = max(1f - abs((1 - minScale) * position), minScale)
                    scaleY = max(1f - abs(position * (1 - minScale)), minScale)
                }
                else -> {
                    alpha = unSelectedItemAlpha
                    scaleX = minScale
                    scaleY = minScale
                }
            }
        }
    }
}
