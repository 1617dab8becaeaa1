/*
 * Embeds an SDK preview view in Compose: AndroidView builds an empty FrameLayout once, the update
 * step puts the latest preview view into it, and leaving the composition detaches that view from
 * its parent.
 */
package com.jalnelor.stream.ui.broadcast.components

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.amazonaws.ivs.broadcast.ImagePreviewView

@Composable
fun CameraPreview(imagePreviewView: ImagePreviewView, context: Context) {
    // Tracks the newest preview instance, so update and onDispose act on it rather than on the
    // first one passed.
    val imagePreviewCurrent  by rememberUpdatedState(newValue = imagePreviewView)

    AndroidView(
        factory = {
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
        update = {
            it.removeAllViews()
            it.invalidate()
            it.addView(imagePreviewCurrent)
        }
    )

    // Keyed on Unit, so it is set up once and disposed only when this leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            (imagePreviewCurrent.parent as? ViewGroup)?.removeView(imagePreviewCurrent)
        }
    }
}
