/*
 * Declares shared, immutable Compose colour constants for a design system. Two parallel sets of
 * scheme roles come first: a light set and a dark set, each role paired with an "on" colour for
 * content drawn over it. A palette of named hue families follows, plus one overlay alpha. Nothing
 * here picks a set or applies a colour, so callers choose by name.
 */
package com.nordetia.android.designsystem.foundation

import androidx.compose.ui.graphics.Color

/**
 * A Float alpha fraction in Compose's 0f..1f range, so 0.7f keeps 70 percent opacity when passed
 * as an alpha, for example through Color.copy(alpha = OVERLAY_ALPHA).
 */
const val OVERLAY_ALPHA = 0.7f

/**
 * Each Color(Long) literal is packed as 0xAARRGGBB, and every value in this file starts with FF,
 * so all of them are fully opaque. Every light role has a dark counterpart with the same suffix,
 * so a role added to one set needs a matching entry in the other.
 */
val sprout_theme_light_primary = Color(0xFF205BC3)
val sprout_theme_light_onPrimary = Color(0xFFFFFFFF)
/**
 * This value and the next repeat blue100 and blue900 from the palette below as separate literals,
 * so changing one does not change the other.
 */
val sprout_theme_light_primaryContainer = Color(0xFFDEEBFE)
val sprout_theme_light_onPrimaryContainer = Color(0xFF0C3F89)
val sprout_theme_light_secondary = Color(0xFF364141)
val sprout_theme_light_onSecondary = Color(0xFFFFFFFF)
val sprout_theme_light_secondaryContainer = Color(0xFFDEE1E1)
val sprout_theme_light_onSecondaryContainer = Color(0xFF040404)
val sprout_theme_light_tertiary = Color(0xFF006B40)
val sprout_theme_light_onTertiary = Color(0xFFFFFFFF)
val sprout_theme_light_tertiaryContainer = Color(0xFFD7F4D7)
val sprout_theme_light_onTertiaryContainer = Color(0xFF08422F)
val sprout_theme_light_error = Color(0xFF992222)
val sprout_theme_light_errorContainer = Color(0xFFFFD5D2)
val sprout_theme_light_onError = Color(0xFFFFFFFF)
val sprout_theme_light_onErrorContainer = Color(0xFF6D1313)
/**
 * Background, surfaceContainer, surfaceTint and surfaceTintColor in the light set all hold this
 * same value.
 */
val sprout_theme_light_background = Color(0xFFF3F4F4)
val sprout_theme_light_onBackground = Color(0xFF040404)
val sprout_theme_light_surface = Color(0xFFFFFFFF)
val sprout_theme_light_onSurface = Color(0xFF040404)
val sprout_theme_light_surfaceVariant = Color(0xFFC8CCCC)
val sprout_theme_light_onSurfaceVariant = Color(0xFF364141)
val sprout_theme_light_surfaceContainerLowest = Color(0xFFFFFFFF)
val sprout_theme_light_surfaceContainerLow = Color(0xFFFAFAFA)
val sprout_theme_light_surfaceContainer = Color(0xFFF3F4F4)
val sprout_theme_light_surfaceContainerHigh = Color(0xFFE9EBEB)
val sprout_theme_light_surfaceContainerHighest = Color(0xFFDEE1E1)
val sprout_theme_light_outline = Color(0xFF6E797A)
val sprout_theme_light_outline_variant = Color(0xFFDEE1E1)
val sprout_theme_light_inverseOnSurface = Color(0xFFDEE1E1)
val sprout_theme_light_inverseSurface = Color(0xFF162020)
val sprout_theme_light_inversePrimary = Color(0xFFA1C2F8)
val sprout_theme_light_shadow = Color(0xFF000000)
/**
 * Both tint names hold identical values in the light set and again in the dark set, so they should
 * be edited together.
 */
val sprout_theme_light_surfaceTint = Color(0xFFF3F4F4)
val sprout_theme_light_surfaceTintColor = Color(0xFFF3F4F4)

/**
 * The dark set uses the same role names in a slightly different order; lookups are by name, so the
 * order does not matter.
 */
val sprout_theme_dark_primary = Color(0xFF679EFF)
val sprout_theme_dark_onPrimary = Color(0xFF273333)
val sprout_theme_dark_primaryContainer = Color(0xFF1150AA)
val sprout_theme_dark_onPrimaryContainer = Color(0xFFC7DBF9)
val sprout_theme_dark_secondary = Color(0xFFF3F4F4)
val sprout_theme_dark_onSecondary = Color(0xFF273333)
val sprout_theme_dark_secondaryContainer = Color(0xFF364141)
val sprout_theme_dark_onSecondaryContainer = Color(0xFFC8CCCC)
val sprout_theme_dark_tertiary = Color(0xFF98E58E)
val sprout_theme_dark_onTertiary = Color(0xFF273333)
val sprout_theme_dark_tertiaryContainer = Color(0xFF006B40)
val sprout_theme_dark_onTertiaryContainer = Color(0xFFC2F2BD)
val sprout_theme_dark_error = Color(0xFFFF9C8F)
val sprout_theme_dark_onError = Color(0xFF273333)
val sprout_theme_dark_errorContainer = Color(0xFFC63434)
val sprout_theme_dark_onErrorContainer = Color(0xFFFFB8B1)
val sprout_theme_dark_background = Color(0xFF162020)
val sprout_theme_dark_onBackground = Color(0xFFF3F4F4)
val sprout_theme_dark_surface = Color(0xFF273333)
val sprout_theme_dark_onSurface = Color(0xFFDEE1E1)
val sprout_theme_dark_surfaceVariant = Color(0xFF364141)
val sprout_theme_dark_onSurfaceVariant = Color(0xFFC8CCCC)
val sprout_theme_dark_surfaceContainerLowest = Color(0xFF273333)
val sprout_theme_dark_surfaceContainerLow = Color(0xFF2E3B3B)
val sprout_theme_dark_surfaceContainer = Color(0xFF364141)
val sprout_theme_dark_surfaceContainerHigh = Color(0xFF3D4A4A)
val sprout_theme_dark_surfaceContainerHighest = Color(0xFF495555)
val sprout_theme_dark_outline = Color(0xFF929A9B)
val sprout_theme_dark_outline_variant = Color(0xFF515E5F)
val sprout_theme_dark_inverseOnSurface = Color(0xFF162020)
val sprout_theme_dark_inverseSurface = Color(0xFFC8CCCC)
/**
 * The dark inversePrimary reuses the light primary value.
 */
val sprout_theme_dark_inversePrimary = Color(0xFF205BC3)
val sprout_theme_dark_shadow = Color(0xFF000000)
/**
 * The dark surface, surfaceContainerLowest and both tint entries share this one value.
 */
val sprout_theme_dark_surfaceTint = Color(0xFF273333)
val sprout_theme_dark_surfaceTintColor = Color(0xFF273333)

/**
 * Hue families with numeric suffixes, mostly three swatches each, are not split into light and
 * dark, so they read the same in either mode.
 */
val orange900 = Color(0xFF962C0B)
val orange600 = Color(0xFFF57D33)
val orange100 = Color(0xFFFCDCCC)
val yellow900 = Color(0xFF944C0C)
val yellow600 = Color(0xFFFFBC00)
val yellow100 = Color(0xFFFDEFCD)
val pink900 = Color(0xFF931847)
val pink600 = Color(0xFFEF588B)
val pink100 = Color(0xFFFCDBEB)
val magenta900 = Color(0xFF6C2277)
val magenta500 = Color(0xFFDB61DB)
val magenta100 = Color(0xFFF9E3FC)
val teal900 = Color(0xFF026661)
val teal500 = Color(0xFF08C4B2)
val teal100 = Color(0xFFCDF7EF)
val blue900 = Color(0xFF0C3F89)
val blue500 = Color(0xFF3876E3)
val blue100 = Color(0xFFDEEBFE)
val aqua900 = Color(0xFF035E73)
val aqua500 = Color(0xFF17B8CE)
val aqua100 = Color(0xFFC5F9F9)
val purple800 = Color(0xFF5E4EBA)
val purple500 = Color(0xFF9180F4)
val purple100 = Color(0xFFEAEAF9)
/**
 * Neutral500 has no sibling swatches and matches the dark outline value.
 */
val neutral500 = Color(0xFF929A9B)
