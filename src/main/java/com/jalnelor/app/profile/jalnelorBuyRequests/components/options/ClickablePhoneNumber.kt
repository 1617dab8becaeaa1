/*
 * Renders multiline text with its first phone-number line styled as an underlined blue link, and
 * makes the text open the dialer when tapped. The number is the first trimmed line that fully
 * matches phonePattern. Blank lines are dropped from the displayed text, and the number's span in
 * that cleaned text gets the style and a string annotation.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.jalnelor.app.R
import com.jalnelor.common.utils.phonePattern
import com.jalnelor.common.utils.reportException

@Composable
fun ClickablePhoneNumber(text: String, modifier: Modifier, style: TextStyle, color: Color) {
    val context = LocalContext.current
    val phoneNumber = text.split("\n")
        .map { it.trim() }
        .firstOrNull { it.matches(phonePattern) }.orEmpty()

    // Trimming and dropping empty lines means " Shop \n\n Street " displays as "Shop\nStreet".
    val cleanedText = text.split("\n")
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString("\n")

    val annotatedString = AnnotatedString.Builder().apply {
        append(cleanedText)
        if (phoneNumber.isNotEmpty()) {
            // indexOf returns the first occurrence, so if the same characters appear earlier in
            // another line, that earlier span is the one styled.
            val phoneNumberIndex = cleanedText.indexOf(phoneNumber)
            if (phoneNumberIndex != -1) {
                addStyle(
                    style = SpanStyle(color = Color.Blue, textDecoration = TextDecoration.Underline),
                    start = phoneNumberIndex,
                    end = phoneNumberIndex + phoneNumber.length
                )
                addStringAnnotation(
                    tag = "PHONE_NUMBER",
                    annotation = phoneNumber,
                    start = phoneNumberIndex,
                    end = phoneNumberIndex + phoneNumber.length
                )
            }
        }
    }.toAnnotatedString()
    BasicText(
        text = annotatedString,
        modifier = modifier.clickable {
            dialPhoneNumber(phoneNumber, context)
        },
        style = style.copy(color = color)
    )
}

private fun dialPhoneNumber(phoneNumber: String, context: Context) {
    // An empty number means no line matched, so taps are silently ignored.
    if (phoneNumber.isNotEmpty()) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                R.string.unable_to_launch_dialer,
                Toast.LENGTH_SHORT
            ).show()
            e.reportException()
        }
    }
}
