/*
 * Trailing-control choices, each shown by its display text through toString.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

enum class Trailing(
    val text: String
) {
    NONE("None"),
    CHECKBOX("Checkbox"),
    RADIO("Radio"),
    TOGGLE("Toggle"),
    ICON("Icon");

    override fun toString(): String {
        return text
    }
}
