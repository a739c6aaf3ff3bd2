/*
 * Holds a named group of colour entries as an ordered list of ColorUIState items.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

data class ColorGroupUIState(val name: String, val colors: List<ColorUIState>)
