/*
 * Returns true only when the input is false and either the parent's canSendToCompose or
 * canPerformActions is true.
 */
package com.nordetia.android.assetlibrary.viewmodel

import androidx.arch.core.util.Function

/**
 *   Maps function: !lastEmittedState && (parent.canSendToCompose || canPerformActions)
 */
class ActionsEnabledFunction(
        private val canPerformActions: Boolean,
        private val parent: AttachModeFunction
): Function<Boolean, Boolean> {
    /**
     * A null input throws; for example, input false with both flags false gives false.
     */
    override fun apply(input: Boolean?): Boolean? =
            !input!! && (parent.canSendToCompose || canPerformActions)
}
