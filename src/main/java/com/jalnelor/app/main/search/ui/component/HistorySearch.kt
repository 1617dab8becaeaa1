/*
 * Lays out the search history as wrapping chips, showing at most 15 entries. Six or more entries
 * are cut to five chips plus a show-more chip until that chip is tapped. Tapping a history chip
 * marks its search term as selected, which puts a check icon on every chip with that term, and
 * then passes the term to onItemSelected. The expanded flag and the selected term are plain
 * remember state, so both reset when HistorySearch leaves the composition.
 */
package com.jalnelor.app.main.search.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.presentation.ui.theme.typography

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HistorySearch(
    searchHistory: List<AutoCompleteItem>,
    onItemSelected: (String) -> Unit,
) {
    // Only the show-more chip changes this flag, and only to true, so the list stays expanded
    // while this state lives.
    var expanded by remember { mutableStateOf(false) }
    // This holds a search term rather than an index, so the selection follows the text when
    // searchHistory changes.
    var selectedItem by remember { mutableStateOf<String?>(null) }

    FlowRow(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Example: with 20 entries, maxShown keeps 15. Collapsed, take(6) yields indexes 0 to 5,
        // and index 5 becomes the show-more chip, which gives five entries plus the button.
        // Expanded, it yields all 15. With 4 entries, all four show and no button appears.
        val maxShown = if (searchHistory.size > 15) searchHistory.take(15) else searchHistory

        searchHistory.take(if (maxShown.size > 6 &&
            !expanded) 6 else {
            maxShown.size
        }
        ).forEachIndexed { index, item ->
            if (index == 5 && !expanded) {
                ShowMoreButton(
                    stringResource(R.string.phone_number_show_more_hint),
                    onClick = {
                        expanded = true
                    }
                )
            } else {
                HistorySearchItem(
                    item.searchTerm,
                    selectedItem == item.searchTerm,
                    onSelected = {
                        selectedItem = item.searchTerm
                        onItemSelected(item.searchTerm)
                    }
                )
            }
        }
    }
}

@Composable
private fun HistorySearchItem(
    item: String,
    selected: Boolean,
    onSelected: () -> Unit,
) {
    // clip comes before background so the fill is drawn in the rounded shape, and padding comes
    // after background so the label is inset within the filled area.
    FilterChip(
        selected = selected,
        onClick = onSelected,
        label = {
            Text(
                text = item,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.titleSmall
            )
        },
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .wrapContentWidth()
            .height(38.dp)
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .padding(horizontal = 2.dp, vertical = 4.dp),
        enabled = true,
        leadingIcon = {
            if (selected) {
                // The icon appears only on selected chips; unselected chips draw nothing in the
                // leading slot.
                Icon(
                    imageVector = Icons.Filled.Done,
                    contentDescription = "Done icon"
                )
            }
        },
    )
}

@Composable
fun ShowMoreButton(
    item: String,
    onClick: () -> Unit,
) {
    // This chip is never shown as selected, and its only effect is the onClick it is given.
    FilterChip(
        selected = false,
        onClick = onClick,
        label = {
            Text(
                text = item,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = typography.labelLarge
            )
        },
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .wrapContentWidth()
            .height(38.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        enabled = true
    )
}
