/*
 * Replaces a missing local config with a new AssetsLocalConfigEntity for globalData's current
 * group, so consumers of this mapping always receive a non-null entity.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.data.repository.GlobalData

class AssetLibraryConfigRepositorySpecialInlinedSwitchMapLambda2x1(private val globalData: GlobalData) :
    Function<AssetsLocalConfigEntity?, AssetsLocalConfigEntity> {
    override fun apply(entity: AssetsLocalConfigEntity?): AssetsLocalConfigEntity {
        return entity ?: AssetsLocalConfigEntity(globalData.currentGroupId)
    }
}
