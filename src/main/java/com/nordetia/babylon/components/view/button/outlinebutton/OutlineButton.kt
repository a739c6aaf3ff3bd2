package com.nordetia.babylon.components.view.button.outlinebutton

/**
 * Common interface for all outline button implementations.
 */
interface OutlineButton {

    /**
     * Takes a string resource id; the other overload takes literal text.
     */
    fun setText(titleResId: Int)

    fun setText(text: CharSequence?)

    fun toggleProgressBar(show: Boolean)
}
