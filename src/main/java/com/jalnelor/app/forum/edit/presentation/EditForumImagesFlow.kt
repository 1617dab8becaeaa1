/*
 * Cold adapter flow: nothing runs until it is collected. EditForumImagesFlowCollector then turns
 * each upstream Uri list into adapter items before passing it on.
 */
package com.jalnelor.app.forum.edit.presentation

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditForumImagesFlow(private val upstream: Flow<List<Uri>>) : Flow<List<SubmitForumImage>> {
    override suspend fun collect(collector: FlowCollector<List<SubmitForumImage>>) {
        upstream.collect(EditForumImagesFlowCollector(collector))
    }
}
