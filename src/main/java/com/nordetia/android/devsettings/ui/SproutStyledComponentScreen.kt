/*
 * Lists the styled-component gallery destinations, each pairing a navigation route string with the
 * title shown for it.
 */
package com.nordetia.android.devsettings.ui

enum class SproutStyledComponentScreen(
  val route: String,
  val title: String,
) {
  TopAppBarScreen(
    route = "top_app_bar_gallery",
    title = "Top App Bars",
  ),
  SearchBarScreen(
    route = "search_bar_gallery",
    title = "Search Bars",
  ),
  ButtonScreen(
    route = "button_gallery",
    title = "Buttons",
  ),
  AvatarScreen(
    route = "avatar_gallery",
    title = "Avatars",
  ),
  /**
   * From here on the route strings drop the _gallery suffix that the first four entries use.
   */
  CollapsibleSectionScreen(
    route = "collapsible_section",
    title = "Collapsible Section",
  ),
  ListItemsAndHeadersScreen(
    route = "list_items_and_headers",
    title = "List Items and Headers",
  ),
  BannersScreen(
    route = "banners",
    title = "Banners",
  ),
}
