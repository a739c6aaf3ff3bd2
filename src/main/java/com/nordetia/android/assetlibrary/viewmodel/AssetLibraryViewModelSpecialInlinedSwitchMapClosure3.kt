/*
 * Outer stage of a nested chain. Each boolean input becomes the canSendToCompose of an
 * AttachModeFunction, which is switch-mapped over the repository's canPerformActions LiveData.
 */
package com.nordetia.android.assetlibrary.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 *   Maps function: repository.getCanPerformActions().switchMap()
 */
class AssetLibraryViewModelSpecialInlinedSwitchMapClosure3(
        val viewModel: AssetLibraryViewModel
): Function<Boolean, LiveData<Boolean>> {
    /**
     * Each call builds a new switchMap; a null input throws before any LiveData is created.
     */
    override fun apply(input: Boolean?): LiveData<Boolean> =
            Transformations.switchMap(this.viewModel.repository.getCanPerformActions(), AttachModeFunction(input!!, this))
}
