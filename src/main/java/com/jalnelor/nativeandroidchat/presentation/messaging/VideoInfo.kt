/*
 * Holds a video's width, height, duration, bitrate and frame rate.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

data class VideoInfo(
    val width: Int,
    val height: Int,
    val duration: Long,
    val bitrate: Int,
    val frameRate: Float
)
