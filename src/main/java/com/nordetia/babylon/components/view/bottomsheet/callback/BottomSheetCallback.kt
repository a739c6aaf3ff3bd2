package com.nordetia.babylon.components.view.bottomsheet.callback

/**
 * Callback for the hidden state of a bottom sheet.
 */
interface BottomSheetCallback {

    /**
     * Invoked when the bottom sheet is hidden
     */
    fun onBottomSheetHidden()
}
