package com.jalnelor.app.forum.submit

/** Handles callback when an existing image item is removed from the UI. */
internal class ImageRemovedHandler(private val receiver: SubmitForumPostFragment) : Function1<MediaUri, Unit> {
    fun invokeOnImageRemoved(u: MediaUri) {
        receiver.onImageRemoved(u)
    }

    override fun invoke(p1: MediaUri) = invokeOnImageRemoved(p1)

    override fun equals(other: Any?) = other is ImageRemovedHandler && receiver == other.receiver

    /**
     * The hash combines the fragment's hash with the method reference's hash, consistent with
     * equality by receiver alone.
     */
    override fun hashCode(): Int = receiver.hashCode() * 31 + SubmitForumPostFragment::onImageRemoved.hashCode()
}
