/*
 * Holds the string resource id that a text button shows as its label.
 */
package com.nordetia.android.designsystem.component.button.textbutton.model

data class TextButtonState(
    val textRes: Int
)
