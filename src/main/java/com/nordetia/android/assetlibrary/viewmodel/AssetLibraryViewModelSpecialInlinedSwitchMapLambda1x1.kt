/*
 * Returns true only when the input is false and the fixed flag is true; for example, input false
 * with flag true gives true.
 */
package com.nordetia.android.assetlibrary.viewmodel

import androidx.arch.core.util.Function

/**
 *   Maps function: !lastEmittedState && flag
 */
class AssetLibraryViewModelSpecialInlinedSwitchMapLambda1x1(private val flag: Boolean): Function<Boolean, Boolean> {
    override fun apply(input: Boolean?): Boolean = !input!! && flag
}
