/*
 * A function object that cancels the given transformer whenever it is called, whatever the cause.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.media3.transformer.Transformer

internal class VideoTransformCancelHandler(
    private val transformer: Transformer,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        transformer.cancel()
    }
}
