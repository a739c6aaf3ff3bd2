/*
 * Middle stage of the chain. Each canPerformActions value maps the view model's attach-mode
 * LiveData through ActionsEnabledFunction, which reads canSendToCompose back from this object.
 */
package com.nordetia.android.assetlibrary.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 *   Maps function: viewModel.isAttachModeEnabledLiveData().map(!lastEmittedState && (canSendToCompose || canPerformActions))
 */
class AttachModeFunction(
        val canSendToCompose: Boolean,
        private val owner: AssetLibraryViewModelSpecialInlinedSwitchMapClosure3
): Function<Boolean, LiveData<Boolean>> {
    /**
     * For example, with canSendToCompose false and input true, attach mode false maps to true and
     * attach mode true maps to false; a null input throws.
     */
    override fun apply(input: Boolean?): LiveData<Boolean> {
        return Transformations.map(owner.viewModel.isAttachModeEnabledLiveData(), ActionsEnabledFunction(input!!, this))
    }
}
