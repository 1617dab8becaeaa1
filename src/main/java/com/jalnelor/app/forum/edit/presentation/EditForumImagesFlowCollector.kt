package com.jalnelor.app.forum.edit.presentation

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class EditForumImagesFlowCollector(
    private val collector: FlowCollector<List<SubmitForumImage>>,
) : FlowCollector<List<Uri>> {
    // The "add image" button always comes first, followed by the images
    override suspend fun emit(value: List<Uri>) {
        collector.emit(
            listOf(SubmitForumImage.AddImage) + value.map { SubmitForumImage.Image(it) }
        )
    }
}
