package com.jalnelor.app.forum.submit

/** Handles callback when an existing video item is removed from the UI. */
internal class RemoveVideoHandler(private val receiver: SubmitForumPostFragment) : Function1<MediaUri, Unit> {
    fun invokeOnRemoveVideo(u: MediaUri) {
        receiver.onRemoveVideo(u)
    }

    override fun invoke(p1: MediaUri) = invokeOnRemoveVideo(p1)

    override fun equals(other: Any?) = other is RemoveVideoHandler && receiver == other.receiver

    /**
     * The method-reference term is the same for every instance, so equal handlers always share a
     * hash.
     */
    override fun hashCode(): Int = receiver.hashCode() * 31 + SubmitForumPostFragment::onRemoveVideo.hashCode()
}
