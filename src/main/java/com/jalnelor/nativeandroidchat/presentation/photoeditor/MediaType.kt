/*
 * Two kinds of media: images and videos.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

enum class MediaType {IMAGE,VIDEO}
