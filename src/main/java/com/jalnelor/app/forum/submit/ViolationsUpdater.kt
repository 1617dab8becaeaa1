package com.jalnelor.app.forum.submit

import com.jalnelor.app.forum.submit.models.SubmitForumPost

/**
 * Enables the submit button only when there are no violations and lists the violations, one per line.
 */
internal fun SubmitForumPostFragment.showViolations(
    violations: List<SubmitForumPost.Violation>,
) {
    val empty = violations.isEmpty()
    // This throws when binding is null. On an empty list the button is enabled and fully opaque.
    binding!!.submitButton.isEnabled = empty
    binding?.submitButton?.alpha = if (empty) 1f else 0.7f
    binding?.headerText?.text = violations.joinToString("\n") { violation ->
        getViolationText(violation)
    }
}
