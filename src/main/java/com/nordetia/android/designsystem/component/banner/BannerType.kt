/*
 * Maps each banner variant to a background color, a stroke color and a leading icon, resolved
 * during composition. Each property is a @Composable getter, so it can only be read from
 * composable code. Each getter uses an exhaustive when, so adding an entry fails to compile until
 * every property handles it.
 */
package com.nordetia.android.designsystem.component.banner

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.nordetia.android.designsystem.foundation.extendedColorScheme

/**
 * [BannerType]s are predefined colors and icons that can be used for [Banner]s.
 */
enum class BannerType {
    INFO,
    ERROR,
    OPPORTUNITY,
    SUCCESS,
    ;

    /**
     * The background color of the [Banner]
     */
    val backgroundColor: Color
        /**
         * INFO and OPPORTUNITY read the extended color scheme, while ERROR and SUCCESS use
         * Material's standard roles.
         */
        @Composable
        get() =
            when (this) {
                INFO -> MaterialTheme.extendedColorScheme.blueTertiary
                ERROR -> MaterialTheme.colorScheme.errorContainer
                OPPORTUNITY -> MaterialTheme.extendedColorScheme.purpleTertiary
                SUCCESS -> MaterialTheme.colorScheme.tertiaryContainer
            }

    /**
     * The stroke color of the [Banner]
     */
    val strokeColor: Color
        /**
         * Each stroke is the stronger partner of its background, for example error paired with
         * errorContainer.
         */
        @Composable
        get() =
            when (this) {
                INFO -> MaterialTheme.extendedColorScheme.blueSecondary
                ERROR -> MaterialTheme.colorScheme.error
                OPPORTUNITY -> MaterialTheme.extendedColorScheme.purpleSecondary
                SUCCESS -> MaterialTheme.colorScheme.tertiary
            }

    /**
     * The icon shown at the start of the [Banner]
     */
    val icon: @Composable () -> Unit
        /**
         * The getter returns a lambda rather than drawing the icon, so Banner decides where in its
         * row the icon is emitted.
         */
        @Composable
        get() =
            when (this) {
                INFO -> {
                    { SproutInfoIcon() }
                }

                ERROR -> {
                    { SproutNotificationsActiveIcon() }
                }

                OPPORTUNITY -> {
                    { SproutBoltIcon() }
                }

                SUCCESS -> {
                    { SproutCheckCircleEmptyIcon() }
                }
            }
}
