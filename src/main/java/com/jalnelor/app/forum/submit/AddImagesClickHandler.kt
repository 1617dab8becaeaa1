/*
 * Wraps the fragment's add-images callback as a function value that can be passed around and
 * compared.
 */
package com.jalnelor.app.forum.submit

internal class AddImagesClickHandler(private val receiver: SubmitForumPostFragment) : Function0<Unit> {
    fun invokeOnAddImagesClicked() {
        receiver.onAddImagesClicked()
    }

    override fun invoke() = invokeOnAddImagesClicked()

    /**
     * Two handlers are equal when they share a receiver fragment; the hash mixes the receiver and
     * the referenced method to match.
     */
    override fun equals(other: Any?) = other is AddImagesClickHandler && receiver == other.receiver

    override fun hashCode(): Int = receiver.hashCode() * 31 + SubmitForumPostFragment::onAddImagesClicked.hashCode()
}
