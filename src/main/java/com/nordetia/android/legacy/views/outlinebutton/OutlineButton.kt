/*
 * Contract for a button whose label can swap to a progress indicator.
 */
package com.nordetia.android.legacy.views.outlinebutton

interface OutlineButton {
    fun setText(titleResId: Int)
    fun setText(text: CharSequence?)
    fun toggleProgressBar(show: Boolean)
}
