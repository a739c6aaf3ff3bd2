/*
 * Builds the app's Compose theme from two fixed Material color schemes, dark and light, each
 * wrapped in an extended scheme that adds semantic, logo and conversation colors. SproutTheme
 * picks the extended scheme from darkTheme alone, then takes the Material scheme either from the
 * device's dynamic colors (Android 12 and above, when requested) or from the chosen extended
 * scheme. It publishes the extended scheme and a Dimension through composition locals before
 * entering MaterialTheme. Content can then read MaterialTheme.colorScheme and
 * MaterialTheme.extendedColorScheme within the same SproutTheme call.
 */
package com.nordetia.android.ui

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

import com.nordetia.android.designsystem.foundation.*

private val MaterialDarkColorScheme =
    darkColorScheme(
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
    )

private val MaterialLightColorScheme =
    lightColorScheme(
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
    )

/**
 * The dark set uses the 100 step of each palette for the main color and the 900 step (800 for
 * purple) for the container, with the logo gradient running from 100 to 900; on-colors sit at the
 * middle steps, 600 or 500.
 */
private val ExtendedDarkColorScheme =
    ExtendedColorScheme(
        materialColorScheme = MaterialDarkColorScheme,
        success = orange100,
        onSuccess = orange600,
        successContainer = orange900,
        info = yellow100,
        onInfo = yellow600,
        infoContainer = yellow900,
        warning = pink100,
        onWarning = pink600,
        warningContainer = pink900,
        logoGradientStart = magenta100,
        logoGradientCenter = magenta500,
        logoGradientEnd = magenta900,
        leaf = teal100,
        onLeaf = teal500,
        leafContainer = teal900,
        conversationBlue = blue100,
        onConversationBlue = blue500,
        conversationBlueContainer = blue900,
        conversationAqua = aqua100,
        onConversationAqua = aqua500,
        conversationAquaContainer = aqua900,
        conversationPurple = purple100,
        onConversationPurple = purple500,
        conversationPurpleContainer = purple800,
    )

/**
 * Light mode swaps the ends of each ramp: main colors take 900 (800 for purple), containers take
 * 100 and the logo gradient runs from 900 to 100, while on-colors match the dark set.
 */
private val ExtendedLightColorScheme =
    ExtendedColorScheme(
        materialColorScheme = MaterialLightColorScheme,
        success = orange900,
        onSuccess = orange600,
        successContainer = orange100,
        info = yellow900,
        onInfo = yellow600,
        infoContainer = yellow100,
        warning = pink900,
        onWarning = pink600,
        warningContainer = pink100,
        logoGradientStart = magenta900,
        logoGradientCenter = magenta500,
        logoGradientEnd = magenta100,
        leaf = teal900,
        onLeaf = teal500,
        leafContainer = teal100,
        conversationBlue = blue900,
        onConversationBlue = blue500,
        conversationBlueContainer = blue100,
        conversationAqua = aqua900,
        onConversationAqua = aqua500,
        conversationAquaContainer = aqua100,
        conversationPurple = purple800,
        onConversationPurple = purple500,
        conversationPurpleContainer = purple100,
    )

/**
 * staticCompositionLocalOf does not track individual readers, so providing a different scheme
 * recomposes the whole provided subtree; the light extended scheme is the fallback when no
 * SproutTheme is above the reader.
 */
private val LocalColors = staticCompositionLocalOf { ExtendedLightColorScheme }

@get:ReadOnlyComposable
val MaterialTheme.extendedColorScheme: ExtendedColorScheme
    /**
     * Returns whichever extended scheme SproutTheme provided; with dynamic color on, its
     * materialColorScheme can differ from MaterialTheme.colorScheme.
     */
    @Composable get() = LocalColors.current

/**
 * darkTheme defaults to false rather than following the system setting, so callers pass the system
 * value themselves to track it.
 */
@Composable
fun SproutTheme(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false, // Set default dynamic color to false for Sprout Social Theme
    content: @Composable () -> Unit,
) {
    // The extended scheme depends only on darkTheme, never on dynamicColor, so the added colors
    // stay fixed even when Material colors come from the system palette.
    val extendedColorScheme = if (darkTheme) ExtendedDarkColorScheme else ExtendedLightColorScheme
    val colorScheme =
        when {
            // Dynamic schemes need API 31 (Build.VERSION_CODES.S); on older devices dynamicColor =
            // true falls through to the fixed schemes, e.g. darkTheme = true with dynamicColor =
            // true on API 30 yields the fixed dark Material scheme.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // The context lets the platform derive the Material scheme from the device's
                // system colors.
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }
            else -> if (darkTheme) ExtendedDarkColorScheme.materialColorScheme else ExtendedLightColorScheme.materialColorScheme
        }

    // The locals are provided outside MaterialTheme so they reach everything in content; Dimension
    // is built with its default arguments on each recomposition of SproutTheme.
    CompositionLocalProvider(
        LocalColors provides extendedColorScheme,
        LocalDimension provides Dimension(),
    ) {
        // The top-level Shapes holds only Material defaults, so the leaf outline is not part of
        // the theme's shapes.
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = Shapes,
            typography = Typography,
            content = content,
        )
    }
}
