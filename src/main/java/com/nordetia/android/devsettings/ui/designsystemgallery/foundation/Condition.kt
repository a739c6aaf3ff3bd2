/*
 * Private line-count labels whose toString returns the display text, so interpolating TWOLINES
 * prints "2 Lines".
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

private enum class Condition(val text: String) {
    ONELINE("1 Line"),
    TWOLINES("2 Lines"),
    THREEPLUSLINES("3+ Lines");

    override fun toString(): String {
        return text
    }
}
