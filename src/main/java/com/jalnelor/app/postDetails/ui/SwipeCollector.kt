/*
 * Turns Next and Previous swipe events from the view model into one-page jumps of the view pager,
 * drops swipes that come too close together, and calls isReadyToDisplay when paging throws.
 */
package com.jalnelor.app.postDetails.ui

import android.os.SystemClock
import com.jalnelor.app.postDetails.ui.viewmodel.SwipingPost
import com.jalnelor.common.utils.reportException

internal suspend fun PostsListActivity.collectSwipes(){
    postDetailsModel.postFlow.collect {
        // ignore swipes that come less than a second after the previous one
        if (SystemClock.elapsedRealtime() - timeStamp < 1000){
            return@collect
        }
        // Only accepted swipes reset timeStamp: with swipes at 0, 600 and 1100 ms, the 600 ms one
        // is dropped and the 1100 ms one passes.
        timeStamp = SystemClock.elapsedRealtime()
        try {
            when (it) {
                SwipingPost.Next -> {
                    try {
                        // Passing false jumps to the page without smooth scrolling.
                        binding?.viewPager?.setCurrentItem(currentPosition + 1,false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isReadyToDisplay()
                    }
                }
                SwipingPost.Previous -> {
                    try {
                        binding?.viewPager?.setCurrentItem(currentPosition-1,false)
                    } catch (e: Exception) {
                        e.reportException()
                        isReadyToDisplay()
                    }
                }
            }
        }catch (e: Exception){
            // This outer catch also covers failures outside the two page calls.
            e.reportException()
            isReadyToDisplay()
        }
    }
}
