/*
 * Outgoing typing-state payload whose what field defaults to the private typing constant.
 */
package com.jalnelor.common.domain.message.request.typing

data class TypingPresence(
    val what: String = TYPING,
    val start: Boolean
) {

    companion object {
        private const val TYPING = "typing"
    }
}
