/*
 * Stateless predicate that approves an asset exactly when the asset's own canDeleteAsset() returns
 * true.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetLibraryViewModelGetBulkRuleSetCanDeleteClosure: Function1<AssetEntityDTO, Boolean> {
    override fun invoke(it: AssetEntityDTO) = it.canDeleteAsset()
}
