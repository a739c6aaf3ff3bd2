/*
 * Carries one colour swatch's label, its Material colour and a paired on-surface colour.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.ui.graphics.Color

data class ColorUIState(val name: String, val materialColor: Color, val onSurfaceColor: Color)
