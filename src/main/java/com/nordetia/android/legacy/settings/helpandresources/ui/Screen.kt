/*
 * Lists navigation destinations by route string; only the help-and-resources screen is defined.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui

enum class Screen(val route: String) {
  HelpAndResourcesScreen(route = "help_and_resources_screen"),
}
