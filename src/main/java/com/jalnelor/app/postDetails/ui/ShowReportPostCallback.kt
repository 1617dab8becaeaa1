package com.jalnelor.app.postDetails.ui

/**
 * Lets showReportPost be passed wherever a no-argument function is expected.
 */
internal class ShowReportPostCallback(private val receiver: PostsListActivity) : () -> Unit {

    fun callShowReportPost() = receiver.showReportPost()

    override fun invoke() = callShowReportPost()
}
