/*
 * Wraps the fragment's add-video callback as a function value that can be passed around and
 * compared.
 */
package com.jalnelor.app.forum.submit

internal class AddVideoClickHandler(private val receiver: SubmitForumPostFragment) : Function0<Unit> {
    fun invokeOnAddVideoClicked() {
        receiver.onAddVideoClicked()
    }

    override fun invoke() = invokeOnAddVideoClicked()

    /**
     * Equality depends only on the receiver fragment; the hash adds the constant method reference
     * hash, so it stays consistent.
     */
    override fun equals(other: Any?) = other is AddVideoClickHandler && receiver == other.receiver

    override fun hashCode(): Int = receiver.hashCode() * 31 + SubmitForumPostFragment::onAddVideoClicked.hashCode()
}
