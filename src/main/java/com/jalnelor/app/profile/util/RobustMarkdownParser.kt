package com.jalnelor.app.profile.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import com.jalnelor.common.utils.reportException

/**
 * Markdown parser that renders markdown (or markdown mixed with HTML) into spans.
 *
 * Features:
 * - Ranges are validated before text is replaced or spans are set
 * - Span errors are reported instead of thrown
 */
class RobustMarkdownParser {

    /**
     * Main entry point - builds markdown spans on SpannableStringBuilder in-place.
     * Applies block-level formatting first, then inline formatting, then links, then bullets.
     */
    fun buildMarkdownSpans(text: String): SpannableStringBuilder {
        // Headings run first so that inline markers inside a heading line are still styled after
        // the "# " prefix is removed. Bullets run last because their pattern needs the "- " at the
        // start of a line.
        val builder = SpannableStringBuilder(text)

        // Apply markdown in this order:
        // 1. Block-level: headings
        // 2. Inline formatting: inline code, bold, italic, strikethrough
        // 3. Links: [text](url)
        // 4. Block-level: bullets
        applyHeadings(builder)
        applyInlineCode(builder)
        // Bold runs before italic so "**" pairs are already gone. The italic lookarounds would
        // reject them anyway.
        applyBold(builder)
        applyItalic(builder)
        applyStrikethrough(builder)
        applyLinks(builder)
        applyBullets(builder)

        return builder
    }

    // ====================================================================================
    // HTML & Image Utilities
    // ====================================================================================

    /**
     * Removes markdown image syntax ![...](...), HTML <img> tags (open and self-closing),
     * and collapses consecutive spaces and tabs into a single space, keeping line breaks.
     */
    fun stripImages(text: String): String {
        val withoutMarkdownImages = Regex("""!\[.*?\]\(.*?\)""").replace(text, "")
        val withoutHtmlImages = Regex("""<img[^>]*>""").replace(withoutMarkdownImages, "")
        val withoutSelfClosingImages = Regex("""<img[^>]*/>""").replace(withoutHtmlImages, "")
        return Regex("[^\\S\\r\\n]+").replace(withoutSelfClosingImages, " ").trim()
    }

    /**
     * Returns true if [text] contains any HTML tag (detected via <...> pattern).
     */
    fun containsHtmlTag(text: String): Boolean {
        // Any "<...>" with at least one character counts. For example, "1 < 2 > 0" is treated as
        // HTML.
        return Regex("<[^>]+>").containsMatchIn(text)
    }

    /**
     * Converts Markdown formatting to HTML tags.
     * - # / ## / ### headings to <h1>/<h2>/<h3>
     * - **bold** to <strong>
     * - *italic* to <em>
     * - ~~strikethrough~~ to <strike>
     * - `inline code` to <code>
     * - [link](url) to <a href="url">
     * - - bullet items to <ul><li>
     * - Newlines to <br>
     */
    fun markdownToHtml(text: String): String {
        val withH3 = Regex("""^### (.+)$""", RegexOption.MULTILINE).replace(text, "<h3>\$1</h3>")
        val withH2 = Regex("""^## (.+)$""", RegexOption.MULTILINE).replace(withH3, "<h2>\$1</h2>")
        val withH1 = Regex("""^# (.+)$""", RegexOption.MULTILINE).replace(withH2, "<h1>\$1</h1>")
        // Excluding < and > keeps a match from spanning a tag that is already present or was
        // produced by an earlier step.
        val withBold = Regex("""\*\*([^*<>]+?)\*\*""").replace(withH1, "<strong>\$1</strong>")
        // The lookarounds reject stars that belong to a "**" pair. The first character must not be
        // whitespace, so "a * b * c" is left unchanged.
        val withItalic = Regex("""(?<!\*)\*([^*<>\s][^*<>]*?)\*(?!\*)""").replace(withBold, "<em>\$1</em>")
        val withStrike = Regex("""~~([^~<>]+?)~~""").replace(withItalic, "<strike>\$1</strike>")
        val withCode = Regex("""`([^`<>]+?)`""").replace(withStrike, "<code>\$1</code>")
        val withLinks = Regex("""\[([^\]<>]+?)\]\(([^)<>]+?)\)""").replace(withCode, "<a href=\"\$2\">\$1</a>")
        val withItems = Regex("""^- (.+)$""", RegexOption.MULTILINE).replace(withLinks, "<li>\$1</li>")
        // Wrap the list items in a single <ul>, then turn the remaining newlines into line breaks
        return Regex("(<li>.*</li>)", RegexOption.DOT_MATCHES_ALL).replace(withItems, "<ul>\$1</ul>")
            .replace("\n", "<br>")
    }

    /**
     * Converts Markdown-derived HTML to a SpannableStringBuilder.
     * Supports bold, italic, strikethrough, code, links, unordered-list items,
     * and headings — all via Html.fromHtml.
     */
    fun htmlToSpannable(text: String): SpannableStringBuilder {
        val html = markdownToHtml(text)
        return SpannableStringBuilder(
            Html.fromHtml(
                html,
                Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
            )
        )
    }

    /**
     * Parses message text that contains markdown and/or HTML and returns a
     * SpannableStringBuilder suitable for display in chat bubbles.
     *
     * Pipeline:
     * 1. stripImages
     * 2. If HTML tags present: delegate to htmlToSpannable (handles both HTML and embedded markdown)
     * 3. Otherwise: delegate to buildMarkdownSpans (direct markdown rendering)
     */
    fun parseMarkdown(text: String): SpannableStringBuilder {
        // stripImages keeps line breaks, so downstream, line-anchored heading and bullet rules
        // match at the start of every line.
        val withoutImages = stripImages(text)
        // The check runs after stripping, so a message whose only tag was an <img> takes the
        // markdown path.
        return if (containsHtmlTag(withoutImages)) {
            htmlToSpannable(withoutImages)
        } else {
            buildMarkdownSpans(withoutImages)
        }
    }

    fun applyBold(builder: SpannableStringBuilder) {
        applyPattern(builder, """\*\*([^*]+?)\*\*""") { _, _ ->
            listOf(StyleSpan(Typeface.BOLD))
        }
    }

    fun applyItalic(builder: SpannableStringBuilder) {
        applyPattern(builder, """(?<!\*)\*([^*\s][^*]*?)\*(?!\*)""") { _, _ ->
            listOf(StyleSpan(Typeface.ITALIC))
        }
    }

    fun applyStrikethrough(builder: SpannableStringBuilder) {
        applyPattern(builder, """~~([^~]+?)~~""") { _, _ ->
            listOf(StrikethroughSpan())
        }
    }

    fun applyInlineCode(builder: SpannableStringBuilder) {
        applyPattern(builder, """`([^`]+?)`""") { _, _ ->
            listOf(
                TypefaceSpan("monospace"),
                BackgroundColorSpan(Color.parseColor("#F5F5F5")),
                ForegroundColorSpan(Color.parseColor("#E91E63"))
            )
        }
    }

    /**
     * Apply markdown links: [text](url)
     * Replaces the raw markdown text with just the display text and applies link styling.
     */
    fun applyLinks(builder: SpannableStringBuilder) {
        val pattern = """\[([^\]]+?)\]\(([^)]+?)\)"""
        val regex = Regex(pattern)
        val text = builder.toString()

        // Process matches in reverse order to maintain indices
        val matches = regex.findAll(text).toList().asReversed()
        for (match in matches) {
            val displayText = match.groupValues[1]
            val url = match.groupValues[2]
            val start = match.range.first
            // range.last is inclusive. For "[a](b)" at 0, end is 6 and displayEnd is 1.
            val end = match.range.last + 1

            // Validate range
            if (start < 0 || end > builder.length || start >= end) continue

            // Replace the full markdown syntax with just the display text
            builder.replace(start, end, displayText)

            // Apply link styling to the replaced text
            val displayEnd = start + displayText.length
            if (displayEnd > builder.length || start >= displayEnd) continue

            try {
                // Link color (blue)
                builder.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    start,
                    displayEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Underline to indicate it's a link
                builder.setSpan(
                    UnderlineSpan(),
                    start,
                    displayEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: IndexOutOfBoundsException) {
                e.reportException()
            }
        }
    }

    /**
     * Apply bullet lists: - item
     * Converts "- " prefix to a bullet span.
     */
    fun applyBullets(builder: SpannableStringBuilder) {
        val pattern = """^- (.+)$"""
        val regex = Regex(pattern, RegexOption.MULTILINE)
        val text = builder.toString()

        // Process in reverse to maintain indices
        val matches = regex.findAll(text).toList().asReversed()
        for (match in matches) {
            val itemText = match.groupValues[1]
            val start = match.range.first
            val end = match.range.last + 1

            // Validate range
            if (start < 0 || end > builder.length || start >= end) continue

            // Replace "- item" with "item"; the BulletSpan draws the bullet.
            val bulletText = itemText
            // The "- " marker is dropped, so the replaced item ends two characters earlier.
            builder.replace(start, end, bulletText)

            // Apply bullet span to the item
            val bulletEnd = start + bulletText.length
            if (bulletEnd > builder.length || start >= bulletEnd) continue

            try {
                // Gap width 30 px, drawn in gray.
                val bulletSpan = BulletSpan(30, Color.GRAY)
                builder.setSpan(bulletSpan, start, bulletEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
                e.reportException()
            }
        }
    }

    private fun overlapsCodeSpan(builder: SpannableStringBuilder, start: Int, end: Int): Boolean =
        builder.getSpans(start, end, TypefaceSpan::class.java).any {
            val spanStart = builder.getSpanStart(it)
            val spanEnd = builder.getSpanEnd(it)
            spanStart < end && spanEnd > start && !(spanStart >= start && spanEnd <= end)
        }

    fun applyHeadings(builder: SpannableStringBuilder) {
        // H3: ### text
        applyPattern(builder, """^### (.+)$""") { _, _ ->
            listOf(
                StyleSpan(Typeface.BOLD),
                RelativeSizeSpan(1.2f)
            )
        }

        // H2: ## text
        applyPattern(builder, """^## (.+)$""") { _, _ ->
            listOf(
                StyleSpan(Typeface.BOLD),
                RelativeSizeSpan(1.4f)
            )
        }

        // H1: # text
        applyPattern(builder, """^# (.+)$""") { _, _ ->
            listOf(
                StyleSpan(Typeface.BOLD),
                RelativeSizeSpan(1.6f)
            )
        }
    }

    /**
     * Generic pattern applier that:
     * 1. Finds all matches
     * 2. For each match, extracts the content between markdown syntax
     * 3. Replaces the entire markdown syntax with just the content
     * 4. Applies spans to the content
     * 5. Validates ranges
     */
    fun applyPattern(
        builder: SpannableStringBuilder,
        pattern: String,
        spanBuilder: (MatchResult, String) -> List<Any>
    ) {
        // MULTILINE makes ^ and $ per-line for the heading patterns. It does not affect the inline
        // patterns.
        val regex = Regex(pattern, RegexOption.MULTILINE)
        // Process in reverse to maintain indices
        val matches = regex.findAll(builder.toString()).toList().asReversed()

        for (match in matches) {
            // Without a capture group, the whole match is styled and the text is left in place.
            val content = if (match.groupValues.size > 1) match.groupValues[1] else match.value
            val start = match.range.first
            var end = match.range.last + 1

            // Validate range before operations
            if (start < 0 || end > builder.length || start >= end) {
                continue
            }

            // Markers inside an inline code span stay as literal text.
            if (overlapsCodeSpan(builder, start, end)) continue

            // Build spans before replacing text
            val spans = spanBuilder(match, content)

            // Try to replace only if pattern has capture groups
            if (match.groupValues.size > 1) {
                builder.replace(start, end, content)
                // The end shrinks to the content. For "**hi**" at 0..6, the result is "hi" at
                // 0..2.
                end = start + content.length
            }

            // Apply spans if range is still valid
            if (end > builder.length || start >= end) {
                continue
            }

            for (span in spans) {
                try {
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from inheriting the
                    // style.
                    builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: IndexOutOfBoundsException) {
                    // A failed span is reported and the remaining spans and matches still apply.
                    e.reportException()
                }
            }
        }
    }
}
