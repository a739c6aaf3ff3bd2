/*
 * Maps global data to true only when the asset library upload feature flag is on and the current
 * group's asset capabilities allow uploading.
 */
package com.nordetia.android.assetlibrary.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.GlobalData

class AssetLibraryRepositorySpecialInlinedMapClosure2 : Function<GlobalData, Boolean> {
    override fun apply(data: GlobalData): Boolean {
        return data.featureFlags.isAssetLibraryUploadOn && data.currentGroup.capabilities.features.assets.canUpload
    }
}
