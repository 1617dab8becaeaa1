/*
 * Renders one tappable task row: a status icon, the task text and a direction arrow. A tap goes
 * through onTaskClick, which picks one of three navigation callbacks by matching words in the task
 * name. Completed tasks still show the click ripple but do nothing.
 */
package com.jalnelor.app.main.main.ui.profileCompletion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalnelor.app.profile.models.ProfileTasks
import com.jalnelor.common.presentation.ui.theme.shadow
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.utils.LanguageConfig

@Composable
fun ProfileTaskItem(
  tasks: ProfileTasks,
  openProfile: () -> Unit,
  openSettings: () -> Unit,
  openEditProfile: () -> Unit,
) {
  // Read on each composition. It decides which arrow icon is drawn at the row's end.
  val isArabic: Boolean = LanguageConfig.isArabic()

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable {
        onTaskClick(
          tasks = tasks,
          openEditProfile = openEditProfile,
          openSettings = openSettings,
          openProfile = openProfile,
        )
      }
      .padding(horizontal = 8.dp, vertical = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      imageVector = if (tasks.completed == true) {
        Icons.Filled.CheckCircle
      } else {
        Icons.Filled.CheckCircleOutline
      },
      contentDescription = if (tasks.completed == true) "Task completed" else "Task not completed",
      modifier = Modifier.size(20.dp),
      tint = if (tasks.completed == true) shadow else Color.LightGray,
    )
    // The weight pushes the arrow to the far edge. A null description shows as empty text.
    Text(
      text = tasks.taskDescription.orEmpty(),
      modifier = Modifier
        .padding(start = 8.dp)
        .weight(1f),
      color = MaterialTheme.colorScheme.onSurface,
      style = typography.bodyLarge,
    )
    Icon(
      imageVector = if (isArabic) {
        Icons.Filled.ArrowBackIosNew
      } else {
        Icons.AutoMirrored.Filled.ArrowForwardIos
      },
      contentDescription = null,
      modifier = Modifier
        .padding(end = 5.dp)
        .size(16.dp),
      tint = MaterialTheme.colorScheme.primary,
    )
  }
}

/**
 * Calls at most one callback per tap, chosen only from the task's completed flag and taskName.
 */
private fun onTaskClick(
  tasks: ProfileTasks,
  openProfile: () -> Unit,
  openSettings: () -> Unit,
  openEditProfile: () -> Unit,
) {
  // Completed tasks ignore taps.
  if (tasks.completed == true) return

  val taskName = tasks.taskName
  if (taskName != null) {
    // Each check is a case-insensitive substring test, and the first match wins. For example,
    // "banner_verify" opens edit profile, "email_verification" opens settings, and "bio" falls
    // through to the profile.
    when {
      taskName.contains("banner", true) -> openEditProfile()
      taskName.contains("avatar", true) -> openEditProfile()
      taskName.contains("description", true) -> openEditProfile()
      taskName.contains("verif", true) -> openSettings()
      else -> openProfile()
    }
  } else {
    // A task with no name also opens the profile.
    openProfile()
  }
}
