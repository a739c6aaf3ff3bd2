/*
 * Shows a developer gallery of the design system's colour tokens: a dark-mode switch above a
 * scrolling list of tables, one per token group, where each row is painted in a fixed colour and
 * labelled with its name and hex code. FoundationColorScreen holds the only state, the dark-mode
 * flag, and wraps everything in SproutTheme, so the page background, header text and spacing come
 * from the theme. Each group is built inline as a ColorGroupUIState of ColorUIState entries and
 * handed to ColorTable, which draws the rows and calls toHex for the code on each. The two
 * previews open the screen in light and in dark mode.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

/**
 * Entry point of the gallery; darkTheme only chooses the mode the screen opens in, and the switch
 * takes over from there.
 */
@Composable
fun FoundationColorScreen(darkTheme: Boolean = false) {
    // remember has no key, so the parameter seeds the state on first composition only; a caller
    // passing a different darkTheme later does not reset it, while each switch toggle writes here
    // and recomposes the themed tree.
    var isDarkTheme by remember { mutableStateOf(darkTheme) }
    // Everything below reads MaterialTheme through this wrapper, so colorScheme and dimension
    // values follow isDarkTheme; the swatch colours further down are literals and stay the same in
    // both modes, so toggling changes only the page surface and header text.
    SproutTheme(darkTheme = isDarkTheme) {
        // background comes before padding, so the surface colour also fills the sixteen-unit inset
        // around the content.
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(MaterialTheme.dimension.sixteen)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen)
        ) {
            // SpaceBetween puts the label at the start and the switch at the far end of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onSurface is the theme's text colour for the surface background set above, so
                // the label stays readable in either mode.
                Text(text = "Dark Mode", color = MaterialTheme.colorScheme.onSurface)
                // The switch is controlled: checked mirrors the state and onCheckedChange stores
                // the new value, so the thumb only moves because the state changed.
                Switch(
                    checked = isDarkTheme,
                    onCheckedChange = { isDarkTheme = it }
                )
            }
            // Scrolls the groups with thirty-two units between tables, larger than the
            // sixteen-unit gap between the switch row and this list.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.thirtyTwo)
            ) {
                // Each item holds one whole group, so a table's rows are composed together when
                // that item is on screen; onSurfaceColor in every entry is the text colour used
                // over that entry's swatch, not a theme role.
                item {
                    // Four entries give four rows: base, pressed, container and on-container, in
                    // this order.
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_primary",
                            colors = listOf(
                                ColorUIState(
                                    name = "primary",
                                    materialColor = Color(0xFF0A8776),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "primaryPressed",
                                    materialColor = Color(0xFF076253),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "primary Container",
                                    materialColor = Color(0xFFEDF8F7),
                                    onSurfaceColor = Color(0xFF0A8776)
                                ),
                                ColorUIState(
                                    name = "primary on Container",
                                    materialColor = Color(0xFF1E1933),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                )
                            )
                        )
                    )
                }
                // Same four-row layout as the primary group, with its own literals.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_secondary",
                            colors = listOf(
                                ColorUIState(
                                    name = "secondary",
                                    materialColor = Color(0xFF07906E),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "secondaryPressed",
                                    materialColor = Color(0xFF295E4A),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "secondary Container",
                                    materialColor = Color(0xFFDDF2E8),
                                    onSurfaceColor = Color(0xFF07906E)
                                ),
                                ColorUIState(
                                    name = "secondary on Container",
                                    materialColor = Color(0xFF1E1933),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                )
                            )
                        )
                    )
                }
                // Third four-row group; its container entry uses the base tertiary colour for its
                // text.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_tertiary",
                            colors = listOf(
                                ColorUIState(
                                    name = "tertiary",
                                    materialColor = Color(0xFFF3C5BD),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "tertiaryPressed",
                                    materialColor = Color(0xFF77432C),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "tertiary Container",
                                    materialColor = Color(0xFFFFEDDF),
                                    onSurfaceColor = Color(0xFFF3C5BD)
                                ),
                                ColorUIState(
                                    name = "tertiary on Container",
                                    materialColor = Color(0xFF1E1933),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                )
                            )
                        )
                    )
                }
                // The error group labels its entries critical; the group name is shown as written,
                // so the header reads group_error.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_error",
                            colors = listOf(
                                ColorUIState(
                                    name = "critical",
                                    materialColor = Color(0xFFE5566A),
                                    onSurfaceColor = Color(0xFFE5566A)
                                ),
                                ColorUIState(
                                    name = "criticalPressed",
                                    materialColor = Color(0xFF9D192C),
                                    onSurfaceColor = Color(0xFFE5566A)
                                ),
                                ColorUIState(
                                    name = "critical Container",
                                    materialColor = Color(0xFFFCE7E9),
                                    onSurfaceColor = Color(0xFF9D192C)
                                ),
                                ColorUIState(
                                    name = "critical on Container",
                                    materialColor = Color(0xFFFFFFFF),
                                    onSurfaceColor = Color(0xFFE5566A)
                                )
                            )
                        )
                    )
                }
                // Surface group: the first entry uses white text on its dark swatch, the other
                // three use the dark swatch colour as text on lighter ones.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_surface",
                            colors = listOf(
                                ColorUIState(
                                    name = "on Surface",
                                    materialColor = Color(0xFF081022),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "onSurfaceDisabled",
                                    materialColor = Color(0xFF84877C),
                                    onSurfaceColor = Color(0xFF081022)
                                ),
                                ColorUIState(
                                    name = "surfaceBright",
                                    materialColor = Color(0xFFFFFFFF),
                                    onSurfaceColor = Color(0xFF081022)
                                ),
                                ColorUIState(
                                    name = "surfaceDim",
                                    materialColor = Color(0xFFE0EDF5),
                                    onSurfaceColor = Color(0xFF081022)
                                )
                            )
                        )
                    )
                }
                // Two-entry group; ColorTable draws one row per list element, so this table is
                // half the height of the four-entry ones.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_background",
                            colors = listOf(
                                ColorUIState(
                                    name = "on Background",
                                    materialColor = Color(0xFF1E1933),
                                    onSurfaceColor = Color(0xFFFFFFFF)
                                ),
                                ColorUIState(
                                    name = "onBackgroundDisabled",
                                    materialColor = Color(0xFF4C4E63),
                                    onSurfaceColor = Color(0xFF081022)
                                )
                            )
                        )
                    )
                }
                // Both outline entries share one text colour while their swatches differ.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_outline",
                            colors = listOf(
                                ColorUIState(
                                    name = "outline",
                                    materialColor = Color(0xFF6A6C72),
                                    onSurfaceColor = Color(0xFF2E2F31)
                                ),
                                ColorUIState(
                                    name = "outlineVariant",
                                    materialColor = Color(0xFFE1E2E3),
                                    onSurfaceColor = Color(0xFF2E2F31)
                                )
                            )
                        )
                    )
                }
                // Two-entry group whose text colour is the same for both swatches.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_success",
                            colors = listOf(
                                ColorUIState(
                                    name = "success",
                                    materialColor = Color(0xFF069453),
                                    onSurfaceColor = Color(0xFF069453)
                                ),
                                ColorUIState(
                                    name = "successContainer",
                                    materialColor = Color(0xFFDDF2E8),
                                    onSurfaceColor = Color(0xFF069453)
                                )
                            )
                        )
                    )
                }
                // Last group in the list; like success, both entries share one text colour.
                item {
                    ColorTable(
                        ColorGroupUIState(
                            name = "group_focus",
                            colors = listOf(
                                ColorUIState(
                                    name = "focus",
                                    materialColor = Color(0xFF0058D3),
                                    onSurfaceColor = Color(0xFF0058D3)
                                ),
                                ColorUIState(
                                    name = "focusContainer",
                                    materialColor = Color(0xFFE9F1FF),
                                    onSurfaceColor = Color(0xFF0058D3)
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws one group: a header with the group name, then one full-width swatch row per entry, with
 * nothing between rows.
 */
@Composable
private fun ColorTable(state: ColorGroupUIState) {
    // Plain Column, not lazy: every row of the group is composed at once, which suits the two to
    // four entries each group has.
    Column {
        // The header uses the theme's onSurface colour because it sits on the page surface, not on
        // a swatch; the bottom padding separates it from the first row.
        Text(state.name, Modifier.padding(bottom = MaterialTheme.dimension.sixteen), style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        // Rows appear in list order; an empty colors list would leave only the header.
        state.colors.forEach { colorToken ->
            val color = colorToken.materialColor
            // background comes before padding, so the swatch colour runs edge to edge while the
            // horizontal padding only insets the two labels; each row is forty-eight units tall.
            Row(
                Modifier
                    .background(color)
                    .height(MaterialTheme.dimension.fortyEight)
                    .padding(horizontal = MaterialTheme.dimension.sixteen)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Name and hex code both use the entry's onSurfaceColor, since they are drawn on
                // the swatch rather than on the surface.
                Text(colorToken.name, style = MaterialTheme.typography.bodyMedium, color = colorToken.onSurfaceColor)
                // The hex is computed from the same Color that paints the row, so the code shown
                // always matches the swatch.
                Text(color.toHex(), style = MaterialTheme.typography.bodyMedium, color = colorToken.onSurfaceColor)
            }
        }
    }
}

// Formats the RGB channels as #RRGGBB; alpha is ignored.
fun Color.toHex(): String {
    // Each channel is a float from 0 to 1; multiplying by 255 and calling toInt truncates toward
    // zero, so 1.0 gives 255 and 0.0 gives 0.
    val red = (this.red * 255).toInt()
    val green = (this.green * 255).toInt()
    val blue = (this.blue * 255).toInt()
    // %02X writes each channel as two uppercase hex digits with a leading zero, so white,
    // Color(0xFFFFFFFF), becomes #FFFFFF and a channel of 10 becomes 0A.
    return String.format("#%02X%02X%02X", red, green, blue)
}

/**
 * Light preview: relies on the default darkTheme of false, with the system UI frame shown.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewFoundationColorScreenLight() {
    FoundationColorScreen()
}

/**
 * Dark preview: true only seeds the initial state, so in interactive mode the switch can still
 * turn it back to light.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewFoundationColorScreenDark() {
    FoundationColorScreen(
        darkTheme = true
    )
}
