/*
 * Renders the terms list as one scrolling column. TermsAndConditionsScreen fetches the ordered
 * items from TermsDataProvider and passes each one to TermsItemComposable. That function
 * dispatches on the item subtype to a private text composable or to a fixed-height spacer. Bullet
 * text is parsed as HTML, and only its bold spans carry over as styling. Every text is
 * center-aligned and drawn in the theme's onSurface color.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnelor.common.composeComponentsUtils.CustomText

/**
 * Bullet point item component with proper bullet rendering and HTML formatting support
 */
@Composable
private fun BulletPointText(textRes: Int) {
    // Parse HTML formatting
    val htmlText = android.text.Html.fromHtml(stringResource(textRes), android.text.Html.FROM_HTML_MODE_COMPACT)

    // Convert Android Spannable to Compose AnnotatedString
    val annotatedString = buildAnnotatedString {
        // Add the text
        append(htmlText.toString())

        // Apply styles based on Android spans
        val spans = htmlText.getSpans(0, htmlText.length, Any::class.java)
        // getSpans with Any::class.java returns every span type across the whole text. Only
        // StyleSpans whose style is exactly BOLD are kept, so italic and BOLD_ITALIC spans add no
        // styling while their text stays.
        for (span in spans) {
            // These offsets index into htmlText. They match the AnnotatedString only because its
            // single append copies htmlText's plain text, so adding any text before that append
            // would shift every range.
            val start = htmlText.getSpanStart(span)
            val end = htmlText.getSpanEnd(span)

            when (span) {
                is android.text.style.StyleSpan -> {
                    if (span.style == android.graphics.Typeface.BOLD) {
                        // The end offset is exclusive. For "<b>Own</b> content", the plain text is
                        // "Own content" and bold covers indices 0 to 3, which is the word "Own".
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    }
                }
            }
        }
    }

    // The bullet glyph keeps its natural width, and weight(1f) gives the rest of the row to the
    // text. Vertical centering lines the dot up with the middle of a wrapped multi-line text
    // block.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Custom bullet point
        Text(
            text = "\u2022",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 8.dp),
            textAlign = TextAlign.Center
        )

        // Text content with HTML formatting
        Text(
            text = annotatedString,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Numbered section heading such as "1."
 */
@Composable
private fun NumberedSectionText(
    number: String,
    textRes: Int
) {
    // With number "1." and a resource reading "Consent", this builds "1. Consent", with exactly
    // one space between them.
    val text = "$number ${stringResource(textRes)}"
    CustomText(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        style = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = FontWeight.Bold
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 6.dp)
    )
}

/**
 * Paragraph component
 */
@Composable
private fun ParagraphText(textRes: Int) {
    // Paragraphs add space only below themselves, 12dp. Their 22sp line height is a little looser
    // than the 20sp used for bullets.
    Text(
        text = stringResource(textRes),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp,
        lineHeight = 22.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
    )
}

/**
 * Header component
 */
@Composable
private fun HeaderText(textRes: Int) {
    // Headers use 8dp above and below, compared with 6dp for numbered sections.
    CustomText(
        text = stringResource(textRes),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 18.sp,
        style = MaterialTheme.typography.titleLarge.copy(
            fontWeight = FontWeight.Bold
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp)
    )
}

/**
 * Main terms and conditions screen
 */
@Composable
fun TermsAndConditionsScreen() {
    // No remember is used, so the list is rebuilt each time this screen recomposes.
    val terms = TermsDataProvider.getTermsItems()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp content padding scrolls with the items, so the trailing spacer sits inside the
        // padded area.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // No key is given, so LazyColumn tracks items by their position in the list.
            items(terms) { item ->
                TermsItemComposable(item)
            }
        }
    }
}

@Composable
private fun TermsItemComposable(item: TermsItem) {
    // The Spacer branch takes item.height as a dp value. All other branches pass only the resource
    // id, plus the label for numbered sections.
    when (item) {
        is TermsItem.Header -> HeaderText(item.textRes)
        is TermsItem.Paragraph -> ParagraphText(item.textRes)
        is TermsItem.NumberedSection -> NumberedSectionText(item.number, item.textRes)
        is TermsItem.BulletPoint -> BulletPointText(item.textRes)
        is TermsItem.Spacer -> Spacer(modifier = Modifier.height(item.height.dp))
    }
}
