/*
 * Maps global data to whether the permission helper reports draft or publish access, returning
 * that result unchanged.
 */
package com.nordetia.android.assetlibrary.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.GlobalData

class AssetLibraryRepositorySpecialInlinedMapClosure3 : Function<GlobalData, Boolean> {
    override fun apply(data: GlobalData): Boolean {
        return data.permissionHelper.hasDraftOrPublishAccess()
    }
}
