/*
 * Renders the foundation list item screen as a navigation destination, whose only callback pops
 * the held controller's back stack to return to the previous destination.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.nordetia.android.devsettings.ui.designsystemgallery.foundation.FoundationListItemScreen

internal class NavigationNavigationClosure1x1x9(private val navController: NavHostController) :
  @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

  /**
   * The animation scope and the entry's arguments go unused.
   */
  @Composable
  override fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    FoundationListItemScreen({ navController.popBackStack() })
  }
}
