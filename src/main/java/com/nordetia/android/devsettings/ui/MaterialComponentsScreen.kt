/*
 * Lists the gallery screens, each with a route string for navigation and a title for display.
 * Entries come back from the enum's values in the order declared below.
 */
package com.nordetia.android.devsettings.ui

/**
 * Screens of the material components gallery, each with its navigation route and display title.
 */
internal enum class MaterialComponentsScreen(
    val route: String,
    val title: String
) {
    /**
     * Routes are distinct across all entries, so each one can identify a single screen.
     */
    CarouselScreen("carousel_gallery", "Carousel"),
    ChipsScreen("chips_gallery", "Chips"),
    ControlsScreen("controls_gallery", "Controls"),
    DateTimeScreen("date_time_gallery", "Date and Time Picker"),
    DialogScreen("dialog_gallery", "Dialog"),
    DividerScreen("divider_gallery", "Divider"),
    MenuScreen("menu_gallery", "Menus"),
    ProgressIndicatorScreen("progress_indicators_gallery", "Progress Indicators"),
    BottomSheetScreen("bottom_sheet_gallery", "Bottom Sheet"),
    BadgeScreen("badge_gallery", "Badge"),
    TabScreen("tab_gallery", "Tabs"),
    TextFieldScreen("text_field_gallery", "Text Fields"),
    ToastsScreen("toast_gallery", "Toasts"),
    TooltipScreen("tooltip_gallery", "Tooltip"),
    /**
     * The semicolon closes the entry list.
     */
    ;
}
