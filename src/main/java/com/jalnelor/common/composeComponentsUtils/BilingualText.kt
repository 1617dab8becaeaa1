package com.jalnelor.common.composeComponentsUtils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Wraps the whole receiver string in a single styled span. The defaults are Unspecified or null,
 * so each attribute is left to the surrounding text style. A call with no arguments gives the
 * plain text as an AnnotatedString.
 */
fun String.toAnnotatedString(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    weight: FontWeight? = null,
    textDecoration: TextDecoration? = null
): AnnotatedString = buildAnnotatedString {
    withStyle(
        style = SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = weight,
            textDecoration = textDecoration,
        )
    ) {
        // The labelled this names the receiver string, because a bare this inside the builder is
        // the AnnotatedString.Builder.
        append(this@toAnnotatedString)
    }
}
