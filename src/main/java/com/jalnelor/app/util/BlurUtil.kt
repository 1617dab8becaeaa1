/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur, keeping one RenderScript context in
 * the object for later calls.
 */
package com.jalnelor.app.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object BlurUtil {
    var rs: RenderScript? = null

    fun blur(context: Context, bitmap: Bitmap) {
        // The RenderScript context is made from the given context on the first call and reused
        // after that.
        with(rs) {
            if (this == null)
                rs = RenderScript.create(context)
        }
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createTyped(rs, input.type);

        with(ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))) {
            setRadius(10f)
            setInput(input)
            forEach(output)
        }
        // The result is written back into the bitmap that was passed in, so the caller's bitmap is
        // changed and nothing is returned.
        output.copyTo(bitmap)
    }
}
