/*
 * Shows a modal bottom sheet of actions for one review: reply, objection and delete, each listed
 * only when the matching flag on the ReviewMenuState is true. ShowReviewMenuSheet builds the
 * filtered option list, then draws a header with a close button and one ListItemOption row per
 * option. A tapped row hands its MenuOption and the state's data review to the caller's callback,
 * and only then calls onDismiss. mirrorForRtl decides whether to flip icons from the default
 * locale, not from the Compose layout direction.
 */
package com.jalnelor.app.profile.reviews.component

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.app.profile.reviews.ReviewMenuState
import com.jalnelor.app.profile.reviews.models.Review
import com.jalnelor.common.presentation.ui.theme.typography
import java.util.Locale

/**
 * The default sheet state skips the partially expanded stop, so the sheet is either fully open or
 * hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowReviewMenuSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    review: ReviewMenuState,
    onMenuOptionSelected: (option: MenuOption, review: Review?) -> Unit,
    onDismiss: () -> Unit
) {
    // Titles are read through this context with getString, so they come from the context's
    // resources at composition time.
    val context = LocalContext.current
    // The list is rebuilt on every recomposition and stored through rememberUpdatedState, so
    // options.value holds the latest filtered list in the fixed order reply, objection, delete.
    // For example, showReply false with the other two flags true gives two rows, objection then
    // delete. With every flag false the sheet shows only the header and divider.
    val options = rememberUpdatedState(
        listOf(
            OptionList(
                title = context.getString(R.string.reply),
                icon = R.drawable.ic_comment,
                menuOption = MenuOption.REPLY,
                showOption = review.showReply
            ),
            OptionList(
                title = context.getString(R.string.objection),
                icon = R.drawable.ic_objection,
                menuOption = MenuOption.OBJECTION,
                showOption = review.showObjection
            ),
            OptionList(
                title = context.getString(R.string.delete),
                icon = R.drawable.ic_trash,
                menuOption = MenuOption.DELETE,
                showOption = review.showDelete
            )
        ).filter { it.showOption }
    )
    // Swiping the sheet away or tapping outside it goes to onDismiss, so closing the sheet is left
    // to the caller.
    ModalBottomSheet(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
            .navigationBarsPadding(),
        containerColor = MaterialTheme.colorScheme.surface,
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        contentWindowInsets = {
            WindowInsets.systemBars
        }
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The header row is shifted 12dp upward, and the close button is moved a further 12dp
            // up and 12dp inward from the top end corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-12).dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.options),
                    modifier = Modifier.align(Alignment.TopCenter),
                    style = typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // Closing here reports no option and calls only onDismiss.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-12).dp, y = (-12).dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.mirrorForRtl()
                    )
                }
            }
            Divider(thickness = 0.5.dp)
            LazyColumn {
                // The wrapper reports the selection first and dismisses second, so the caller sees
                // the chosen option before its dismiss handler runs.
                items(options.value) { list ->
                    ListItemOption(
                        review = review,
                        option = list,
                        onMenuOptionSelected = { optionSelected, selectedReview ->
                            onMenuOptionSelected(optionSelected, selectedReview)
                            onDismiss()
                        }
                    )
                    // A divider follows every row, including the last one.
                    Divider(thickness = 0.5.dp)
                }
            }
        }
    }
}

@Composable
fun ListItemOption(
    review: ReviewMenuState,
    option: OptionList,
    onMenuOptionSelected: (MenuOption, Review?) -> Unit
) {
    // The icon and title sit in leadingContent, and headlineContent is left empty.
    ListItem(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .clickable {
                // review.data is passed through as it stands, and the callback's Review parameter
                // is nullable.
                onMenuOptionSelected(option.menuOption, review.data)
            },
        leadingContent = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // DELETE is tinted red in both icon and text, and the other options use
                // onSurfaceVariant.
                Icon(
                    painter = painterResource(id = option.icon),
                    contentDescription = null,
                    modifier = Modifier.mirrorForRtl(),
                    tint = if (option.menuOption == MenuOption.DELETE) Color.Red
                    else MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Padding on an empty Spacer gives it 8dp on each side, a 16dp gap between icon
                // and title.
                Spacer(modifier = Modifier.padding(8.dp))
                Text(
                    text = option.title,
                    color = if (option.menuOption == MenuOption.DELETE) Color.Red
                    else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = typography.bodyLarge
                )
            }
        },
        headlineContent = {

        }
    )
}

// Mirrors horizontally when the default locale lays out left-to-right.
fun Modifier.mirrorForRtl(): Modifier {
    // Locale.getDefault is read on every call, so the result follows the default locale even when
    // the composition's layout direction differs.
    return if (
        TextUtils.getLayoutDirectionFromLocale(
            Locale.getDefault()
        ) == View.LAYOUT_DIRECTION_LTR
    ) {
        // A scaleX of -1 flips the content horizontally about its center and leaves its height
        // unchanged.
        this.scale(
            scaleX = -1f,
            scaleY = 1f
        )
    } else {
        // For right-to-left locales the modifier comes back unchanged.
        this
    }
}
