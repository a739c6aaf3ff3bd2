/*
 * Pairs each gallery screen's route string with its display title, and values() returns the five
 * entries in the order declared below.
 */
package com.nordetia.android.devsettings.ui

enum class FoundationScreen(
    val route: String,
    val title: String,
) {
    ColorScreen(
        "colory_gallery",
        "Color",
    ),
    TypographyScreen(
        "typography_gallery",
        "Typography",
    ),
    ShapeScreen(
        "shape_gallery",
        "Shape",
    ),
    MaterialDefaultScreen(
        "material_gallery",
        "GM3 Default Components",
    ),
    ListItemScreen(
        "list_item_gallery",
        "List Item",
    )
}
