package com.nordetia.android.designsystem.foundation

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The Material scheme with the Sprout accent palette beside it. Each accent comes in three steps:
 * the accent itself (primary), its loud step (secondary) and its whisper step (tertiary).
 */
@Immutable
data class ExtendedColorScheme(
    val materialColorScheme: ColorScheme,
    val accentOrange: Color,
    val accentOrangeLoud: Color,
    val accentOrangeWhisper: Color,
    val accentYellow: Color,
    val accentYellowLoud: Color,
    val accentYellowWhisper: Color,
    val accentPink: Color,
    val accentPinkLoud: Color,
    val accentPinkWhisper: Color,
    val accentMagenta: Color,
    val accentMagentaLoud: Color,
    val accentMagentaWhisper: Color,
    val accentTeal: Color,
    val accentTealLoud: Color,
    val accentTealWhisper: Color,
    val accentBlue: Color,
    val accentBlueLoud: Color,
    val accentBlueWhisper: Color,
    val accentAqua: Color,
    val accentAquaLoud: Color,
    val accentAquaWhisper: Color,
    val accentPurple: Color,
    val accentPurpleLoud: Color,
    val accentPurpleWhisper: Color,
    val accentNeutral: Color,
) {
    val pinkSecondary: Color get() = accentPinkLoud
    val blueSecondary: Color get() = accentBlueLoud
    val blueTertiary: Color get() = accentBlueWhisper
    val purpleSecondary: Color get() = accentPurpleLoud
    val purpleTertiary: Color get() = accentPurpleWhisper
    val neutralPrimary: Color get() = accentNeutral
}
