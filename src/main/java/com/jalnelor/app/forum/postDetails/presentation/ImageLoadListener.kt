/*
 * Drives an image slot's visibility from a Coil request's outcome, toggling an optional container,
 * progress bar and extra view and filling the target image.
 */
package com.jalnelor.app.forum.postDetails.presentation

import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

/**
 * Only imageView is required; the other views may be null and are then skipped.
 */
private class ImageLoadListener(
    private val layout: FrameLayout?,
    private val bar: ProgressBar?,
    private val view: AppCompatImageView?,
    private val imageView: AppCompatImageView,
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
        super.onCancel(request)
    }

    /**
     * On failure the bar and extra view are hidden, while layout and imageView are left untouched.
     */
    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        bar?.setViewGone()
        view?.setViewGone()
    }

    override fun onStart(request: ImageRequest) {
        super.onStart(request)
    }

    /**
     * Success reveals layout and view, hides the bar, then converts the loaded image to a bitmap
     * for imageView.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        layout?.showView()
        bar?.setViewGone()
        view?.showView()
        imageView.setImageBitmap(result.image.toBitmap())
    }
}
