/*
 * Records a failed close-comments call as a false status with the throwable's message, which may
 * be null.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun closeCommentsError(
    data: MutableLiveData<ChangeCommentStatus>,
    it: Throwable
) {
    data.setCommentStatusInternal(false, it.message)
}
