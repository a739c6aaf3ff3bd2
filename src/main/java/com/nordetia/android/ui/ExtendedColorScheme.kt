package com.nordetia.android.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The Material scheme with the Sprout roles that Material lacks: success, info, warning, the logo
 * gradient, the leaf and the conversation colors, each with its on-color and container.
 */
@Immutable
data class ExtendedColorScheme(
    val materialColorScheme: ColorScheme,
    val success: Color,
    val onSuccess: Color,
    val successContainer: Color,
    val info: Color,
    val onInfo: Color,
    val infoContainer: Color,
    val warning: Color,
    val onWarning: Color,
    val warningContainer: Color,
    val logoGradientStart: Color,
    val logoGradientCenter: Color,
    val logoGradientEnd: Color,
    val leaf: Color,
    val onLeaf: Color,
    val leafContainer: Color,
    val conversationBlue: Color,
    val onConversationBlue: Color,
    val conversationBlueContainer: Color,
    val conversationAqua: Color,
    val onConversationAqua: Color,
    val conversationAquaContainer: Color,
    val conversationPurple: Color,
    val onConversationPurple: Color,
    val conversationPurpleContainer: Color,
)
