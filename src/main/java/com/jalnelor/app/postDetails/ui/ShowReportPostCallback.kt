/*
 * Adapts the activity's showReportPost to a no-argument function, calling it on each invocation.
 */
package com.jalnelor.app.postDetails.ui

internal class ShowReportPostCallback(private val activity: PostsListActivity) : () -> Unit {

    fun callShowReportPost() = activity.showReportPost()

    override fun invoke() = callShowReportPost()
}
