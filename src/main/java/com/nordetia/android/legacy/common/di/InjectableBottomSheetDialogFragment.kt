package com.nordetia.android.legacy.common.di

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.R
import com.nordetia.android.core.application.ViewModelFactory
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.bottomsheet.dialog.NectarBottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A base bottom tray dialog implementing dependency injection.
 *
 * Overriding [getBottomSheetType] lets alternate base "style" of the dialog to be selected.
 *
 * @constructor Create empty Injectable bottom sheet dialog fragment
 */
abstract class InjectableBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    open val bottomSheetType: BottomSheetType = BottomSheetType.DEFAULT

    override fun onAttach(context: Context) {
        // Injection has to run before super.onAttach so viewModelFactory is set before any
        // fragment code can use it; bindViewModel and bindViewModelFromParent read it lazily.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // We need our style to be applied to the dialog.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with FilterBottomSheetDialogTheme directly, so any theme passed
        // through setStyle is not used here.
        val dialog = NectarBottomSheetDialog(requireContext(), R.style.FilterBottomSheetDialogTheme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(getLayoutResourceId(), container, false)
    }

    override fun onStart() {
        super.onStart()
        // The sheet view only exists once the dialog is shown, so this runs in onStart; with no
        // dialog or no sheet view, configuration is skipped.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        configureView(bottomSheet)
    }

    /**
     * Gets a view model instance for a type unique to this content.
     *
     * Uses a fragment scoped view model which will be dropped when this fragment's
     * lifecycle ends. Short-lived instances only (eg; navigation pop, rotation)
     * can be persisted by this win.
     *
     * For view models that need to be shared with the hosting activity, use
     * [bindViewModelFromParent] instead.
     *
     * @see bindViewModelFromParent
     *
     */
    @MainThread
    protected inline fun <reified V : ViewModel> bindViewModel() =
        viewModels<V> { viewModelFactory }

    /**
     * Gets a view model instance for a type unique to this content.
     *
     * Uses the hosting activity's view model store. For short-lived instances only (eg; navigation pop
     * or rotation should not drop this), use [bindViewModel] instead.
     *
     * Use where 'cached' content or content that last for the duration of the activity may be
     * beneficial.
     *
     * Use with care, as you are keeping potentially resource intensive data/instance quite
     * a while. Be sure to conclude all calls that you need before cancelling/closing your scope.
     *
     * @see bindViewModel
     *
     */
    @MainThread
    protected inline fun <reified V : ViewModel> bindViewModelFromParent() =
        activityViewModels<V> { viewModelFactory }

    // Configure the dialog view based on our bottom sheet type
    private fun configureView(view: View) {
        // DEFAULT height is 83% of the screen, e.g. 2000 px gives 1660 px; the Double product is
        // truncated by toInt.
        view.layoutParams.height = when (bottomSheetType) {
            BottomSheetType.DEFAULT -> (UIUtils.getScreenHeight(requireActivity()) * 0.83).toInt()
            BottomSheetType.FULLSCREEN -> UIUtils.getScreenHeight(view.context)
            BottomSheetType.WRAPPED -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)
        configureBehavior(behavior)
        // Window animations are set on every onStart, after sizing, so they replace whatever the
        // dialog theme supplies.
        dialog?.window?.setWindowAnimations(R.style.dialog_slide_animation)
    }

    // Prepare behavior for each type
    private fun configureBehavior(behavior: BottomSheetBehavior<View>) {
        // Every type can be dragged away, so the sheet is always dismissible by swiping down.
        behavior.isHideable = true
        when (bottomSheetType) {
            BottomSheetType.DEFAULT -> {
                behavior.skipCollapsed = false
                // DEFAULT peeks at half the screen, e.g. 2000 px gives a 1000 px peek, below its
                // 83% full height, so collapsed and expanded states stay distinct.
                behavior.peekHeight = (UIUtils.getScreenHeight(requireActivity()) / 2)
            }
            BottomSheetType.WRAPPED -> {
                behavior.skipCollapsed = true
            }
            BottomSheetType.FULLSCREEN -> {
                // FULLSCREEN opens expanded rather than at the peek height; skipping collapse
                // keeps a downward drag from stopping halfway.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    /**
     * Inflated with attachToParent false; the dialog attaches the view itself.
     */
    protected abstract fun getLayoutResourceId(): Int

    /**
     * Bottom sheet type defines three different types.
     *
     * Please use the [bottomSheetType] property to specify which type to use.
     *
     */
    enum class BottomSheetType {
        /**
         * A bottom sheet that covers most of the screen and initially peeks at half
         * the screen height.
         */
        DEFAULT,

        /**
         * A bottom sheet that wraps its content in height and skips the collapsed state.
         */
        WRAPPED,

        /**
         * A bottom sheet that fills the screen height, opens expanded and skips the collapsed state.
         */
        FULLSCREEN,
    }
}
