/*
 * Shows a modal bottom sheet that lists profile-completion tasks, one ProfileTaskItem row per task
 * with a divider under each. The three navigation callbacks are passed unchanged to every row, and
 * each row decides which one to call. Dismissing the sheet by swipe or scrim calls onDismiss. The
 * sheet stays on screen until the caller stops composing it.
 */
package com.jalnelor.app.main.main.ui.profileCompletion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.app.profile.models.ProfileTasks
import com.jalnelor.stream.util.withAlpha

/**
 * By default the remembered state skips the half-expanded stop, so the sheet opens fully and moves
 * only between expanded and hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileCompletionTasksSheet(
  tasks: List<ProfileTasks>,
  state: SheetState =
    rememberModalBottomSheetState(
      skipPartiallyExpanded = true,
    ),
  openEditProfile: () -> Unit,
  openProfile: () -> Unit,
  openSettings: () -> Unit,
  onDismiss: () -> Unit,
) {
  ModalBottomSheet(
    modifier = Modifier.fillMaxWidth(),
    onDismissRequest = onDismiss,
    sheetState = state,
    containerColor = colorResource(id = R.color.bottom_sheet_background),
  ) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
      // Rows have no key and are tracked by position. An empty list gives an empty sheet.
      items(tasks) { task ->
        ProfileTaskItem(
          tasks = task,
          openProfile = openProfile,
          openSettings = openSettings,
          openEditProfile = openEditProfile,
        )

        // Drawn after every row, the last one included.
        HorizontalDivider(thickness = 1.dp, color = colorResource(id = R.color.divider_line).withAlpha())
      }
    }
  }
}
