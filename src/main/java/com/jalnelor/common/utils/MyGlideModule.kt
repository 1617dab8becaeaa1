/*
 * Configures Glide for the whole app: every request defaults to a bitmap format chosen for the
 * device, and the memory cache is capped at a fixed byte size. Any exception while applying these
 * options is caught and printed, not propagated.
 */
package com.jalnelor.common.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class MyGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        try {
            builder.setDefaultRequestOptions(createRequestOptions(context))
                .setMemoryCache(LruResourceCache(CACHE_SIZE.toLong()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createRequestOptions(context: Context): RequestOptions = RequestOptions().format(decodeFormat(context))

    private fun decodeFormat(context: Context): DecodeFormat =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || isLowRamDevice(context)) {
            DecodeFormat.PREFER_RGB_565
        } else {
            DecodeFormat.PREFER_ARGB_8888
        }

    private fun isLowRamDevice(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice ?: false

    companion object {
        /**
         * 30 × 1024 × 1024 = 31457280 bytes.
         */
        private const val CACHE_SIZE = 31457280  // 30mb
    }
}
