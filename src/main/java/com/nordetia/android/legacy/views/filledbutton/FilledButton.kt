/*
 * Button contract: text from a string or resource id, plus a progress toggle.
 */
package com.nordetia.android.legacy.views.filledbutton

interface FilledButton {
    fun setText(data: String?)
    fun setText(id: Int)
    fun toggleProgressBar(isVisible: Boolean)
}
