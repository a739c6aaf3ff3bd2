/*
 * Ties each standard top app bar action to its icon, the event it raises and the string resource
 * describing it.
 */
package com.nordetia.android.designsystem.component.topappbar.action

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

import com.nordetia.android.R

/**
 * contentDescription is a resource id, not text, and must be resolved to a string before it is
 * used.
 */
enum class TopAppBarAction(
  val icon: ImageVector,
  val event: TopAppBarActionEvent,
  val contentDescription: Int
) {
  MENU(
      icon = Icons.Default.Menu,
      event = TopAppBarActionEvent.Menu,
      contentDescription = R.string.menu_icon
  ),
  /**
   * The auto-mirrored arrow flips in right-to-left layouts.
   */
  BACK(
      icon = Icons.AutoMirrored.Filled.ArrowBack,
      event = TopAppBarActionEvent.Back,
      contentDescription = R.string.back_arrow_icon
  ),
  SAVE(
      icon = Icons.Default.Check,
      event = TopAppBarActionEvent.Save,
      contentDescription = R.string.save
  );
}
