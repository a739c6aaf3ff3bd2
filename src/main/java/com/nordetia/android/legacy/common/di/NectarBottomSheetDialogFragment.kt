/*
 * Base bottom sheet fragment whose height and collapse behaviour subclasses choose by overriding
 * bottomSheetType. It creates a NectarBottomSheetDialog, then in onStart finds the dialog's bottom
 * sheet view, sets that view's height, configures its BottomSheetBehavior and applies the slide
 * window animation.
 */
package com.nordetia.android.legacy.common.di

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.R
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.bottomsheet.dialog.NectarBottomSheetDialog

abstract class NectarBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    enum class BottomSheetType {
        DEFAULT,
        WRAPPED,
        FULLSCREEN
    }

    /**
     * Read each time onStart configures the sheet.
     */
    open val bottomSheetType = BottomSheetType.DEFAULT

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = NectarBottomSheetDialog(requireContext(), R.style.FilterBottomSheetDialogTheme)

    override fun onStart() {
        super.onStart()
        // The sheet view is looked up only once the dialog is started; if it is absent, nothing is
        // configured.
        this.dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
            configureView(bottomSheetView)
        }
    }

    private fun configureView(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = when (bottomSheetType) {
            // DEFAULT takes 83% of the screen height, e.g. 2000 px gives 1660 px after toInt
            // truncation.
            BottomSheetType.DEFAULT -> (UIUtils.getScreenHeight(requireActivity()) * .83).toInt()
            BottomSheetType.WRAPPED -> ViewGroup.LayoutParams.WRAP_CONTENT
            BottomSheetType.FULLSCREEN -> UIUtils.getScreenHeight(view.context)
        }

        val bottomSheet = BottomSheetBehavior.from(view)
        configureBehavior(bottomSheet)

        this.dialog?.window?.setWindowAnimations(R.style.dialog_slide_animation)
    }

    private fun configureBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.isHideable = true
        when (bottomSheetType) {
            BottomSheetType.DEFAULT -> {
                behavior.skipCollapsed = false
                // Peeks at half the screen height, e.g. 1000 of 2000 px, below the 1660 px full
                // height, so there is a collapsed stop.
                behavior.peekHeight = UIUtils.getScreenHeight(requireActivity()) / 2
            }

            BottomSheetType.WRAPPED -> {
                // With skipCollapsed, hiding from expanded goes straight to hidden without a
                // collapsed stop.
                behavior.skipCollapsed = true
            }
            BottomSheetType.FULLSCREEN -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

}
