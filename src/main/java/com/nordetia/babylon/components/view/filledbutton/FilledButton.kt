/*
 * Contract for a button that shows a title or a progress indicator.
 */
package com.nordetia.babylon.components.view.filledbutton

interface FilledButton
{
    fun setText(titleResId: Int)
    fun setText(text: String?)
    fun toggleProgressBar(show: Boolean)
}
