/*
 * Renders the material component list screen as a navigation destination and forwards each route
 * that screen asks for to the held controller, so the chosen destination is pushed.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialComponentListScreen

internal class NavigationNavigationClosure1x1x8(private val navController: NavHostController) :
  @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

  /**
   * Neither the animation scope nor the back stack entry is read.
   */
  @Composable
  override fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    MaterialComponentListScreen({ route -> navController.navigate(route) })
  }
}
