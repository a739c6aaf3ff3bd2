/*
 * Builds the app's Compose theme from fixed light and dark palettes and exposes it to composables.
 * Each mode pairs a Material color scheme with an ExtendedColorScheme of accent colors.
 * SproutTheme chooses both by the darkTheme flag, can replace only the Material colors with
 * wallpaper-based ones, and publishes the accents through a composition local. Composables inside
 * SproutTheme read the accents through MaterialTheme.extendedColorScheme and the standard colors
 * through MaterialTheme.colorScheme.
 */
package com.nordetia.android.designsystem.foundation

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

/**
 * Maps the sprout dark tokens onto Material slots one to one, except scrim, which takes the shadow
 * token.
 */
private val MaterialDarkColorScheme = darkColorScheme(
    primary = sprout_theme_dark_primary,
    onPrimary = sprout_theme_dark_onPrimary,
    primaryContainer = sprout_theme_dark_primaryContainer,
    onPrimaryContainer = sprout_theme_dark_onPrimaryContainer,
    inversePrimary = sprout_theme_dark_inversePrimary,
    secondary = sprout_theme_dark_secondary,
    onSecondary = sprout_theme_dark_onSecondary,
    secondaryContainer = sprout_theme_dark_secondaryContainer,
    onSecondaryContainer = sprout_theme_dark_onSecondaryContainer,
    tertiary = sprout_theme_dark_tertiary,
    onTertiary = sprout_theme_dark_onTertiary,
    tertiaryContainer = sprout_theme_dark_tertiaryContainer,
    onTertiaryContainer = sprout_theme_dark_onTertiaryContainer,
    background = sprout_theme_dark_background,
    onBackground = sprout_theme_dark_onBackground,
    surface = sprout_theme_dark_surface,
    onSurface = sprout_theme_dark_onSurface,
    surfaceVariant = sprout_theme_dark_surfaceVariant,
    onSurfaceVariant = sprout_theme_dark_onSurfaceVariant,
    surfaceTint = sprout_theme_dark_surfaceTint,
    inverseSurface = sprout_theme_dark_inverseSurface,
    inverseOnSurface = sprout_theme_dark_inverseOnSurface,
    error = sprout_theme_dark_error,
    onError = sprout_theme_dark_onError,
    errorContainer = sprout_theme_dark_errorContainer,
    onErrorContainer = sprout_theme_dark_onErrorContainer,
    outline = sprout_theme_dark_outline,
    outlineVariant = sprout_theme_dark_outline_variant,
    scrim = sprout_theme_dark_shadow,
    surfaceContainer = sprout_theme_dark_surfaceContainer,
    surfaceContainerHigh = sprout_theme_dark_surfaceContainerHigh,
    surfaceContainerHighest = sprout_theme_dark_surfaceContainerHighest,
    surfaceContainerLow = sprout_theme_dark_surfaceContainerLow,
    surfaceContainerLowest = sprout_theme_dark_surfaceContainerLowest,
)

/**
 * Light counterpart of the dark scheme, with the same slot mapping; SproutTheme uses it when
 * darkTheme is false and no dynamic scheme is chosen.
 */
private val MaterialLightColorScheme = lightColorScheme(
    primary = sprout_theme_light_primary,
    onPrimary = sprout_theme_light_onPrimary,
    primaryContainer = sprout_theme_light_primaryContainer,
    onPrimaryContainer = sprout_theme_light_onPrimaryContainer,
    inversePrimary = sprout_theme_light_inversePrimary,
    secondary = sprout_theme_light_secondary,
    onSecondary = sprout_theme_light_onSecondary,
    secondaryContainer = sprout_theme_light_secondaryContainer,
    onSecondaryContainer = sprout_theme_light_onSecondaryContainer,
    tertiary = sprout_theme_light_tertiary,
    onTertiary = sprout_theme_light_onTertiary,
    tertiaryContainer = sprout_theme_light_tertiaryContainer,
    onTertiaryContainer = sprout_theme_light_onTertiaryContainer,
    background = sprout_theme_light_background,
    onBackground = sprout_theme_light_onBackground,
    surface = sprout_theme_light_surface,
    onSurface = sprout_theme_light_onSurface,
    surfaceVariant = sprout_theme_light_surfaceVariant,
    onSurfaceVariant = sprout_theme_light_onSurfaceVariant,
    surfaceTint = sprout_theme_light_surfaceTint,
    inverseSurface = sprout_theme_light_inverseSurface,
    inverseOnSurface = sprout_theme_light_inverseOnSurface,
    error = sprout_theme_light_error,
    onError = sprout_theme_light_onError,
    errorContainer = sprout_theme_light_errorContainer,
    onErrorContainer = sprout_theme_light_onErrorContainer,
    outline = sprout_theme_light_outline,
    outlineVariant = sprout_theme_light_outline_variant,
    scrim = sprout_theme_light_shadow,
    surfaceContainer = sprout_theme_light_surfaceContainer,
    surfaceContainerHigh = sprout_theme_light_surfaceContainerHigh,
    surfaceContainerHighest = sprout_theme_light_surfaceContainerHighest,
    surfaceContainerLow = sprout_theme_light_surfaceContainerLow,
    surfaceContainerLowest = sprout_theme_light_surfaceContainerLowest,
)

/**
 * In dark mode the base accent uses the pale shade and the whisper accent uses the deep one, for
 * example accentOrange = orange100 and accentOrangeWhisper = orange900; purple's deep shade is
 * purple800 rather than 900.
 */
private val ExtendedDarkColorScheme = ExtendedColorScheme(
    materialColorScheme = MaterialDarkColorScheme,
    accentOrange = orange100,
    accentOrangeLoud = orange600,
    accentOrangeWhisper = orange900,
    accentYellow = yellow100,
    accentYellowLoud = yellow600,
    accentYellowWhisper = yellow900,
    accentPink = pink100,
    accentPinkLoud = pink600,
    accentPinkWhisper = pink900,
    accentMagenta = magenta100,
    accentMagentaLoud = magenta500,
    accentMagentaWhisper = magenta900,
    accentTeal = teal100,
    accentTealLoud = teal500,
    accentTealWhisper = teal900,
    accentBlue = blue100,
    accentBlueLoud = blue500,
    accentBlueWhisper = blue900,
    accentAqua = aqua100,
    accentAquaLoud = aqua500,
    accentAquaWhisper = aqua900,
    accentPurple = purple100,
    accentPurpleLoud = purple500,
    accentPurpleWhisper = purple800,
    accentNeutral = neutral500,
)

/**
 * Mirrors the dark set with base and whisper swapped (accentOrange = orange900, whisper =
 * orange100), while every Loud shade and accentNeutral are identical in both modes.
 */
private val ExtendedLightColorScheme = ExtendedColorScheme(
    materialColorScheme = MaterialLightColorScheme,
    accentOrange = orange900,
    accentOrangeLoud = orange600,
    accentOrangeWhisper = orange100,
    accentYellow = yellow900,
    accentYellowLoud = yellow600,
    accentYellowWhisper = yellow100,
    accentPink = pink900,
    accentPinkLoud = pink600,
    accentPinkWhisper = pink100,
    accentMagenta = magenta900,
    accentMagentaLoud = magenta500,
    accentMagentaWhisper = magenta100,
    accentTeal = teal900,
    accentTealLoud = teal500,
    accentTealWhisper = teal100,
    accentBlue = blue900,
    accentBlueLoud = blue500,
    accentBlueWhisper = blue100,
    accentAqua = aqua900,
    accentAquaLoud = aqua500,
    accentAquaWhisper = aqua100,
    accentPurple = purple800,
    accentPurpleLoud = purple500,
    accentPurpleWhisper = purple100,
    accentNeutral = neutral500,
)

/**
 * The default is the light scheme, so a read outside SproutTheme returns light accents instead of
 * failing; as a static local, a new value recomposes the whole provided subtree, not only the
 * readers.
 */
private val LocalColors = staticCompositionLocalOf<ExtendedColorScheme> { ExtendedLightColorScheme }

/**
 * Reads only the provided extended scheme, so its accents follow darkTheme even when the Material
 * colors come from the wallpaper.
 */
val MaterialTheme.extendedColorScheme: ExtendedColorScheme
    /**
     * The getter only reads a composition local and emits no UI, which is what ReadOnlyComposable
     * requires.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalColors.current

/**
 * Both flags default to false and nothing here checks the system setting, so callers must pass
 * darkTheme themselves to get dark mode.
 */
@Composable
fun SproutTheme(
    darkTheme: Boolean = false,
    useDynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Chosen by darkTheme alone; useDynamicColor never affects the accent colors.
    val extendedColorScheme = when {
        darkTheme -> ExtendedDarkColorScheme
        else -> ExtendedLightColorScheme
    }
    // Dynamic (wallpaper-based) colors are only available from Android 12
    val colorScheme = when {
        // Both conditions must hold; with useDynamicColor true on an SDK below S, control falls
        // through to the fixed schemes, so darkTheme true gives MaterialDarkColorScheme.
        useDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The dynamic schemes are derived from the current Context, so it is read only on this
            // branch.
            val context = LocalContext.current
            if (darkTheme) {
                dynamicDarkColorScheme(context)
            } else {
                dynamicLightColorScheme(context)
            }
        }
        // Taken from the extended scheme so the static Material colors and the accents always come
        // from the same mode.
        darkTheme -> ExtendedDarkColorScheme.materialColorScheme
        else -> ExtendedLightColorScheme.materialColorScheme
    }

    // A new Dimension() is built on each call and provided alongside the accents.
    CompositionLocalProvider(
        LocalColors provides extendedColorScheme,
        LocalDimension provides Dimension()
    ) {
        // Placed inside the provider so the content sees both the Material theme and the extended
        // locals; shapes and Typography come from this package.
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = shapes,
            typography = Typography,
            content = content
        )
    }
}
