/*
 * Adapts the Material bottom sheet callback to the single hidden notification. State changes other
 * than STATE_HIDDEN are ignored and slide progress is discarded, so subclasses implement only
 * onBottomSheetHidden.
 */
package com.nordetia.babylon.components.view.bottomsheet.callback

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Wrapper over BottomSheetCallback with empty onSlide and extended BottomSheetCallback
 */
abstract class NectarBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback(), BottomSheetCallback {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> onBottomSheetHidden()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // empty
    }
}
