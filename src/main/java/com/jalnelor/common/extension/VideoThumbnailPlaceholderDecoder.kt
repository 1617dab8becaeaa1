/*
 * A Coil decoder that ignores any source and always returns a solid black ColorDrawable image,
 * marked as not sampled.
 */
package com.jalnelor.common.extension

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder

internal object VideoThumbnailPlaceholderDecoder : Decoder {
    override suspend fun decode(): DecodeResult {
        return DecodeResult(
            image = ColorDrawable(Color.BLACK).asImage(), isSampled = false
        )
    }
}
