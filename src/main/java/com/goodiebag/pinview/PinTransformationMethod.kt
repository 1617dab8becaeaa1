/*
 * Masks displayed text. getTransformation wraps the source in a CharSequence that keeps the
 * source's length but returns the bullet at every index. Slices are wrapped again, so they stay
 * masked. Focus changes do nothing.
 */
package com.goodiebag.pinview

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

class PinTransformationMethod : TransformationMethod {

    private val maskCharacter: Char = '\u2022' // •

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    override fun onFocusChanged(view: View, sourceText: CharSequence, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // No action needed
    }

    inner class PasswordCharSequence(private val source: CharSequence) : CharSequence {

        override val length: Int
            get() = source.length

        /**
         * The index is ignored, so any position reads as the bullet; a four-character PIN shows as
         * four bullets.
         */
        override fun get(index: Int): Char {
            return maskCharacter
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }
    }
}
