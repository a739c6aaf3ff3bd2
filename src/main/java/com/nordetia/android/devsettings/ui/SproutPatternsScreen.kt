/*
 * Pairs each pattern gallery destination with its navigation route and title.
 */
package com.nordetia.android.devsettings.ui

enum class SproutPatternsScreen(
  val route: String,
  val title: String,
) {
  InlineActionsScreen(
    route = "inline_actions_gallery",
    title = "Inline Actions",
  ),
}
