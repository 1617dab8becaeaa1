/*
 * Holds two fixed composable lambdas that render the edit-contact sheet's title and subtitle from
 * string resources, both in bodyLarge style.
 */
package com.jalnelor.app.profile.editProfile.presentation.components.contactNumbers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.typography

internal object ComposableSingletonsEditContactSheetKt {

    @JvmField
    val sheetTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.edit_contact_sheet_title),
            style = typography.bodyLarge
        )
    }

    /**
     * Uses the same bodyLarge style as the title, so the two lines differ only in their text.
     */
    @JvmField
    val sheetSubTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.edit_contact_sheet_subTitle),
            style = typography.bodyLarge
        )
    }
}
