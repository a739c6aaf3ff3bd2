/*
 * Maps global data to true when the current group's asset capabilities are not view-only, the
 * inverse of isViewOnly.
 */
package com.nordetia.android.assetlibrary.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.GlobalData

class AssetLibraryRepositorySpecialInlinedMapClosure4 : Function<GlobalData, Boolean> {
    override fun apply(data: GlobalData): Boolean {
        val isViewOnly = data.currentGroup.capabilities.features.assets.isViewOnly
        return !isViewOnly
    }
}
