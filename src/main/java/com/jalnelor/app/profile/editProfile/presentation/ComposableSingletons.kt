/*
 * Holds the edit-profile top bar's title text and back icon as composable lambdas in object-level
 * vars. EditProfileActivity passes them to TopAppBar and IconButton, so the same lambda instances
 * serve every recomposition unless a var is reassigned.
 */
package com.jalnelor.app.profile.editProfile.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.typography

internal object ComposableSingletons {
    object EditProfileActivityKt {

        var `textLambda`: @Composable () -> Unit = { TitleText() }

        @Composable
        private fun TitleText() {
            Text(
                text = stringResource(R.string.edit_profile),
                style = typography.titleLarge
            )
        }

        /**
         * Passed as the IconButton content; the click handling that goes with it lives in the
         * activity.
         */
        var `iconLambda`: @Composable () -> Unit = { BackIcon() }

        @Composable
        private fun BackIcon() {
            // Padding is applied inside the 24dp size, so the vector draws in a 14dp area (24 −
            // 2×5); Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_annotation),
                contentDescription = "back",
                modifier = Modifier
                    .size(24.dp)
                    .padding(5.dp),
                tint = Color.Unspecified
            )
        }
    }
}
