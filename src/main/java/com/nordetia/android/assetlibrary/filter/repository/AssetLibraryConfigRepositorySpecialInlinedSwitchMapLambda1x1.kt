/*
 * Supplies a default API config for globalData's current group when the stored entity is null, so
 * downstream LiveData transformations never receive null.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.data.repository.GlobalData

class AssetLibraryConfigRepositorySpecialInlinedSwitchMapLambda1x1(private val globalData: GlobalData) :
    Function<AssetsAPIConfigEntity, AssetsAPIConfigEntity> {
    override fun apply(entity: AssetsAPIConfigEntity?): AssetsAPIConfigEntity {
        return entity ?: AssetsAPIConfigEntity(globalData.currentGroupId)
    }
}
